// Stand-in for Minecraft 1.20.1's TippedArrowItem (class_1833).
package net.minecraft;

public class class_1833 extends class_1792 {
    public class_1833(String id) {
        super(id);
    }
}
