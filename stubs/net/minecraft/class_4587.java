// Stand-in for Minecraft's MatrixStack: entries of {x, y, scale}.
package net.minecraft;

import java.util.ArrayDeque;

public class class_4587 {
    final ArrayDeque<float[]> entries = new ArrayDeque<>();

    { entries.push(new float[] {0, 0, 1}); }
    public void method_22903() { entries.push(entries.peek().clone()); }
    public void method_22909() { entries.pop(); }

    public void method_46416(float dx, float dy, float dz) {
        float[] m = entries.peek();
        m[0] += dx * m[2];
        m[1] += dy * m[2];
    }

    /**
     * Keeps only sx, unlike Minecraft's per-axis scale.
     */
    public void method_22905(float sx, float sy, float sz) { entries.peek()[2] *= sx; }
}
