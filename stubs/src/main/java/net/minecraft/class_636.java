// Stand-in for Minecraft's ClientPlayerInteractionManager (client/network/ClientPlayerInteractionManager).
package net.minecraft;

public class class_636 {
    private final class_310 client;
    private class_2338 breakingPos;
    private float progress;

    public class_636(class_310 client) {
        this.client = client;
    }

    public boolean method_2910(class_2338 pos, class_2350 side) {
        return method_2902(pos, side);
    }

    public boolean method_2902(class_2338 pos, class_2350 side) {
        if (!pos.equals(breakingPos)) {
            breakingPos = pos;
            progress = 0;
        }
        class_1657 player = client.field_1724;
        class_2680 state = client.field_1687.method_8320(pos);
        float hardness = state.method_26214(client.field_1687, pos);
        if (state.method_26215() || hardness < 0) {
            return false;
        }
        if (player.method_68878() || hardness == 0) {
            progress = 1;
        } else {
            class_9424 tool = player.method_6047().method_58694(class_9334.field_50077);
            boolean rightTool = !state.method_29291() || tool != null && tool.method_58426(state);
            progress += player.method_7351(state) / hardness / (rightTool ? 30 : 100);
        }
        if (progress >= 1) {
            // Breaks locally with no packets and no five-tick cooldown, unlike Minecraft's
            // manager.
            client.field_1687.setBlockState(pos, class_2246.AIR.getDefaultState());
            System.out.println("broke " + pos);
            breakingPos = null;
        }
        return true;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        // Sends no packet and makes no attack call, unlike Minecraft's attackEntity.
        System.out.println("attacked " + target + " holding " + player.method_6047());
        player.resetCooldown();
    }
}
