/*
 * Holds a paused PreferenceKeys.isGenerationCountZero call: result takes the value it resumes
 * with, and state keeps the label.
 */
package app.profile;

import uj.Continuation;
import wj.ContinuationImpl;

public final class AwaitResultState extends ContinuationImpl {
    public Object result;
    public int state;
    public final PreferenceKeys owner;

    public AwaitResultState(PreferenceKeys preferenceKeys, Continuation continuation) {
        super(continuation);
        this.owner = preferenceKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // Calls the check again with this object as its only argument and returns whatever it
        // gives.
        return this.owner.isGenerationCountZero(this);
    }
}
