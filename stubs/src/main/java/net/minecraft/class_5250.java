// Stand-in for Minecraft 1.20.1's MutableText (class_5250).
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String string;
    private class_2583 style = new class_2583(null);

    class_5250(String string) {
        this.string = string;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String toString() {
        // Minecraft's toString also shows style; this gives only the string.
        return string;
    }
}
