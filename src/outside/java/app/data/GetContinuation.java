/*
 * Continuation for DataRepository.getData. On resume it saves the incoming result, sets the sign
 * bit of label, and calls getData again with itself and a null first argument.
 */
package app.data;

import model.ResponseModel;

import org.json.JSONException;

import coroutines.Continuation;
import coroutineimpl.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {
    public DataRepository source;
    public ResponseModel response;
    public Object result;
    public int label;
    public final DataRepository owner;

    public GetContinuation(DataRepository dataRepository, Continuation<? super ResponseModel> continuation) {
        super(continuation);
        this.owner = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Or-ing sets the top bit and leaves the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getData(null, this);
    }
}
