// Stand-in for Minecraft 1.20.1's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final int count;
    private class_2487 nbt;
    private class_2561 customName;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = (class_1792) item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_1799 method_7977(class_2561 name) {
        customName = name;
        return this;
    }

    /**
     * Minecraft reads custom names from display NBT and otherwise translates the item name; this
     * stub uses a field and the bare id.
     */
    public class_2561 method_7964() {
        return customName != null ? customName : class_2561.method_30163(item.toString());
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
