/*
 * Before the block outline is drawn, outlines the blocks around a block hit that the mining range
 * and shape would cover, while target rendering is on and the mode isn't simple. The region
 * centers on the hit block's center, or on player.method_33571() when the nuker is on, and spans
 * the rounded mining range on each axis. It keeps only the offsets that ClientProcesses.checkShape
 * accepts and only blocks that aren't air. Every return path returns true, so the default outline
 * is still drawn.
 */
package com.valnenia.automining.fabric;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.ClientProcesses;
import com.valnenia.automining.SettingMenu.widgets.enums.Modes;
import com.valnenia.automining.util.RenderUtils;
import com.valnenia.automining.util.Util;

import java.awt.Color;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class RenderSurface implements WorldRenderEvents.BeforeBlockOutline {
    @Override
    public boolean beforeBlockOutline(WorldRenderContext context, class_239 hitResult) {
        if (!AutoMining.options.isRenderTarget() || AutoMining.options.mode() == Modes.simple) return true;
        if (hitResult == null) return true;

        class_3965 target;
        if(hitResult instanceof class_3965){
             target = (class_3965) hitResult;
        } else return true;


        class_310 mc = class_310.method_1551();
        assert mc.field_1724 != null;
        class_1657 player = mc.field_1724;

        assert mc.field_1687 != null;
        class_2680 targetState = mc.field_1687.method_8320(target.method_17777());

        // An air target means there is nothing to mine, so no overlay is drawn.
        if (targetState.method_26215()) {
            return true;
        }

        class_4184 camera = context.camera();
        class_1297 entity = camera.method_19331();

        class_4587 stack = context.matrixStack();

        class_243 loc = target.method_17777().method_46558();

        if (AutoMining.options.shouldUseNuker()) {
            loc =  player.method_33571();
        }

        class_4597 source = context.consumers();
        if (source == null) return true;
        class_4588 buffer = source.getBuffer(class_1921.method_23594());



        // Pushed here and popped after the loops, so any transform made while outlining stays
        // within this callback.
        stack.method_22903();
        class_243 vec3 = camera.method_19326();

        class_2382 multVector;

        class_2350 dir = target.method_17780();
        class_2382 axis = dir.method_62675();
        // Taking absolute values turns the face's axis into a 0/1 mask, so opposite faces give the
        // same mask.
        axis = new class_2382(Math.abs(axis.method_10263()), Math.abs(axis.method_10264()), Math.abs(axis.method_10260()));

        // Without the nuker, the range is flattened along the hit face's axis
        multVector = new class_2382(1, 1, 1);
        // When a component comes out as 0, that axis's range is 0 and its loop runs once, at
        // offset 0.
        if(!AutoMining.options.shouldUseNuker()) multVector = multVector.method_35852(axis);


        // The range is rounded to whole blocks: 2.6 gives 3, so an unflattened axis covers offsets
        // -3 to 3, which is seven blocks.
        int range = (int) Math.round(AutoMining.options.getMiningRange().doubleValue());
        int xRange = range * multVector.method_10263();
        int yRange = range * multVector.method_10264();
        int zRange = range * multVector.method_10260();


        double reach = mc.field_1724.method_55754();
        for(int x = -xRange; x<=xRange; x++) {
            for(int y = -yRange; y<=yRange; y++){
                for(int z = -zRange; z<=zRange; z++){
                    class_243 clonePos = new class_243(loc.field_1352 + x, loc.field_1351 + y, loc.field_1350 + z);
                    if(ClientProcesses.checkShape(x, y, z)){
                        targetState = mc.field_1687.method_8320(Util.doubleBlockPos(loc.field_1352 + x, loc.field_1351 + y, loc.field_1350 + z));
                        if(!targetState.method_26215()){
                            // Comparing the squared distance from player.method_5836(1f) with
                            // reach squared avoids a square root. With a reach of 4.5, squared
                            // distances up to 20.25 are outlined green and farther blocks are
                            // outlined red.
                            if(player.method_5836(1f).method_1025(clonePos) <= reach*reach){
                                RenderUtils.renderBlockOutline(mc, entity, stack, Util.doubleBlockPos(loc.field_1352 + x, loc.field_1351 + y, loc.field_1350 + z), buffer, vec3, Color.GREEN);
                            } else RenderUtils.renderBlockOutline(mc, entity, stack, Util.doubleBlockPos(loc.field_1352 + x, loc.field_1351 + y, loc.field_1350 + z), buffer, vec3, Color.RED);
                        }
                    }
                }
            }
        }


        stack.method_22909();
        return true;
    }
}
