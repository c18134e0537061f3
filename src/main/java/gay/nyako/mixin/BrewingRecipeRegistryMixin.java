/*
 * Extends the brewing registry with custom potions that are identified by an NBT string id rather
 * than by a registered potion. registerDefaults fills two static recipe lists after the built-in
 * defaults are registered: one leads from a base potion to a custom potion, the other chains
 * custom potions together. The isValidIngredient, hasRecipe and craft hooks scan those lists
 * before the original code runs, stop at the first match, and otherwise let the original logic
 * decide. Custom results carry their id, name and color in NBT keys, and the setPotion redirect
 * copies those keys when the original craft converts the item type.
 */
package gay.nyako.mixin;

import com.google.common.collect.Lists;

import gay.nyako.CustomPotion;
import gay.nyako.CustomPotionRecipe;
import gay.nyako.CustomPotions;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1803;
import net.minecraft.class_1812;
import net.minecraft.class_1828;
import net.minecraft.class_1833;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1845.class)
public class BrewingRecipeRegistryMixin {
    /**
     * The target class's own static predicate; hasRecipe requires the input stack to pass it
     * before any custom or original check.
     */
    @Shadow
    @Final
    private static Predicate<class_1799> field_8958;
    /**
     * Base-potion recipes, scanned in list order so the earliest match wins.
     */
    private static final List<CustomPotionRecipe<class_1842, CustomPotion>> POTION_TO_CUSTOM_RECIPES = Lists.newArrayList();
    /**
     * Chain recipes, matched by comparing the input's id with the CustomPotion string in the input
     * stack's NBT.
     */
    private static final List<CustomPotionRecipe<CustomPotion, CustomPotion>> CUSTOM_TO_CUSTOM_RECIPES = Lists.newArrayList();
    /**
     * Runs at the end of the original registerDefaults. In every chain below, ingredient
     * field_8601 leads to the variant with the higher third argument and field_8725 to the _LONG
     * variant.
     */
    @Inject(at = @At("TAIL"), method = "registerDefaults")
    private static void registerDefaults(CallbackInfo ci) {
        registerPotionToCustom(class_1847.field_8985, class_1802.field_8463, CustomPotions.ABSORPTION);
        registerCustomToCustom(CustomPotions.ABSORPTION, class_1802.field_8601, CustomPotions.ABSORPTION_2);
        registerCustomToCustom(CustomPotions.ABSORPTION, class_1802.field_8725, CustomPotions.ABSORPTION_LONG);
        registerCustomToCustom(CustomPotions.ABSORPTION_2, class_1802.field_8725, CustomPotions.ABSORPTION_2_LONG);
        registerCustomToCustom(CustomPotions.ABSORPTION_LONG, class_1802.field_8601, CustomPotions.ABSORPTION_2_LONG);

        registerPotionToCustom(class_1847.field_8985, class_1802.field_8494, CustomPotions.HASTE);
        registerCustomToCustom(CustomPotions.HASTE, class_1802.field_8601, CustomPotions.HASTE_2);
        registerCustomToCustom(CustomPotions.HASTE_2, class_1802.field_8601, CustomPotions.HASTE_3);

        registerPotionToCustom(class_1847.field_8985, class_1802.field_8207, CustomPotions.CONDUIT_POWER);
        registerCustomToCustom(CustomPotions.CONDUIT_POWER, class_1802.field_8725, CustomPotions.CONDUIT_POWER_LONG);

        registerPotionToCustom(class_1847.field_8999, class_1802.field_28410, CustomPotions.GLOWING);
        registerCustomToCustom(CustomPotions.GLOWING, class_1802.field_8725, CustomPotions.GLOWING_LONG);

        registerPotionToCustom(class_1847.field_8999, class_1802.field_8614, CustomPotions.LEVITATION);
        registerCustomToCustom(CustomPotions.LEVITATION, class_1802.field_8601, CustomPotions.LEVITATION_2);
        registerCustomToCustom(CustomPotions.LEVITATION, class_1802.field_8725, CustomPotions.LEVITATION_LONG);
        registerCustomToCustom(CustomPotions.LEVITATION_2, class_1802.field_8725, CustomPotions.LEVITATION_2_LONG);
        registerCustomToCustom(CustomPotions.LEVITATION_LONG, class_1802.field_8601, CustomPotions.LEVITATION_2_LONG);

        registerPotionToCustom(class_1847.field_8999, class_1802.field_8846, CustomPotions.NAUSEA);
        registerCustomToCustom(CustomPotions.NAUSEA, class_1802.field_8601, CustomPotions.NAUSEA_2);
        registerCustomToCustom(CustomPotions.NAUSEA, class_1802.field_8725, CustomPotions.NAUSEA_LONG);
        registerCustomToCustom(CustomPotions.NAUSEA_2, class_1802.field_8725, CustomPotions.NAUSEA_2_LONG);
        registerCustomToCustom(CustomPotions.NAUSEA_LONG, class_1802.field_8601, CustomPotions.NAUSEA_2_LONG);

        registerPotionToCustom(class_1847.field_8999, class_1802.field_17515, CustomPotions.WITHER);
        registerCustomToCustom(CustomPotions.WITHER, class_1802.field_8601, CustomPotions.WITHER_2);
        registerCustomToCustom(CustomPotions.WITHER, class_1802.field_8725, CustomPotions.WITHER_LONG);
        registerCustomToCustom(CustomPotions.WITHER_2, class_1802.field_8725, CustomPotions.WITHER_2_LONG);
        registerCustomToCustom(CustomPotions.WITHER_LONG, class_1802.field_8601, CustomPotions.WITHER_2_LONG);

        // field_8572 both starts Bad Omen and drives every level step, so each further brew with
        // it moves up one level until BAD_OMEN_5, which has no outgoing recipe.
        registerPotionToCustom(class_1847.field_8999, class_1802.field_8572, CustomPotions.BAD_OMEN);
        registerCustomToCustom(CustomPotions.BAD_OMEN, class_1802.field_8572, CustomPotions.BAD_OMEN_2);
        registerCustomToCustom(CustomPotions.BAD_OMEN_2, class_1802.field_8572, CustomPotions.BAD_OMEN_3);
        registerCustomToCustom(CustomPotions.BAD_OMEN_3, class_1802.field_8572, CustomPotions.BAD_OMEN_4);
        registerCustomToCustom(CustomPotions.BAD_OMEN_4, class_1802.field_8572, CustomPotions.BAD_OMEN_5);
    }

