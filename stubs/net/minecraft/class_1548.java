// Stand-in for Minecraft's CreeperEntity: a fuse speed (-1 idle, 1 fusing) and a target.
package net.minecraft;

public class class_1548 extends class_1314 {
    private int fuseSpeed = -1;
    public class_1309 target;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
    }

    public int method_7007() {
        return fuseSpeed;
    }

    public void method_7005(int fuseSpeed) {
        this.fuseSpeed = fuseSpeed;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }
}
