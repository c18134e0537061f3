/*
 * Declares the fixed set of custom potions as static constants, each wrapping one class_1293 built
 * from an effect field and two numbers. The brewing mixin builds its recipe chains from these
 * constants and writes their id strings into item NBT, then finds chain recipes by comparing those
 * ids, so each id has to stay distinct. A _2, _3 and so on suffix goes with a higher third
 * constructor argument, and _LONG with a larger second one.
 */
package gay.nyako;

import net.minecraft.class_1293;
import net.minecraft.class_1294;

public class CustomPotions {
    /**
     * ABSORPTION_2_LONG is the end of two chains in the brewing mixin, from ABSORPTION_2 and from
     * ABSORPTION_LONG. The name string is the same for every level, so the custom names built from
     * it do not tell the levels apart.
     */
    public static final CustomPotion ABSORPTION = new CustomPotion("absorption", new class_1293(class_1294.field_5898, 2400, 0), "Absorption");
    public static final CustomPotion ABSORPTION_2 = new CustomPotion("absorption_2", new class_1293(class_1294.field_5898, 3600, 1), "Absorption");
    public static final CustomPotion ABSORPTION_LONG = new CustomPotion("absorption_long", new class_1293(class_1294.field_5898, 4800, 0), "Absorption");
    public static final CustomPotion ABSORPTION_2_LONG = new CustomPotion("absorption_2_long", new class_1293(class_1294.field_5898, 7200, 1), "Absorption");
    /**
     * HASTE_3 keeps HASTE_2's second argument and raises only the third, and there is no _LONG
     * haste variant.
     */
    public static final CustomPotion HASTE = new CustomPotion("haste", new class_1293(class_1294.field_5917, 2400, 0), "Haste");
    public static final CustomPotion HASTE_2 = new CustomPotion("haste_2", new class_1293(class_1294.field_5917, 4800, 1), "Haste");
    public static final CustomPotion HASTE_3 = new CustomPotion("haste_3", new class_1293(class_1294.field_5917, 4800, 2), "Haste");
    public static final CustomPotion CONDUIT_POWER = new CustomPotion("conduit_power", new class_1293(class_1294.field_5927, 3600, 0), "Conduit Power");
    public static final CustomPotion CONDUIT_POWER_LONG = new CustomPotion("conduit_power_long", new class_1293(class_1294.field_5927, 7200, 0), "Conduit Power");
    public static final CustomPotion GLOWING = new CustomPotion("glowing", new class_1293(class_1294.field_5912, 2400, 0), "Glowing");
    public static final CustomPotion GLOWING_LONG = new CustomPotion("glowing_long", new class_1293(class_1294.field_5912, 4800, 0), "Glowing");
    /**
     * For levitation, nausea and wither, both _LONG and _2 double the base's second argument, and
     * _2_LONG doubles it again, for example 600, 1200, 1200 and 2400.
     */
    public static final CustomPotion LEVITATION = new CustomPotion("levitation", new class_1293(class_1294.field_5902, 600, 0), "Levitation");
    public static final CustomPotion LEVITATION_2 = new CustomPotion("levitation_2", new class_1293(class_1294.field_5902, 1200, 1), "Levitation");
    public static final CustomPotion LEVITATION_LONG = new CustomPotion("levitation_long", new class_1293(class_1294.field_5902, 1200, 0), "Levitation");
    public static final CustomPotion LEVITATION_2_LONG = new CustomPotion("levitation_2_long", new class_1293(class_1294.field_5902, 2400, 1), "Levitation");
    public static final CustomPotion NAUSEA = new CustomPotion("nausea", new class_1293(class_1294.field_5916, 300, 0), "Nausea");
    public static final CustomPotion NAUSEA_2 = new CustomPotion("nausea_2", new class_1293(class_1294.field_5916, 600, 1), "Nausea");
    public static final CustomPotion NAUSEA_LONG = new CustomPotion("nausea_long", new class_1293(class_1294.field_5916, 600, 0), "Nausea");
    public static final CustomPotion NAUSEA_2_LONG = new CustomPotion("nausea_2_long", new class_1293(class_1294.field_5916, 1200, 1), "Nausea");
    public static final CustomPotion WITHER = new CustomPotion("wither", new class_1293(class_1294.field_5920, 300, 0), "Wither");
    public static final CustomPotion WITHER_2 = new CustomPotion("wither_2", new class_1293(class_1294.field_5920, 600, 1), "Wither");
    public static final CustomPotion WITHER_LONG = new CustomPotion("wither_long", new class_1293(class_1294.field_5920, 600, 0), "Wither");
    public static final CustomPotion WITHER_2_LONG = new CustomPotion("wither_2_long", new class_1293(class_1294.field_5920, 1200, 1), "Wither");
    /**
     * Every Bad Omen level passes -1 as the second argument, so the levels differ only in the
     * third, 0 through 4.
     */
    public static final CustomPotion BAD_OMEN = new CustomPotion("bad_omen", new class_1293(class_1294.field_16595, -1, 0), "Bad Omen");
    public static final CustomPotion BAD_OMEN_2 = new CustomPotion("bad_omen_2", new class_1293(class_1294.field_16595, -1, 1), "Bad Omen");
    public static final CustomPotion BAD_OMEN_3 = new CustomPotion("bad_omen_3", new class_1293(class_1294.field_16595, -1, 2), "Bad Omen");
    public static final CustomPotion BAD_OMEN_4 = new CustomPotion("bad_omen_4", new class_1293(class_1294.field_16595, -1, 3), "Bad Omen");
    public static final CustomPotion BAD_OMEN_5 = new CustomPotion("bad_omen_5", new class_1293(class_1294.field_16595, -1, 4), "Bad Omen");
}
