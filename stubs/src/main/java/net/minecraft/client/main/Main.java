// Stand-in for Minecraft 1.20.1's game: starts the mods, then brews and crafts its arguments like a brewing stand and a crafting table.
package net.minecraft.client.main;

import java.lang.reflect.Field;
import java.util.Arrays;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

public class Main {
    /**
     * Minecraft's main parses launch options for the client; here each argument is a potion or
     * item id to brew or craft.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        ModClassLoader.startMods();
        class_1845.method_8076();
        class_1842 potion = byId(class_1847.class, args.length > 0 ? args[0] : "");
        if (potion == null) {
            System.out.println("Give water, awkward or thick, then items or arrow");
            return;
        }
        class_1799 stack = class_1844.method_8061(new class_1799(class_1802.field_8574), potion);
        print(stack);
        for (String id : Arrays.copyOfRange(args, 1, args.length)) {
            class_1792 item = byId(class_1802.class, id);
            class_1799 ingredient = new class_1799(item);
            class_1799 result = item == class_1802.field_8107 ? new class_1876().method_17740(grid(stack), null)
                    : item != null && class_1845.method_8077(ingredient) && class_1845.method_8072(stack, ingredient) ? class_1845.method_8078(ingredient, stack) : null;
            if (result == null || result.method_7960()) {
                System.out.println(id + (item == null ? " is not an item" : " does not brew or craft with " + stack.method_7964()));
            } else {
                stack = result;
                print(stack);
            }
        }
    }

    private static class_8566 grid(class_1799 centre) {
        return new class_8566() {
            public class_1799 method_5438(int slot) {
                return slot == 4 ? centre : new class_1799(class_1802.field_8107);
            }

            public int method_17398() {
                return 3;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T byId(Class<?> holder, String id) throws IllegalAccessException {
        for (Field field : holder.getFields()) {
            if (field.get(null).toString().equals(id)) {
                return (T) field.get(null);
            }
        }
        return null;
    }

    private static void print(class_1799 stack) {
        System.out.println(stack.method_7964() + ": " + stack + ", NBT " + stack.method_7969() + ", effects " + class_1844.method_8068(stack));
    }
}
