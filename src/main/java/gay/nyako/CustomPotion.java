/*
 * Holds one custom potion's string id, its single effect, its display name, and a color read from
 * that effect when constructed.
 */
package gay.nyako;

import net.minecraft.class_1293;

public class CustomPotion {
    public final String id;
    public final class_1293 effect;
    public final int color;
    public final String name;
    public CustomPotion(String id, class_1293 effect, String name) {
        this.id = id;
        this.effect = effect;
        this.color = effect.method_5579().method_5556();
        this.name = name;
    }
}
