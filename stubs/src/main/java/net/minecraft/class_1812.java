// Stand-in for Minecraft 1.20.1's PotionItem (class_1812).
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(String id) {
        super(id);
    }
}
