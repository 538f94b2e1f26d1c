/*
 * Coroutine continuation for MainActivityLauncher.launchMainActivity: it saves the value the
 * coroutine resumed with and calls that function again with itself, so the function can continue
 * from the step recorded in label.
 */
package app.di;

import android.content.Context;

import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class SuspendInitContinuation extends ContinuationImpl {
    public Context L$0;
    public int label;
    public final MainActivityLauncher owner;
    public Object result;

    public SuspendInitContinuation(MainActivityLauncher mainActivityLauncher, Continuation continuation) {
        super(continuation);
        this.owner = mainActivityLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchMainActivity(null, this);
    }
}
