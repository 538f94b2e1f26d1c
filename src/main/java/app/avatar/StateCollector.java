/*
 * Flow collector that, for each emitted value, either dispatches a StateUpdater or reloads the
 * view model's initial data, depending on kind.
 */
package app.avatar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final PaywallViewModel viewModel;

    public StateCollector(PaywallViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects Boolean values, so unboxing a null or non-Boolean emission throws
                // here before any dispatch.
                boolean booleanValue = (Boolean) obj;
                this.viewModel.dispatch(new StateUpdater(booleanValue, 0));
                return Unit.INSTANCE;
            }
            default:
                // Any other kind ignores the emitted value entirely.
                this.viewModel.loadInitialData();
                return Unit.INSTANCE;
        }
    }
}
