/*
 * Lifecycle observer that resumes the stored cancellable continuation with Unit in onStart. The
 * other lifecycle callbacks keep the empty defaults of DefaultLifecycleObserver.
 */
package image.loader;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

/** Resumes the suspended caller once the lifecycle callback fires. */
public final class ResumeOnEventObserver implements DefaultLifecycleObserver {

    public final lk.CancellableContinuation continuation;

    public ResumeOnEventObserver(lk.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        qj.Result.Companion companion = qj.Result.Companion;
        Unit unit = Unit.INSTANCE;
        // The continuation is resumed on every onStart this observer receives.
        continuation.resumeWith(unit);
    }
}