    @Unique
    private static void registerPotionToCustom(class_1842 input, class_1792 item, CustomPotion output) {
        POTION_TO_CUSTOM_RECIPES.add(new CustomPotionRecipe<>(input, class_1856.method_8091(item), output));
    }

    @Unique
    private static void registerCustomToCustom(CustomPotion input, class_1792 item, CustomPotion output) {
        CUSTOM_TO_CUSTOM_RECIPES.add(new CustomPotionRecipe<>(input, class_1856.method_8091(item), output));
    }


    /**
     * Marks a stack as valid when it matches any custom ingredient; if nothing matches, no return
     * value is set and the original check decides.
     */
    @Inject(at = @At("HEAD"), method = "isValidIngredient(Lnet/minecraft/item/ItemStack;)Z", cancellable = true)
    private static void isValidIngredient(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        for (CustomPotionRecipe<class_1842, CustomPotion> recipe : POTION_TO_CUSTOM_RECIPES) {
            if (recipe.ingredient.method_8093(stack)) {
                cir.setReturnValue(true);
                return;
            }
        }

        for (CustomPotionRecipe<CustomPotion, CustomPotion> recipe : CUSTOM_TO_CUSTOM_RECIPES) {
            if (recipe.ingredient.method_8093(stack)) {
                cir.setReturnValue(true);
                return;
            }
        }
    }

    /**
     * Unlike the other hooks, this one can also force false: an input that fails field_8958 is
     * rejected before the original method runs.
     */
    @Inject(at = @At("HEAD"), method = "hasRecipe(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Z", cancellable = true)
    private static void hasRecipe(class_1799 input, class_1799 ingredient, CallbackInfoReturnable<Boolean> cir) {
        if (!field_8958.test(input)) {
            cir.setReturnValue(false);
            return;
        }

        // Base-potion recipes compare with ==, so only the exact potion constant registered above
        // matches.
        class_1842 potion = class_1844.method_8063(input);
        for (CustomPotionRecipe<class_1842, CustomPotion> recipe : POTION_TO_CUSTOM_RECIPES) {
            if (recipe.input == potion && recipe.ingredient.method_8093(ingredient)) {
                cir.setReturnValue(true);
                return;
            }
        }

        for (CustomPotionRecipe<CustomPotion, CustomPotion> recipe : CUSTOM_TO_CUSTOM_RECIPES) {
            // An input without NBT cannot hold a custom id, so every chain recipe is skipped and
            // the original method decides.
            class_2487 NBT = input.method_7969();
            if (NBT == null) {
                continue;
            }

            // For example, id "absorption" with a field_8601 ingredient matches the ABSORPTION to
            // ABSORPTION_2 entry.
            String id = NBT.method_10558("CustomPotion");
            if (recipe.input.id.equals(id) && recipe.ingredient.method_8093(ingredient)) {
                cir.setReturnValue(true);
                return;
            }
        }
    }

