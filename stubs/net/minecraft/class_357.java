// Stand-in for Minecraft's SliderWidget: a value from 0 to 1.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    /**
     * Unlike Minecraft's widget, this stub ignores position and size.
     */
    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public void click(String value) {
        double moved = Math.max(0, Math.min(1, Double.parseDouble(value)));
        if (moved != field_22753) {
            field_22753 = moved;
            method_25344();
        }
        method_25346();
    }
}
