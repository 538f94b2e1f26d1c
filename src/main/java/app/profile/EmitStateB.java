/*
 * Holds a paused BooleanMappingCollector.emit call: value takes the result it resumes with, and
 * state keeps the label.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateB extends ContinuationImpl {
    public Object value;
    public int state;
    public final BooleanMappingCollector owner;

    public EmitStateB(BooleanMappingCollector booleanMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = booleanMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // Re-enters emit on the owning collector, passing a null element and this object, and
        // returns whatever that call gives back.
        return this.owner.emit(null, this);
    }
}
