// Stand-in for Minecraft 1.20.1's TippedArrowRecipe (class_1876).
package net.minecraft;

public class class_1876 {
    public class_1799 method_17740(class_8566 inventory, class_5455 registryManager) {
        class_1799 potion = inventory.method_5438(1 + inventory.method_17398());
        if (potion.method_7909() != class_1802.field_8150) {
            return new class_1799(class_1802.field_8162);
        }
        class_1799 arrows = new class_1799(class_1802.field_8087, 8);
        class_1844.method_8061(arrows, class_1844.method_8063(potion));
        class_1844.method_8056(arrows, class_1844.method_8068(potion));
        return arrows;
    }
}
