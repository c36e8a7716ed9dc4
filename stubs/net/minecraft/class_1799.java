// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    public int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) {
        return count > 0 && this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return count > 0 && tag.values().contains(item);
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
