// Stand-in for Fabric Loader's ModInitializer, the main entrypoint that fabric.mod.json names.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