    /**
     * The parameters arrive ingredient first and input second, the reverse of hasRecipe. An empty
     * input skips all custom handling.
     */
    @Inject(at = @At("HEAD"), method = "craft(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;", cancellable = true)
    private static void craft(class_1799 ingredient, class_1799 input, CallbackInfoReturnable<class_1799> cir) {
        if (!input.method_7960()) {
            class_1842 potion = class_1844.method_8063(input);
            // The result reuses the input's item, so the kind that getType reports carries through
            // to the custom name.
            class_1792 item = input.method_7909();

            for (CustomPotionRecipe<class_1842, CustomPotion> recipe : POTION_TO_CUSTOM_RECIPES) {
                if (recipe.input == potion && recipe.ingredient.method_8093(ingredient)) {
                    // A fresh stack gets only the output's single effect, and no base potion is
                    // set on it, which is why later lookups rely on the CustomPotion key.
                    class_1799 stack = class_1844.method_8056(new class_1799(item), List.of(recipe.output.effect));
                    // These three keys are read back by hasRecipe, the chain loop below, the
                    // setPotion redirect and the tipped-arrow mixin.
                    class_2487 NBT = stack.method_7948();
                    NBT.method_10582("CustomPotionName", recipe.output.name);
                    NBT.method_10582("CustomPotion", recipe.output.id);
                    NBT.method_10569("CustomPotionColor", recipe.output.color);
                    // For example, an ABSORPTION output on a class_1812 item is named "Potion of
                    // Absorption".
                    stack.method_7977(((class_5250) class_2561.method_30163(getType(stack) + " of " + recipe.output.name)).method_27694(x -> x.method_10978(false)));
                    cir.setReturnValue(stack);
                    return;
                }
            }

            // Reached only when no base-potion recipe matched, so base-potion recipes take
            // precedence.
            for (CustomPotionRecipe<CustomPotion, CustomPotion> recipe : CUSTOM_TO_CUSTOM_RECIPES) {
                class_2487 NBT = input.method_7969();
                if (NBT == null) {
                    continue;
                }

                String id = NBT.method_10558("CustomPotion");
                if (recipe.input.id.equals(id) && recipe.ingredient.method_8093(ingredient)) {
                    // Same construction as the base-potion branch; the input's previous effect is
                    // not kept, only the output's single effect.
                    class_1799 stack = class_1844.method_8056(new class_1799(item), List.of(recipe.output.effect));
                    class_2487 NBT2 = stack.method_7948();
                    NBT2.method_10582("CustomPotionName", recipe.output.name);
                    NBT2.method_10582("CustomPotion", recipe.output.id);
                    NBT2.method_10569("CustomPotionColor", recipe.output.color);
                    stack.method_7977(((class_5250) class_2561.method_30163(getType(stack) + " of " + recipe.output.name)).method_27694(x -> x.method_10978(false)));
                    cir.setReturnValue(stack);
                    return;
                }
            }
        }
    }

    // Carries the custom potion data over when a vanilla item conversion (e.g. splash) is brewed
    @Redirect(method = "craft(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;", at = @At(value = "INVOKE", target = "Lnet/minecraft/potion/PotionUtil;setPotion(Lnet/minecraft/item/ItemStack;Lnet/minecraft/potion/Potion;)Lnet/minecraft/item/ItemStack;"))
    private static class_1799 injected(class_1799 stack, class_1842 potion, class_1799 ingredient, class_1799 input) {
        // The trailing ingredient and input parameters are the captured arguments of craft. An
        // input with no NBT or no CustomPotion id gets the original setPotion call unchanged.
        class_2487 NBT = input.method_7969();
        if (NBT == null) {
            return class_1844.method_8061(stack, potion);
        }
        String id = NBT.method_10558("CustomPotion");
        if (id.isEmpty()) {
            return class_1844.method_8061(stack, potion);
        }
        // For a custom input, the three keys are copied onto the converted stack, and its name is
        // rebuilt from the new item, for example "Splash Potion of Absorption".
        class_2487 NBT2 = stack.method_7948();
        NBT2.method_10582("CustomPotion", id);
        NBT2.method_10569("CustomPotionColor", NBT.method_10550("CustomPotionColor"));
        NBT2.method_10582("CustomPotionName", NBT.method_10558("CustomPotionName"));
        stack.method_7977(((class_5250) class_2561.method_30163(getType(stack) + " of " + NBT.method_10558("CustomPotionName"))).method_27694(x -> x.method_10978(false)));
        // The potion argument goes unused on this path; the stack instead receives the effects
        // that method_8068 reads from the input.
        return class_1844.method_8056(stack, class_1844.method_8068(input));
    }

    /**
     * The item class sets the prefix of the custom names. class_1828 and class_1803 are tested
     * before class_1812, so if they extend it they still get their own labels; any other item gets
     * "???".
     */
    @Unique
    private static String getType(class_1799 stack) {
        if (stack.method_7909() instanceof class_1828) {
            return "Splash Potion";
        } else if (stack.method_7909() instanceof class_1803) {
            return "Lingering Potion";
        } else if (stack.method_7909() instanceof class_1833) {
            return "Arrow";
        } else if (stack.method_7909() instanceof class_1812) {
            return "Potion";
        } else {
            return "???";
        }
    }
}
