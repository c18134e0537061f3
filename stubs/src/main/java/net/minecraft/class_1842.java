// Stand-in for Minecraft 1.20.1's Potion (class_1842).
package net.minecraft;

public class class_1842 {
    private final String id;

    public class_1842(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
