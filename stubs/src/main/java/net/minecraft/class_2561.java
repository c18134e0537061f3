// Stand-in for Minecraft 1.20.1's Text (class_2561).
package net.minecraft;

public interface class_2561 {
    static class_2561 method_30163(String string) {
        return new class_5250(string);
    }
}
