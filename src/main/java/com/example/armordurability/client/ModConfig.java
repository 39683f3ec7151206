/*
 * Holds the mod's settings as mutable static fields, read directly by the tick handler and the HUD
 * code and set by the settings screen. load fills them from a properties file in the loader's
 * config directory, and save writes them all back. Any setting that is missing or unreadable keeps
 * its current value.
 */
package com.example.armordurability.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ModConfig {
    /**
     * Fraction of durability left, not a percentage.
     */
    public static float warnThreshold = 0.30f;
    public static boolean soundEnabled = true;
    public static boolean actionBarEnabled = true;
    public static boolean centerIconEnabled = true;
    public static boolean cornerHudEnabled = true;

    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("armordurability.properties");

    /**
     * Adds a fixed margin of 0.10: the default 0.30 gives a reset point near 0.40, so the alert
     * re-arms only after real repair.
     */
    public static float getResetThreshold() {
        return warnThreshold + 0.10f;
    }

    public static void load() {
        // With no file, the defaults above stay in force. The file appears only after the first
        // save.
        if (!Files.exists(CONFIG_PATH)) return;

        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(CONFIG_PATH)) {
            // If reading fails here, the catch skips all five assignments and every field keeps
            // its earlier value.
            props.load(in);
            warnThreshold = parseFloat(props.getProperty("warnThreshold"), warnThreshold);
            soundEnabled = parseBool(props.getProperty("soundEnabled"), soundEnabled);
            actionBarEnabled = parseBool(props.getProperty("actionBarEnabled"), actionBarEnabled);
            centerIconEnabled = parseBool(props.getProperty("centerIconEnabled"), centerIconEnabled);
            cornerHudEnabled = parseBool(props.getProperty("cornerHudEnabled"), cornerHudEnabled);
        } catch (IOException ignored) {
        }
    }

    public static void save() {
        Properties props = new Properties();
        props.setProperty("warnThreshold", String.valueOf(warnThreshold));
        props.setProperty("soundEnabled", String.valueOf(soundEnabled));
        props.setProperty("actionBarEnabled", String.valueOf(actionBarEnabled));
        props.setProperty("centerIconEnabled", String.valueOf(centerIconEnabled));
        props.setProperty("cornerHudEnabled", String.valueOf(cornerHudEnabled));
        // Replaces the whole file. A write error is swallowed, and the values stay only in memory.
        try (OutputStream out = Files.newOutputStream(CONFIG_PATH)) {
            props.store(out, "Armor Durability Indicator config");
        } catch (IOException ignored) {
        }
    }

    /**
     * Does no range check, so a hand-edited threshold outside the slider's 0.05 to 0.6 range is
     * used as it stands.
     */
    private static float parseFloat(String value, float fallback) {
        if (value == null) return fallback;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    private static boolean parseBool(String value, boolean fallback) {
        // Only a missing key falls back. Any text other than "true", in any case, becomes false.
        return value == null ? fallback : Boolean.parseBoolean(value);
    }
}
