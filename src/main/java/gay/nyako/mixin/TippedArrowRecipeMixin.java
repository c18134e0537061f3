/*
 * Redirects the tipped-arrow craft's effect-setting call so the arrow keeps a custom potion's
 * color and name. It still applies the passed effects, then reads the crafting input at index 1
 * plus method_17398(). It copies CustomPotionColor when that key is present and names the arrow
 * "Tipped Arrow of" followed by CustomPotionName.
 */
package gay.nyako.mixin;

import java.util.Collection;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1876;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1876.class)
public class TippedArrowRecipeMixin {
    @Redirect(method = "craft(Lnet/minecraft/inventory/RecipeInputInventory;Lnet/minecraft/registry/DynamicRegistryManager;)Lnet/minecraft/item/ItemStack;", at = @At(value = "INVOKE", target = "Lnet/minecraft/potion/PotionUtil;setCustomPotionEffects(Lnet/minecraft/item/ItemStack;Ljava/util/Collection;)Lnet/minecraft/item/ItemStack;"))
    private class_1799 injected(class_1799 stack, Collection<class_1293> effects, class_8566 recipeInputInventory, class_5455 dynamicRegistryManager) {
        // With method_17398() returning 3, the index is the slot 4 noted here.
        class_1799 extraStack = recipeInputInventory.method_5438(1+recipeInputInventory.method_17398()); // slot 4
        // The original call is still made first, so the arrow keeps the effects even when no
        // custom data follows.
        class_1844.method_8056(stack, effects);

        class_2487 NBT = extraStack.method_7969();
        // A source stack without NBT leaves the arrow with only its effects.
        if (NBT != null) {
            class_2487 NBT2 = stack.method_7948();
            if (NBT.method_10545("CustomPotionColor")) {
                NBT2.method_10569("CustomPotionColor", NBT.method_10550("CustomPotionColor"));
            }
            // The name uses the stored display name, not the id, for example "Tipped Arrow of
            // Wither".
            if (NBT.method_10545("CustomPotionName")) {
                stack.method_7977(((class_5250) class_2561.method_30163("Tipped Arrow of " + NBT.method_10558("CustomPotionName"))).method_27694(x -> x.method_10978(false)));
            }
            stack.method_7980(NBT2);
        }
        return stack;
    }
}
