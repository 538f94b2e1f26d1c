/*
 * Coroutine body that hands the settings view model a StateReducer built with code 17; its sibling
 * coroutines use 16, 18, 19 and 20 in the same shape.
 */
package app.ui.dispatch;

import app.profile.StateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearCoroutine extends wj.i_2 implements Function2 {
    public final SettingsViewModel viewModel;

    public ClearCoroutine(SettingsViewModel settingsViewModel, uj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        return new ClearCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs it with Unit; the
        // scope argument is cast but not kept.
        return ((ClearCoroutine) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj.n_2.b(result);
        this.viewModel.applyState(new StateReducer(17));
        return Unit.INSTANCE;
    }
}
