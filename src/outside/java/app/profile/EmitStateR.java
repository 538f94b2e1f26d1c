package app.profile;

import app.config.flow.ConfigValueFlow;
import uj.Continuation;
import wj.ContinuationImpl;

/**
 * Resumption frame that re-enters the owner's emit.
 */
public final class EmitStateR extends ContinuationImpl {
    public Object value;
    public int state;
    public final ConfigValueFlow owner;

    public EmitStateR(ConfigValueFlow configValueFlow, Continuation continuation) {
        super(continuation);
        this.owner = configValueFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; state selects the step.
        return this.owner.emit(null, this);
    }
}
