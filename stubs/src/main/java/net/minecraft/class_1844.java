// Stand-in for Minecraft 1.20.1's PotionUtil (class_1844).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1844 {
    /**
     * Stores the potion object, and the effects below as a Java list, where Minecraft writes a
     * registry id string and an NBT list.
     */
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        if (potion == class_1847.field_8984) {
            stack.method_7948().map.remove("Potion");
        } else {
            stack.method_7948().map.put("Potion", potion);
        }
        return stack;
    }

    public static class_1842 method_8063(class_1799 stack) {
        return stack.method_7969() != null && stack.method_7969().map.get("Potion") instanceof class_1842 potion ? potion : class_1847.field_8984;
    }

    public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) {
        if (!effects.isEmpty()) {
            List<class_1293> list = method_8068(stack);
            list.addAll(effects);
            stack.method_7948().map.put("CustomPotionEffects", list);
        }
        return stack;
    }

    @SuppressWarnings("unchecked")
    public static List<class_1293> method_8068(class_1799 stack) {
        Object list = stack.method_7969() == null ? null : stack.method_7969().map.get("CustomPotionEffects");
        return list == null ? new ArrayList<>() : new ArrayList<>((List<class_1293>) list);
    }
}
