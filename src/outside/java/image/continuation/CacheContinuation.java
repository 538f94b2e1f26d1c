/*
 * Continuation for DataRepository.cache. On resumption it saves the result in result2, sets the
 * sign bit of label, and re-enters cache with a null first argument and itself.
 */
package image.continuation;

import uj.Continuation;

import wj.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public int label;
    public DataRepository owner2;
    public Object result2;

    public CacheContinuation(DataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        this.label |= 0x80000000;
        return this.owner.cache(null, this);
    }
}
