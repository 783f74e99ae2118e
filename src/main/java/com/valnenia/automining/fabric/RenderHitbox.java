/*
 * After entities are drawn, outlines the entity under the client's current hit result, but only
 * while target rendering is on and the mode isn't simple. afterEntities picks the entity and saves
 * the matrix stack around renderHitbox. renderHitbox translates to the entity's interpolated
 * position relative to the camera. It then draws a white box, a green box for each class_1510
 * part, a thin red slab at eye height for class_1309 entities, and a blue look line.
 */
package com.valnenia.automining.fabric;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.widgets.enums.Modes;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_8921;
import net.minecraft.class_9779;
import net.minecraft.class_9974;

import org.joml.Matrix4f;

public class RenderHitbox implements WorldRenderEvents.AfterEntities {
    @Override
    public void afterEntities(WorldRenderContext context) {
        if (!AutoMining.options.isRenderTarget() || AutoMining.options.mode() == Modes.simple) return;
        class_310 mc = class_310.method_1551();
        // Only entity hits are drawn; block hits and misses leave this callback without drawing
        // anything.
        if (mc.field_1765 instanceof class_3966 target){
            class_1297 targetEntity = target.method_17782();
            class_4587 stack = context.matrixStack();
            class_4597 source = context.consumers();
            if (source == null) return;
            class_4588 buffer = source.getBuffer(class_1921.method_23594());
            assert stack != null;
            // The push here and the pop after renderHitbox keep its camera-relative translation
            // from leaking into whatever renders later in the frame.
            stack.method_22903();
            class_243 vec3 = context.camera().method_19326();
            renderHitbox(stack, buffer, targetEntity, vec3, context.tickCounter());
            stack.method_22909();
        }
    }
    private static void renderHitbox(class_4587 poseStack, class_4588 vertexConsumer, class_1297 entity, class_243 vec, class_9779 deltaTracker) {
        class_310 mc = class_310.method_1551();
        assert mc.field_1687 != null;
        class_8921 tickRateManager = mc.field_1687.method_54719();
        // One partialTick blends the entity, every dragon part and the look vector, so all overlays
        // line up.
        float partialTick = deltaTracker.method_60637(!tickRateManager.method_54746(entity));
        // Each coordinate is interpolated between the last tick and the current one. With
        // partialTick 0.5, an old x of 10 and a new x of 12 give blendedX 11, and a camera x of 8
        // then gives x = 3.
        double blendedX = class_3532.method_16436(partialTick, entity.field_6038, entity.method_23317());
        double blendedY = class_3532.method_16436(partialTick, entity.field_5971, entity.method_23318());
        double blendedZ = class_3532.method_16436(partialTick, entity.field_5989, entity.method_23321());
        double x = blendedX - vec.field_1352;
        double y = blendedY - vec.field_1351;
        double z = blendedZ - vec.field_1350;

        poseStack.method_22904(x, y, z);
        // Shifting the box by minus the current position makes it relative to the entity's origin,
        // so the translation above draws it around the interpolated position. For example, a box
        // from x 9.7 to 10.3 on an entity at x 10 becomes -0.3 to 0.3.
        class_238 aabb = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_9974.method_62295(poseStack, vertexConsumer, aabb, 1f, 1f, 1f, 1f);
        if (entity instanceof class_1510) {
            // The entity's blended position is negated here, so partX to partZ are each part's
            // offset from the entity. For example, an entity at x 10 and a part at x 13 give
            // partX = 3.
            double negatedX = -class_3532.method_16436(partialTick, entity.field_6038, entity.method_23317());
            double negatedY = -class_3532.method_16436(partialTick, entity.field_5971, entity.method_23318());
            double negatedZ = -class_3532.method_16436(partialTick, entity.field_5989, entity.method_23321());
            for(class_1508 enderDragonPart : ((class_1510) entity).method_5690()){
                // Each part pushes and pops its own matrix, so its offset applies on top of the
                // entity translation only and does not pile up across parts.
                poseStack.method_22903();
                double partX = negatedX + class_3532.method_16436(partialTick, enderDragonPart.field_6038, enderDragonPart.method_23317());
                double partY = negatedY + class_3532.method_16436(partialTick, enderDragonPart.field_5971, enderDragonPart.method_23318());
                double partZ = negatedZ + class_3532.method_16436(partialTick, enderDragonPart.field_5989, enderDragonPart.method_23321());
                poseStack.method_22904(partX, partY, partZ);
                class_9974.method_62295(poseStack, vertexConsumer, enderDragonPart.method_5829().method_989(-enderDragonPart.method_23317(), -enderDragonPart.method_23318(), -enderDragonPart.method_23321()), 0.25F, 1.0F, 0.0F, 1.0F);
                poseStack.method_22909();
            }
        }

        if (entity instanceof class_1309) {
            // A red slab 0.02 high, centered on the eye height and spanning the box's x and z
            // extent; an eye height of 1.62 gives y from about 1.61 to 1.63.
            class_9974.method_62292(poseStack, vertexConsumer, aabb.field_1323, entity.method_5751() - 0.01F, aabb.field_1321, aabb.field_1320, entity.method_5751() + 0.01F, aabb.field_1324, 1.0F, 0.0F, 0.0F, 1.0F);
        }

        // Look direction line from the eyes
        class_243 vec3 = entity.method_5828(partialTick);
        // The matrix is read after every part's pop, so the line uses only the entity translation.
        Matrix4f matrix4f = poseStack.method_23760().method_23761();
        class_4587.class_4665 pose = poseStack.method_23760();
        // Two vertices form one blue segment from eye height at the entity origin to two units
        // along the look vector, and the look vector serves as the normal. A look of (0, 0, 1)
        // with eye height 1.62 ends the line at (0, 1.62, 2).
        vertexConsumer.method_22918(matrix4f, 0, entity.method_5751(), 0).method_1336(0, 0, 255, 255).method_60831(pose, (float)vec3.field_1352, (float)vec3.field_1351, (float)vec3.field_1350);
        vertexConsumer.method_22918(matrix4f, (float)(vec3.field_1352 * 2.0), (float)(entity.method_5751() + vec3.field_1351 * 2.0), (float)(vec3.field_1350 * 2.0)).method_1336(0, 0, 255, 255).method_60831(pose, (float)vec3.field_1352, (float)vec3.field_1351, (float)vec3.field_1350);
    }

}
