// Stand-in for Minecraft 1.20.1's RecipeInputInventory (class_8566).
package net.minecraft;

public interface class_8566 {
    class_1799 method_5438(int slot);

    int method_17398();
}
