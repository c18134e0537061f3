// Stand-in for Minecraft 1.20.1's Potions (class_1847).
package net.minecraft;

/**
 * Only four potions; Minecraft defines every vanilla one.
 */
public class class_1847 {
    public static final class_1842 field_8984 = new class_1842("empty");
    public static final class_1842 field_8991 = new class_1842("water");
    public static final class_1842 field_8985 = new class_1842("thick");
    public static final class_1842 field_8999 = new class_1842("awkward");
}
