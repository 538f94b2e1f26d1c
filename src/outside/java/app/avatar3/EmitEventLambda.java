/*
 * A no-argument callback that sends one fixed event to the settings view model. The index given at
 * construction chooses the event, and each call sends exactly one.
 */
package app.avatar3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitEventLambda implements Function0 {

    public final int index;
    public final SettingsViewModel viewModel;

    public EmitEventLambda(SettingsViewModel aggingViewModel, int index) {
        this.index=index;
        this.viewModel = aggingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.sendEvent(EventNB.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.sendEvent(EventC.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.sendEvent(EventE.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.sendEvent(EventL.INSTANCE);
                return Unit.INSTANCE;
            // Any index other than 0 to 3, negatives included, sends EventD; for example, index 7
            // sends EventD.
            default:
                this.viewModel.sendEvent(EventD.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
