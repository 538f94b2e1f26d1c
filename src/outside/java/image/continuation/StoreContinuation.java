/*
 * Continuation for DataRepository.store. On resumption it saves the value in result, sets the sign
 * bit of label, and re-enters store with itself.
 */
package image.continuation;

import uj.Continuation;

import wj.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final DataRepository owner;
    public DataRepository owner2;
    public Object result;
    public int label;

    public StoreContinuation(DataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.store(this);
    }
}
