/*
 * Continuation for ConnectivityObserver.fetch. When resumed, it saves the value in result, flags
 * label, and re-enters fetch with itself, so the call continues with this object's fields.
 */
package image.continuation;

import androidx.appcompat.app.ConnectivityObserver;

import uj.Continuation;

import wj.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public ConnectivityObserver loader;
    public Object result;
    public final ConnectivityObserver owner;
    public int label;

    public FetchContinuation(ConnectivityObserver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the state machine as being resumed.
        this.label |= 0x80000000;
        return this.owner.fetch(this);
    }
}
