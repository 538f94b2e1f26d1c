/*
 * Checks whether the settings view model's user repository reports an anonymous user, then either
 * hands an AccountRefreshJob to l0_2.s or dispatches ActionSupplier(3) to the view model. invoke
 * builds a fresh instance through create, bound to the same view model, and runs its body with
 * Unit. The body returns Unit after a single pass.
 */
package app.ui.dispatch;

import androidx.lifecycle.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.repository.UserRepository;

import kotlinx.coroutines.CoroutineScope;
import lk.l0_2;

public final class CheckAndLoadCoroutine extends wj.i_2 implements Function2 {
    /**
     * Only state the coroutine carries; create copies it into each new instance.
     */
    public final SettingsViewModel viewModel;

    public CheckAndLoadCoroutine(SettingsViewModel settingsViewModel, uj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        return new CheckAndLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException before the body runs.
        return ((CheckAndLoadCoroutine) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj.n_2.b(result);
        SettingsViewModel viewModel = this.viewModel;
        // Anonymous users get an AccountRefreshJob handed to l0_2.s with the view model's scope,
        // and nothing is dispatched here. Every other user gets ActionSupplier(3) dispatched,
        // which yields ResultState.INSTANCE.
        if (((UserRepository) viewModel.userRepository).isAnonymousUser()) {
            l0_2.s(v0_2.k(viewModel), null, null, new AccountRefreshJob(viewModel, null), 3);
        } else {
            viewModel.dispatch(new ActionSupplier(3));
        }
        return Unit.INSTANCE;
    }
}
