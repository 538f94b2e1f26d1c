/*
 * Coroutine body that hands the settings view model a StateUpdater built from the captured boolean
 * and the code 3.
 */
package app.ui.dispatch;

import app.avatar.StateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlagUpdateCoroutine extends wj.i_2 implements Function2 {
    public final boolean value;
    public final SettingsViewModel viewModel;

    public FlagUpdateCoroutine(SettingsViewModel viewModel, boolean z, uj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = z;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        // create() copies both the view model and the boolean, so each run uses the value given at
        // construction.
        return new FlagUpdateCoroutine(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Casts the first argument to CoroutineScope only to pass it to create(), which ignores
        // it.
        return ((FlagUpdateCoroutine) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj.n_2.b(result);
        this.viewModel.applyState(new StateUpdater(this.value, 3));
        return Unit.INSTANCE;
    }
}
