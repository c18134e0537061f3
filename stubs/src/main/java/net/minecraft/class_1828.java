// Stand-in for Minecraft 1.20.1's SplashPotionItem (class_1828).
package net.minecraft;

public class class_1828 extends class_1812 {
    public class_1828(String id) {
        super(id);
    }
}
