// Stand-in for Minecraft 1.20.1's Items (class_1802).
package net.minecraft;

/**
 * Only these items exist here, as plain objects; Minecraft's Items registers every item of the
 * game.
 */
public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air");
    public static final class_1792 field_8463 = new class_1792("golden_apple");
    public static final class_1792 field_8601 = new class_1792("glowstone_dust");
    public static final class_1792 field_8725 = new class_1792("redstone");
    public static final class_1792 field_8494 = new class_1792("gold_block");
    public static final class_1792 field_8207 = new class_1792("heart_of_the_sea");
    public static final class_1792 field_28410 = new class_1792("glow_ink_sac");
    public static final class_1792 field_8614 = new class_1792("phantom_membrane");
    public static final class_1792 field_8846 = new class_1792("tropical_fish");
    public static final class_1792 field_17515 = new class_1792("wither_rose");
    public static final class_1792 field_8572 = new class_1792("black_banner");
    public static final class_1792 field_8054 = new class_1792("gunpowder");
    public static final class_1792 field_8613 = new class_1792("dragon_breath");
    public static final class_1792 field_8790 = new class_1792("nether_wart");
    public static final class_1792 field_8107 = new class_1792("arrow");
    public static final class_1792 field_8574 = new class_1812("potion");
    public static final class_1792 field_8436 = new class_1828("splash_potion");
    public static final class_1792 field_8150 = new class_1803("lingering_potion");
    public static final class_1792 field_8087 = new class_1833("tipped_arrow");
}
