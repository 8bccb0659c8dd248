// Stand-in for NeoForge's ModConfigSpec: a TOML file through NightConfig.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.*;

public record ModConfigSpec(Builder builder) {
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        config.load();
        builder.values.forEach(value -> {
            // Only fills missing keys; NeoForge also corrects invalid values.
            config.add(value.path, value.defaultValue);
            config.setComment(value.path, value.comment);
        });
        config.save();
        builder.config = config;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        private CommentedFileConfig config;

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            // The comment stays for later values; NeoForge clears it per define.
            ConfigValue<T> value = new ConfigValue<>(this, path, comment, defaultValue);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(this); }
    }

    public record ConfigValue<T>(Builder builder, String path, String comment, T defaultValue) {
        public T get() { return builder.config.get(path); }
    }
}
