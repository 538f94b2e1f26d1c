/*
 * Coroutine body that passes the settings view model a StateReducer built with code 20 and then
 * completes with Unit.
 */
package app.ui.dispatch;

import app.profile.StateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PruneCoroutine extends wj.i_2 implements Function2 {
    public final SettingsViewModel viewModel;

    public PruneCoroutine(SettingsViewModel settingsViewModel, uj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        // create() copies only the view model, the one value carried from run to run.
        return new PruneCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PruneCoroutine) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to qj.n_2.b before the state change, as in the sibling
        // coroutines.
        qj.n_2.b(result);
        this.viewModel.applyState(new StateReducer(20));
        return Unit.INSTANCE;
    }
}
