// Stand-in for Minecraft 1.20.1's Style (class_2583).
package net.minecraft;

public class class_2583 {
    private final Boolean italic;

    class_2583(Boolean italic) {
        this.italic = italic;
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(italic);
    }
}
