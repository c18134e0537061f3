// Stand-in for Minecraft 1.20.1's BrewingRecipeRegistry (class_1845).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_1845 {
    private static final List<class_1856> POTION_TYPES = new ArrayList<>();
    private static final List<Recipe<class_1792>> ITEM_RECIPES = new ArrayList<>();
    private static final List<Recipe<class_1842>> POTION_RECIPES = new ArrayList<>();
    private static final Predicate<class_1799> field_8958 = stack -> POTION_TYPES.stream().anyMatch(type -> type.method_8093(stack));

    private record Recipe<T>(T input, class_1856 ingredient, T output) {
    }

    public static boolean method_8077(class_1799 stack) {
        return Stream.concat(ITEM_RECIPES.stream(), POTION_RECIPES.stream()).anyMatch(recipe -> recipe.ingredient.method_8093(stack));
    }

    public static boolean method_8072(class_1799 input, class_1799 ingredient) {
        return field_8958.test(input) && (find(ITEM_RECIPES, input.method_7909(), ingredient) != null
                || find(POTION_RECIPES, class_1844.method_8063(input), ingredient) != null);
    }

    public static class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        if (!input.method_7960()) {
            class_1842 potion = class_1844.method_8063(input);
            class_1792 item = input.method_7909();
            Recipe<class_1792> itemRecipe = find(ITEM_RECIPES, item, ingredient);
            if (itemRecipe != null) {
                return class_1844.method_8061(new class_1799(itemRecipe.output), potion);
            }
            Recipe<class_1842> potionRecipe = find(POTION_RECIPES, potion, ingredient);
            if (potionRecipe != null) {
                return class_1844.method_8061(new class_1799(item), potionRecipe.output);
            }
        }
        return input;
    }

    private static <T> Recipe<T> find(List<Recipe<T>> recipes, T input, class_1799 ingredient) {
        return recipes.stream().filter(recipe -> recipe.input == input && recipe.ingredient.method_8093(ingredient)).findFirst().orElse(null);
    }

    /**
     * Registers only three potion types and four recipes; Minecraft's method registers every
     * vanilla brewing recipe, such as awkward potions into effect potions.
     */
    public static void method_8076() {
        POTION_TYPES.add(class_1856.method_8091(class_1802.field_8574));
        POTION_TYPES.add(class_1856.method_8091(class_1802.field_8436));
        POTION_TYPES.add(class_1856.method_8091(class_1802.field_8150));
        ITEM_RECIPES.add(new Recipe<>(class_1802.field_8574, class_1856.method_8091(class_1802.field_8054), class_1802.field_8436));
        ITEM_RECIPES.add(new Recipe<>(class_1802.field_8436, class_1856.method_8091(class_1802.field_8613), class_1802.field_8150));
        POTION_RECIPES.add(new Recipe<>(class_1847.field_8991, class_1856.method_8091(class_1802.field_8790), class_1847.field_8999));
        POTION_RECIPES.add(new Recipe<>(class_1847.field_8991, class_1856.method_8091(class_1802.field_8601), class_1847.field_8985));
    }
}
