// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487).
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_2487 {
    final Map<String, Object> map = new TreeMap<>();

    public String method_10558(String key) {
        return map.get(key) instanceof String value ? value : "";
    }

    public void method_10582(String key, String value) {
        map.put(key, value);
    }

    /**
     * Only Integer values read back; Minecraft accepts any numeric tag.
     */
    public int method_10550(String key) {
        return map.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        map.put(key, value);
    }

    public boolean method_10545(String key) {
        return map.containsKey(key);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
