// Stand-in for Minecraft 1.20.1's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    private final String id;
    private final int color;

    /**
     * Takes an id where the game takes a category; toString gives that id.
     */
    public class_1291(String id, int color) {
        this.id = id;
        this.color = color;
    }

    public int method_5556() {
        return color;
    }

    @Override
    public String toString() {
        return id;
    }
}
