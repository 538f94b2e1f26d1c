/*
 * Holds a paused FilterCollector.emit call: value takes the resume result, and state keeps the
 * label.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateQ extends ContinuationImpl {
    public Object value;
    public int state;
    public final FilterCollector owner;

    public EmitStateQ(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // Calls emit on the owner again with a null element and this object, and hands its result
        // back unchanged.
        return this.owner.emit(null, this);
    }
}
