// Stand-in for Minecraft's BipedEntityRenderer: the stand-in host draws nothing, it only names the texture.
package net.minecraft;

public abstract class class_909<T extends class_1297, S extends class_10034, M extends class_572<S>> {
    protected class_909(class_5617.class_5618 context, M model, float shadowRadius) {
    }

    public abstract S method_55269();

    public void method_62366(T entity, S state, float tickProgress) {
    }

    public abstract class_2960 method_3885(S state);

    /** Wie beim Zeichnen: Zustand erzeugen, aus dem Entity füllen, nach der Textur fragen. */
    public class_2960 textureOf(T entity) {
        S state = method_55269();
        method_62366(entity, state, 0);
        return method_3885(state);
    }
}
