// Stand-in for Minecraft's ItemStack; max damage 0: can't be damaged.
package net.minecraft;

public record class_1799(String name, int method_7936, int method_7919) {
    public static final class_1799 field_8037 = new class_1799("", 0, 0);

    /**
     * Tests record equality with field_8037, not Minecraft's item or count.
     */
    public boolean method_7960() { return equals(field_8037); }
    public boolean method_7963() { return method_7936 > 0; }
    public class_1799 method_7972() { return new class_1799(name, method_7936, method_7919); }
    public class_2561 method_7964() { return class_2561.method_43470(name); }
}
