/*
 * Sets up the client: picks the translation language once from the client's language setting,
 * registers renderers for both entities, and turns the two server-to-client payloads into actions.
 * A question payload opens the dialog screen for the given entity id, while a crash payload builds
 * a report from translated strings and hands it to class_310. Both handlers pass their work to the
 * client's execute call.
 */
package com.example;

import com.example.client.renderer.PhilosopherRenderer;
import com.example.client.renderer.SokratesRenderer;
import com.example.client.screen.SokratesDialogScreen;
import com.example.entity.ModEntities;
import com.example.network.SokratesCrashPayload;
import com.example.network.SokratesQuestionPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_128;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class PhilosophersModClient implements ClientModInitializer {

    /**
     * Diogenes has no renderer of his own; the generic PhilosopherRenderer is given this texture
     * path inside the mod's namespace.
     */
    private static final class_2960 DIOGENES_TEXTURE =
        class_2960.method_60655(PhilosophersMod.MOD_ID, "textures/entity/diogenes.png");

    // Sprache beim ersten Client-Tick mit verfügbarem Sprachmanager erkennen
    private static boolean langDetected = false;

    @Override
    public void onInitializeClient() {
        // Sprache automatisch erkennen (DE wenn Spielersprache deutsch)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Waits until method_1526 returns non-null; the flag makes this run only once, so a
            // later change of the game language does not update ModTranslations.
            if (!langDetected && client.method_1526() != null) {
                langDetected = true;
                String mcLang = client.method_1526().method_4669();
                // Any code starting with "de", e.g. "de_at", selects German; null or any other
                // code selects English.
                ModTranslations.setLang(mcLang != null && mcLang.startsWith("de") ? "de" : "en");
            }
        });

        // Renderer registrieren
        EntityRendererRegistry.register(ModEntities.SOKRATES, SokratesRenderer::new);
        EntityRendererRegistry.register(ModEntities.DIOGENES, ctx ->
            new PhilosopherRenderer<>(ctx, DIOGENES_TEXTURE));

        // Frage-Payload empfangen → Screen öffnen
        ClientPlayNetworking.registerGlobalReceiver(
            SokratesQuestionPayload.TYPE,
            (payload, context) -> {
                // The fields are read before execute, so the queued task captures plain values
                // instead of the payload object.
                int entityId = payload.entityId();
                String questionText = payload.questionText();
                context.client().execute(() -> {
                    class_310.method_1551().method_1507(
                        new SokratesDialogScreen(entityId, questionText)
                    );
                });
            }
        );

        // Crash-Payload empfangen → Client mit CrashReport abstürzen lassen
        ClientPlayNetworking.registerGlobalReceiver(
            SokratesCrashPayload.TYPE,
            (payload, context) -> {
                context.client().execute(() -> {
                    class_128 report = new class_128(
                        ModTranslations.get("crash.title"),
                        new RuntimeException("Sokrates Rage Mode")
                    );
                    // Every label is looked up through ModTranslations when the payload arrives,
                    // so the language detected on the first tick applies to the report text.
                    report.method_562(ModTranslations.get("crash.category"))
                        .method_578(ModTranslations.get("crash.detail1"), ModTranslations.get("crash.detail1.value"))
                        .method_578(ModTranslations.get("crash.detail2"), ModTranslations.get("crash.detail2.value"));
                    class_310.method_1551().method_1494(report);
                });
            }
        );
    }
}
