/*
 * Zero-argument callback that can run many times with the same stored scope and repository. Each
 * invoke first sets flagState to false. It then hands scope, two nulls, a new ImagePickLauncher
 * holding repository with a null continuation, and 3 to l0_2.s, and finally returns Unit.
 */
package app.profile;

import app.data.ProfileRepositoryBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lk.CoroutineScope;
import lk.l0_2;
import qk.f_2;
import v0.MutableState;

public final class InitAction implements Function0 {
    public final MutableState flagState;
    public final ProfileRepositoryBase repository;
    public final CoroutineScope scope;

    public InitAction(f_2 coroutineScope, MutableState mutableState, ProfileRepositoryBase profileRepositoryBase) {
        this.scope = coroutineScope;
        this.flagState = mutableState;
        this.repository = profileRepositoryBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        l0_2.s(this.scope, null, null, new ImagePickLauncher(this.repository, null), 3);
        return Unit.INSTANCE;
    }
}
