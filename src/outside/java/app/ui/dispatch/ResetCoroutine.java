/*
 * Coroutine body that applies a StateReducer built with code 16 to the settings view model, the
 * lowest of the codes its siblings use.
 */
package app.ui.dispatch;

import app.profile.StateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCoroutine extends wj.i_2 implements Function2 {
    public final SettingsViewModel viewModel;

    public ResetCoroutine(SettingsViewModel settingsViewModel, uj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke() never reuses this object: it runs a new copy made by create() for the supplied
        // continuation.
        return ((ResetCoroutine) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj.n_2.b(result);
        this.viewModel.applyState(new StateReducer(16));
        return Unit.INSTANCE;
    }
}
