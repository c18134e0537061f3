// Stand-in for Minecraft 1.20.1's StatusEffects (class_1294).
package net.minecraft;

/**
 * Plain objects here; Minecraft registers each effect in its registry.
 */
public class class_1294 {
    public static final class_1291 field_5898 = new class_1291("absorption", 0x2552A5);
    public static final class_1291 field_5917 = new class_1291("haste", 0xD9C043);
    public static final class_1291 field_5927 = new class_1291("conduit_power", 0x1DC2D1);
    public static final class_1291 field_5912 = new class_1291("glowing", 0x94A061);
    public static final class_1291 field_5902 = new class_1291("levitation", 0xCEFFFF);
    public static final class_1291 field_5916 = new class_1291("nausea", 0x551D4A);
    public static final class_1291 field_5920 = new class_1291("wither", 0x736156);
    public static final class_1291 field_16595 = new class_1291("bad_omen", 0x0B6138);
}
