/*
 * Settings screen that edits ModConfig's static fields in place: a slider for the warning
 * threshold and four toggles. Each change takes effect at once for the tick and HUD code, and
 * closing the screen writes the file and returns to the parent screen.
 */
package com.example.armordurability.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class ArmorDurabilityConfigScreen extends class_437 {
    /**
     * May be null, as when the key binding opens this screen; closing then switches to no screen.
     */
    private final class_437 parent;

    public ArmorDurabilityConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Armor Durability Indicator — настройки"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int cx = field_22789 / 2;
        // Widgets stack downward from 70 pixels above the vertical centre.
        int y = field_22790 / 2 - 70;

        // The slider starts at the stored threshold. method_25344 writes the clamped value back to
        // ModConfig.
        method_37063(new class_357(cx - 100, y, 200, 20,
                class_2561.method_43470("Порог предупреждения: " + Math.round(ModConfig.warnThreshold * 100) + "%"),
                ModConfig.warnThreshold) {
            @Override
            protected void method_25346() {
                method_25355(class_2561.method_43470("Порог предупреждения: " + Math.round(ModConfig.warnThreshold * 100) + "%"));
            }

            @Override
            protected void method_25344() {
                // Whatever the slider position, the stored threshold is clamped to 0.05–0.6. For
                // example, 0.8 is stored as 0.6, and the label shows the stored percentage.
                ModConfig.warnThreshold = (float) Math.max(0.05, Math.min(0.6, this.field_22753));
            }
        });
        // Each row is 20 pixels tall plus a 4-pixel gap.
        y += 24;

        // The callback writes the new value straight into ModConfig, so it applies before anything
        // is saved.
        method_37063(class_5676.method_32613(ModConfig.soundEnabled)
                .method_32617(cx - 100, y, 200, 20, class_2561.method_43470("Звук предупреждения"),
                        (b, v) -> ModConfig.soundEnabled = v));
        y += 24;

        method_37063(class_5676.method_32613(ModConfig.actionBarEnabled)
                .method_32617(cx - 100, y, 200, 20, class_2561.method_43470("Сообщение над хотбаром"),
                        (b, v) -> ModConfig.actionBarEnabled = v));
        y += 24;

        method_37063(class_5676.method_32613(ModConfig.centerIconEnabled)
                .method_32617(cx - 100, y, 200, 20, class_2561.method_43470("Иконка по центру экрана"),
                        (b, v) -> ModConfig.centerIconEnabled = v));
        y += 24;

        method_37063(class_5676.method_32613(ModConfig.cornerHudEnabled)
                .method_32617(cx - 100, y, 200, 20, class_2561.method_43470("Список в углу экрана"),
                        (b, v) -> ModConfig.cornerHudEnabled = v));
        // A wider gap sets the Done button apart from the toggles.
        y += 30;

        method_37063(class_4185.method_46430(class_2561.method_43470("Готово"), b -> method_25419())
                .method_46434(cx - 100, y, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        // Saves first, so settings reach the file on every close path that goes through this
        // method.
        ModConfig.save();
        if (field_22787 != null) field_22787.method_1507(parent);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
