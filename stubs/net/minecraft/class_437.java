// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    public final List<class_339> widgets = new ArrayList<>();
    public class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.title = title; }

    protected void method_25426() {}

    public void method_25419() { field_22787.method_1507(null); }
    public boolean method_25421() { return true; }

    /**
     * Only listed, never drawn, unlike Minecraft's.
     */
    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }
}
