/*
 * Pairs an input of type T and an ingredient matcher with an output of type U, all fixed at
 * construction.
 */
package gay.nyako;

import net.minecraft.class_1856;

public class CustomPotionRecipe<T, U> {
    public final T input;
    public final class_1856 ingredient;
    public final U output;
    public CustomPotionRecipe(T input, class_1856 ingredient, U output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }
}
