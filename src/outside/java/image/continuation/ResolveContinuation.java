/*
 * Continuation for DataRepository.resolve. Resumption stores the incoming value in value, not in
 * result, then sets the sign bit of label and re-enters resolve with a null first argument and
 * itself.
 */
package image.continuation;

import ma.ResponseModel;

import uj.Continuation;

import wj.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public ResponseModel source;
    public final DataRepository owner;
    public int label;
    public Object value;

    public ResolveContinuation(DataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.owner.resolve(null, this);
    }
}
