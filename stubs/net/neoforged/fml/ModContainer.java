// Stand-in for NeoForge's ModContainer: a mod's bus and configs.
package net.neoforged.fml;

import java.nio.file.Path;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(Path gameDir, IEventBus eventBus) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        spec.load(gameDir.resolve("config/" + fileName));
    }
}
