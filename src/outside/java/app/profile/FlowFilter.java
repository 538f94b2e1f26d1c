/*
 * Wraps an upstream Flow. Each call to collect wraps the given collector in a new
 * BooleanMappingCollector built from key and enabled, then collects upstream into it. The
 * suspended marker is passed back as is so the caller suspends; any other outcome becomes Unit.
 */
package app.profile;

import a5.e_2;
import kotlin.Unit;
import ok.Flow;
import ok.FlowCollector;
import uj.Continuation;
import vj.CoroutineSingletons;

public final class FlowFilter implements Flow {
    public final e_2 key;
    public final boolean enabled;
    public final Flow upstream;

    public FlowFilter(Flow upstream, e_2 key, boolean enabled) {
        this.upstream = upstream;
        this.key = key;
        this.enabled = enabled;
    }

    @Override // ok.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        BooleanMappingCollector booleanMappingCollector = new BooleanMappingCollector(collector, this.key, this.enabled);
        Object collect = this.upstream.collect(booleanMappingCollector, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
