// Stand-in for Minecraft 1.20.1's LingeringPotionItem (class_1803).
package net.minecraft;

public class class_1803 extends class_1812 {
    public class_1803(String id) {
        super(id);
    }
}
