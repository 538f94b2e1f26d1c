/*
 * Zero-argument callback that sends one fixed avatar event, chosen by kind at construction, to a
 * PaywallViewModel each time it is invoked.
 */
package app.avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitFunctionAction implements Function0 {
    public final int kind;
    public final PaywallViewModel viewModel;

    public EmitFunctionAction(PaywallViewModel viewModel, int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        AvatarEvent showGallery;
        // Kind 0 maps to ShowGallery and 1 to ShowAvatars; every other value, negatives included,
        // maps to ShowCreate.
        switch (this.kind) {
            case 0:
                showGallery = ShowGallery.INSTANCE;
                break;
            case 1:
                showGallery = ShowAvatars.INSTANCE;
                break;
            default:
                showGallery = ShowCreate.INSTANCE;
                break;
        }
        this.viewModel.onEvent(showGallery);
        return Unit.INSTANCE;
    }
}
