// Stand-in for Minecraft's MatrixStack: keeps a 2-D offset and scale.
package net.minecraft;

import java.util.ArrayDeque;

public class class_4587 {
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    float x, y, scale = 1;

    public void method_22903() {
        saved.push(new float[] {x, y, scale});
    }

    public void method_22909() {
        float[] top = saved.pop();
        x = top[0];
        y = top[1];
        scale = top[2];
    }

    public void method_46416(float dx, float dy, float dz) {
        x += dx * scale;
        y += dy * scale;
    }

    public void method_22905(float sx, float sy, float sz) { scale *= sx; }
}
