/*
 * Runs the armor durability mod through the stub client: each test sets ModConfig fields, feeds
 * text commands to Main via play, and compares what the stubs print. The client singleton, its
 * open screen and the mod's listeners outlive each play call, while Main gives every call a fresh
 * player with no armor.
 */
package com.example.armordurability.client;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;

class ArmorDurabilityClientTest {
    static final Path FILE = Path.of("config/armordurability.properties");
    static final class_310 CLIENT = class_310.method_1551();

    /**
     * Commands become stdin lines, and stdout is captured around Main.main. The scale of item
     * draws is cut out so expected strings hold only positions.
     */
    static String play(String... commands) throws Exception {
        var stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Main.main(new String[0]);
        System.setOut(stdout);
        return out.toString(UTF_8).replaceAll(" scale [01]\\.\\d\\d", "");
    }

    static String settings() {
        return ModConfig.warnThreshold + " " + ModConfig.soundEnabled + " " + ModConfig.actionBarEnabled + " "
                + ModConfig.centerIconEnabled + " " + ModConfig.cornerHudEnabled;
    }

    @BeforeEach
    void reset() throws Exception {
        ModConfig.warnThreshold = 0.3f;
        ModConfig.actionBarEnabled = ModConfig.centerIconEnabled = true;
        ModConfig.soundEnabled = ModConfig.cornerHudEnabled = false;
        CLIENT.method_1507(null);
        play("tick"); // re-arms the alert
    }

    @Test
    void warnsAboutFirstLowDamageablePieceInSlotOrder() throws Exception {
        // Elytra has max damage 0, so it is skipped; legs at (100−80)/100 = 20% comes before feet
        // in slot order.
        assertEquals("actionbar: 20% Прочности на Leggings\n",
                play("wear chest 0 0 Elytra", "wear legs 100 80 Leggings", "wear feet 100 90 Boots", "tick"));
    }

    @Test
    void alertsOnceWithEachToggleAndAgainOnlyAboveResetThreshold() throws Exception {
        String alert = "actionbar: 30% Прочности на Cap\n";
        // 30% alerts at the 0.3 threshold. 35% doesn't re-arm but 45% does, which gives the second
        // alert. Text x 153 = (427 − 20 chars × 6 px)/2.
        assertEquals(alert + "item Cap at 205,137\ntext 30% Прочности на Cap at 153,205 color ffff5555\n" + alert,
                play("wear head 100 70 Cap", "tick", "tick", "wear head 100 65 Cap", "tick", "render", "wear head 100 70 Cap",
                        "tick", "render", "wear head 100 55 Cap", "tick", "wear head 100 70 Cap", "tick"));
        ModConfig.soundEnabled = true;
        ModConfig.actionBarEnabled = false;
        // The leading tick sees the new empty player and re-arms; two low ticks give one sound.
        assertEquals("sound field_14624 pitch 1.0\n", play("tick", "wear head 100 70 Cap", "tick", "tick"));
    }

    @Test
    void hudDrawsIconAndTextOnlyWhileWarningAndToggleOn() throws Exception {
        ModConfig.actionBarEnabled = false;
        assertEquals("item Boots at 205,137\ntext 30% Прочности на Boots at 147,205 color ffff5555\n", play("wear feet 100 70 Boots",
                "tick", "render", "wear feet 100 50 Boots", "tick", "render"));
        ModConfig.centerIconEnabled = false;
        assertEquals("", play("wear feet 100 70 Boots", "tick", "render"));
    }

    @Test
    void cornerListShowsEachDamageablePieceWhileToggleOn() throws Exception {
        ModConfig.cornerHudEnabled = true;
        // Rows are 18 px apart; Boots shows (200−90)/200 = 55%, and empty slots are left out.
        assertEquals("item Cap at 4,4\ntext 90% at 24,8 color ffffffff\nitem Boots at 4,22\ntext 55% at 24,26 color ffffffff\n",
                play("wear head 100 10 Cap", "wear feet 200 90 Boots", "render"));
        ModConfig.cornerHudEnabled = false;
        assertEquals("", play("wear head 100 10 Cap", "render"));
    }

    @Test
    void rightControlOpensSettingsOnNextTickOnlyWithoutScreen() throws Exception {
        // Main presses key 345 on each binding; the screen opens only on a tick, and a later press
        // keeps the open one.
        play("key");
        assertNull(CLIENT.field_1755);
        play("tick");
        var screen = CLIENT.field_1755;
        assertNotNull(screen);
        play("key", "tick");
        assertSame(screen, CLIENT.field_1755);
    }

    @Test
    void settingsScreenStoresEachSettingAndSavesOnClose() throws Exception {
        Files.deleteIfExists(FILE);
        // Widget 0 is the slider (0.8 stores 0.6), 1–4 each flip one toggle, and 5 closes and
        // saves.
        assertTrue(play("key", "tick", "click 0 0.8", "click 1", "click 2", "click 3", "click 4", "screen", "click 5")
                .contains(": 60%"));
        assertEquals("0.6 true false false true", settings());
        assertNull(CLIENT.field_1755);
        assertTrue(Files.readString(FILE).contains("warnThreshold=0.6\n"));
        // Esc saves too; slider 0.02 stores 0.05.
        assertTrue(play("key", "tick", "click 0 0.02", "screen", "esc").contains(": 5%"));
        assertNull(CLIENT.field_1755);
        assertTrue(Files.readString(FILE).contains("warnThreshold=0.05\n"));
    }

    @Test
    void loadKeepsWhatTheFileLacksAndSaveWritesAllKeys() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfig.warnThreshold = 0.2f;
        ModConfig.centerIconEnabled = false;
        ModConfig.load();
        assertEquals("0.2 false true false false", settings());
        // abc keeps 0.2, TRUE reads true, yes reads false.
        Files.writeString(FILE, "warnThreshold=abc\nsoundEnabled=TRUE\nactionBarEnabled=yes\n");
        ModConfig.load();
        assertEquals("0.2 true false false false", settings());
        ModConfig.save();
        // There is one '=' per key, so five keys are written.
        assertEquals(5, Files.readString(FILE).split("=").length - 1);
    }
}
