/*
 * Coroutine body that applies a StateReducer built with code 19 to the settings view model and
 * returns Unit.
 */
package app.ui.dispatch;

import app.profile.StateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncCoroutine extends wj.i_2 implements Function2 {
    public final SettingsViewModel viewModel;

    public SyncCoroutine(SettingsViewModel settingsViewModel, uj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        return new SyncCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyncCoroutine) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj.n_2.b(result);
        // applyState runs only after qj.n_2.b has taken the result, so anything that call throws
        // skips the state change.
        this.viewModel.applyState(new StateReducer(19));
        return Unit.INSTANCE;
    }
}
