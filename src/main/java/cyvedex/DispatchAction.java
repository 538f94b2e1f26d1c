/*
 * Function0 that, when invoked, makes its view model dispatch EmptyState for kind 0 or
 * LoadingState otherwise, then returns Unit.
 */
package cyvedex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final CyveDexViewModel owner;

    public DispatchAction(CyveDexViewModel cyveDexViewModel, int i) {
        this.kind = i;
        this.owner = cyveDexViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        // Any nonzero kind, negative included, takes this branch.
        if (kind != 0) {
            owner.dispatch(LoadingState.instance);
            return Unit.INSTANCE;
        }
        owner.dispatch(EmptyState.instance);
        return Unit.INSTANCE;
    }
}
