/*
 * Fabric entry point that runs AutoMining.init and then registers two overlays: the block-target
 * overlay, which runs before block outlines are drawn, and the entity hitbox overlay, which runs
 * after entities are drawn.
 */
package com.valnenia.automining.fabric;

import com.valnenia.automining.AutoMining;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class AutoMiningFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        AutoMining.init();
        WorldRenderEvents.BEFORE_BLOCK_OUTLINE.register(new RenderSurface());
        WorldRenderEvents.AFTER_ENTITIES.register(new RenderHitbox());
    }
}
