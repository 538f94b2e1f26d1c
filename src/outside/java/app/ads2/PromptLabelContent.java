/*
 * Draws one recent work, taken from the state's recentWorks at the stored index, in one of two
 * forms chosen by kind. Kind 0 draws the full RecentWorkItem. Any other kind draws only a label:
 * an icon from the item's iconRes when its text is empty, otherwise the text itself, both tinted
 * with ComposeCommon.tint. Both forms skip drawing when the integer masked with 11 equals 2 and
 * the composer is skipping.
 */
package app.ads2;

import alledor.state.AlleDorState;
import app.ui2.UiImage;
import layout.ComposeCommon;
import layout.TextColor;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.generation.FeedScreen;
import image.ImageComposables;
import runtime.GroupComposer;
import res.HelpScreen;
import text.TextComposables;

public final class PromptLabelContent implements Function2 {
    public final AlleDorState $state;
    public final int $index;
    // Selects which of the two contents below this instance draws.
    public final int kind;


    /**
     * State and index are captured here but the list lookup happens on each invoke, so an
     * out-of-range index fails only when drawing.
     */
    public PromptLabelContent(AlleDorState alleDorState, int i, int i2) {
        this.kind = i2;
        this.$state = alleDorState;
        this.$index = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GroupComposer composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FeedScreen.RecentWorkItem((UiImage) this.$state.recentWorks.get(this.$index), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                GroupComposer composer2 = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AlleDorState alleDorState = this.$state;
                    List list = alleDorState.recentWorks;
                    int i = this.$index;
                    int length = ((UiImage) list.get(i)).text.length();
                    TextColor textColor = ComposeCommon.tint;
                    List list2 = alleDorState.recentWorks;
                    // Empty text (length 0) picks the icon branch. Each branch sits in its own
                    // replace group with a distinct key, opened and closed inside the branch, so
                    // the composer keeps the two layouts apart.
                    if (length == 0) {
                        composer2.startReplaceGroup(513342272);
                        ImageComposables.Icon(HelpScreen.painterResource(((UiImage) list2.get(i)).iconRes, composer2), null, null, null, textColor, 0.0f, null, composer2, 24632, 108);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(513639252);
                        TextComposables.Text(((UiImage) list2.get(i)).text, null, textColor, composer2, 1572912, 4028);
                        composer2.endReplaceGroup(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
