/*
 * Resume frame for UserRepository.createCyveDex, bound to one repository through the final this$0
 * field.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.CyveDexModel;

import coroutineimpl.ContinuationBase;

/**
 * Resume frame for createCyveDex; L$0 keeps the pack model across the suspension.
 */
public final class CyveDexContinuation2 extends ContinuationBase {
    public CyveDexModel L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public CyveDexContinuation2(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The five other arguments are null, leaving this frame as the only input; the step bits
        // in label survive the OR, so 1 becomes -2147483647.
        return this.this$0.createCyveDex(null, null, null, null, null, this);
    }
}
