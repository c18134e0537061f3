/*
 * Runs the mod inside the stub game and checks its brewing and arrow crafting by comparing text.
 * startGame starts the mods and fills the static recipe lists once, so every test shares them.
 * brew, hasRecipe and tippedArrows drive the stub recipe classes, and describe renders name,
 * count, item, stored potion, CustomPotion, CustomPotionColor and custom effects as one string.
 */
package gay.nyako;

import static net.minecraft.class_1802.*;
import static net.minecraft.class_1847.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExtraPotionsTest {
    /**
     * Color 2445989 is 0x2552A5, absorption's color in class_1294; the stored potion reads empty.
     */
    private static final String ABSORPTION = " empty absorption 2445989 [absorption for 2400 ticks at amplifier 0]";
    private static List<ModInitializer> mods;

    /**
     * Runs once for all tests; calling method_8076 again would append duplicate recipes to the
     * static lists.
     */
    @BeforeAll
    static void startGame() throws ReflectiveOperationException {
        mods = ModClassLoader.startMods();
        class_1845.method_8076();
    }

    /**
     * Ingredients apply in order to the previous result; one with no recipe returns its input
     * unchanged, so the chain goes on past it.
     */
    private static class_1799 brew(class_1792 item, class_1842 potion, class_1792... ingredients) {
        class_1799 stack = class_1844.method_8061(new class_1799(item), potion);
        for (class_1792 ingredient : ingredients) {
            stack = class_1845.method_8078(new class_1799(ingredient), stack);
        }
        return stack;
    }

    private static boolean hasRecipe(class_1799 input, class_1792 ingredient) {
        return class_1845.method_8072(input, new class_1799(ingredient));
    }

    private static class_1799 tippedArrows(class_1799 potion) {
        // The recipe reads slot 1 + width = 1 + 3 = 4, the centre, so the potion goes there and
        // arrows fill every other slot.
        return new class_1876().method_17740(new class_8566() {
            public class_1799 method_5438(int slot) {
                return slot == 4 ? potion : new class_1799(field_8107);
            }

            public int method_17398() {
                return 3;
            }
        }, null);
    }

    private static String describe(class_1799 stack) {
        // Stacks made through method_8061 always have NBT, so nbt is not null here.
        class_2487 nbt = stack.method_7969();
        return stack.method_7964() + ": " + stack + " " + class_1844.method_8063(stack) + " " + nbt.method_10558("CustomPotion") + " "
                + nbt.method_10550("CustomPotionColor") + " " + class_1844.method_8068(stack);
    }

    @Test
    void gameStartsTheModAndWeavesBothMixins() {
        assertEquals(List.of(ExtraPotions.class), mods.stream().map(Object::getClass).toList());
        // The stub names unnamed stacks by bare id, as the plain-potion test shows, so this title
        // came from the mod.
        assertEquals("Tipped Arrow of Absorption", tippedArrows(brew(field_8150, field_8985, field_8463)).method_7964().toString());
    }

    @Test
    void bootstrapRegistersEveryBaseRecipe() {
        // None of these ingredients is among the stub's default recipes.
        for (class_1792 item : List.of(field_8463, field_8494, field_8207)) {
            assertTrue(hasRecipe(brew(field_8574, field_8985), item));
        }
        for (class_1792 item : List.of(field_28410, field_8614, field_8846, field_17515, field_8572)) {
            assertTrue(hasRecipe(brew(field_8574, field_8999), item));
        }
    }

    @Test
    void brewingStandTakesNewIngredientsOnlyOnTheirBasePotion() {
        // An arrow is no potion type, so even a valid ingredient finds no recipe on it.
        assertTrue(class_1845.method_8077(new class_1799(field_8463)));
        assertFalse(hasRecipe(brew(field_8107, field_8985), field_8463));
        assertFalse(hasRecipe(brew(field_8574, field_8999), field_8463));
    }

    @Test
    void brewingABasePotionGivesACustomPotion() {
        assertEquals("Potion of Absorption: 1 potion" + ABSORPTION, describe(brew(field_8574, field_8985, field_8463)));
        assertEquals("Splash Potion of Absorption: 1 splash_potion" + ABSORPTION, describe(brew(field_8436, field_8985, field_8463)));
    }

    @Test
    void brewingACustomPotionUpgradesIt() {
        assertEquals("Potion of Absorption: 1 potion empty absorption_2 2445989 [absorption for 3600 ticks at amplifier 1]",
                describe(brew(field_8574, field_8985, field_8463, field_8601)));
        // Color 745784 is bad_omen's 0x0B6138; after level 5 no recipe remains.
        class_1799 badOmen = brew(field_8574, field_8999, field_8572, field_8572, field_8572, field_8572, field_8572);
        assertEquals("Potion of Bad Omen: 1 potion empty bad_omen_5 745784 [bad_omen for -1 ticks at amplifier 4]", describe(badOmen));
        assertFalse(hasRecipe(badOmen, field_8572));
    }

    @Test
    void gunpowderAndDragonsBreathKeepTheCustomPotion() {
        // The stub's item recipe copies only the Potion value to a new stack, so the custom tags
        // here came through the mod.
        assertEquals("Splash Potion of Absorption: 1 splash_potion" + ABSORPTION, describe(brew(field_8574, field_8985, field_8463, field_8054)));
        assertEquals("Lingering Potion of Absorption: 1 lingering_potion" + ABSORPTION,
                describe(brew(field_8574, field_8985, field_8463, field_8054, field_8613)));
    }

    @Test
    void tippedArrowsKeepTheCustomPotion() {
        // CustomPotion reads empty because the key is absent on the arrows.
        assertEquals("Tipped Arrow of Absorption: 8 tipped_arrow empty  2445989 [absorption for 2400 ticks at amplifier 0]",
                describe(tippedArrows(brew(field_8150, field_8985, field_8463))));
    }

    @Test
    void plainPotionsBrewAndCraftAsInTheGame() {
        // With no recipe the very same input object comes back.
        class_1799 thick = brew(field_8574, field_8985);
        assertSame(thick, class_1845.method_8078(new class_1799(field_8107), thick));
        assertEquals("potion: 1 potion thick  0 []", describe(brew(field_8574, field_8991, field_8601)));
        assertEquals("splash_potion: 1 splash_potion thick  0 []", describe(brew(field_8574, field_8985, field_8054)));
        assertEquals("tipped_arrow: 8 tipped_arrow thick  0 []", describe(tippedArrows(brew(field_8150, field_8985))));
    }
}
