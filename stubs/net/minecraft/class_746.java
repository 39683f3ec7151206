// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_746 {
    public final Map<class_1304, class_1799> armor = new EnumMap<>(class_1304.class);

    public class_1799 method_6118(class_1304 slot) { return armor.getOrDefault(slot, class_1799.field_8037); }

    /**
     * Prints rather than showing it on screen.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "actionbar: " : "chat: ") + text.getString());
    }
}
