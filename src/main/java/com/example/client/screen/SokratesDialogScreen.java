/*
 * Client dialog that shows a question from Sokrates in a centred dark box with three answer
 * buttons. method_25426 measures the wrapped question and stores every vertical position in
 * fields, which method_25394 reads to draw the box, title, question and prompt. Each button sends
 * a SokratesAnswerPayload carrying the entity id and answer index 0, 1 or 2, then calls
 * method_25419.
 */
package com.example.client.screen;

import com.example.ModTranslations;
import com.example.network.SokratesAnswerPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class SokratesDialogScreen extends class_437 {

    private final int entityId;
    private final String questionText;

    /**
     * These layout fields are written by method_25426 and read during rendering; they stay zero
     * until it has run.
     */
    private int boxHalf;
    private int boxTop;
    private int boxBottom;
    private int titleY;
    private int textY;
    private int wrapW;
    private int chooseY;

    public SokratesDialogScreen(int entityId, String questionText) {
        super(class_2561.method_43470("Sokrates"));
        this.entityId     = entityId;
        this.questionText = questionText;
    }

    @Override
    protected void method_25426() {
        int centerX = field_22789 / 2;

        // The half-width is capped at 120 but shrinks on narrow screens to leave a 10-pixel
        // margin: width 320 gives 120, and width 200 gives 90.
        boxHalf = Math.min(field_22789 / 2 - 10, 120);

        wrapW = boxHalf * 2 - 30;
        int btnW = boxHalf * 2 - 20;
        int btnX = centerX - btnW / 2;

        // This measures the same quoted, formatted string that rendering draws, wrapped at the
        // same wrapW, so the box height matches the drawn text.
        int lineCount = field_22793
                .method_1728(class_2561.method_43470("§f§o\"" + questionText + "\""), wrapW)
                .size();
        // At least two 9-pixel lines are reserved, so a one-line question still gets 18 pixels.
        int textH = Math.max(lineCount, 2) * 9;

        int pad = 8, gap = 5, titleH = 9, chooseH = 9, btnH = 20;
        // With 18 pixels of text this sums to 137. On a 240-high screen boxTop is 120 − 68 = 52,
        // which gives titleY 60, textY 74, chooseY 97, buttons at 111, 136 and 161, and boxBottom
        // 189.
        int totalH = pad + titleH + gap + textH + gap + chooseH + gap
                   + btnH + gap + btnH + gap + btnH + pad;

        boxTop    = field_22790 / 2 - totalH / 2;
        boxBottom = boxTop + totalH;

        titleY  = boxTop + pad;
        textY   = titleY + titleH + gap;
        chooseY = textY + textH + gap;
        int btn1Y = chooseY + chooseH + gap;
        int btn2Y = btn1Y + btnH + gap;
        int btn3Y = btn2Y + btnH + gap;

        method_37063(class_4185.method_46430(
                class_2561.method_43470(ModTranslations.get("dialog.btn1")),
                b -> { ClientPlayNetworking.send(new SokratesAnswerPayload(entityId, 0)); method_25419(); }
        ).method_46434(btnX, btn1Y, btnW, btnH).method_46431());

        method_37063(class_4185.method_46430(
                class_2561.method_43470(ModTranslations.get("dialog.btn2")),
                b -> { ClientPlayNetworking.send(new SokratesAnswerPayload(entityId, 1)); method_25419(); }
        ).method_46434(btnX, btn2Y, btnW, btnH).method_46431());

        method_37063(class_4185.method_46430(
                class_2561.method_43470(ModTranslations.get("dialog.btn3")),
                b -> { ClientPlayNetworking.send(new SokratesAnswerPayload(entityId, 2)); method_25419(); }
        ).method_46434(btnX, btn3Y, btnW, btnH).method_46431());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_52752(context);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int centerX = field_22789 / 2;

        // Dark box
        context.method_25294(centerX - boxHalf, boxTop, centerX + boxHalf, boxBottom, 0xDD000000);

        // Title, gold
        context.method_27534(
                field_22793,
                class_2561.method_43470(ModTranslations.get("dialog.title")),
                centerX, titleY, 0xFFFFAA00
        );

        // Question white italic
        context.method_65179(
                field_22793,
                class_2561.method_43470("§f§o\"" + questionText + "\""),
                centerX - wrapW / 2, textY, wrapW, 0xFFFFFFFF
        );

        // "Choose an answer:" gray
        context.method_27534(
                field_22793,
                class_2561.method_43470(ModTranslations.get("dialog.choose")),
                centerX, chooseY, 0xFFAAAAAA
        );

        // This is called last so that whatever the superclass draws comes after, and therefore
        // over, the dark box.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
