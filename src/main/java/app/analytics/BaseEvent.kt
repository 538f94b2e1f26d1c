package app.analytics

/**
 * An analytics event: its name, its parameters and the trackers that receive it.
 */
open class BaseEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
    val trackers: Set<AnalyticsType> = AnalyticsType.entries.toSet(),
) {

    /**
     * The form the decompiled event classes call. [flags] is the default-argument mask the
     * decompile left in place of the tracker set: bit 4 marks that third argument as omitted, so
     * the event keeps the default, every tracker.
     */
    constructor(name: String, params: Map<String, Any?>, flags: Int) : this(
        name,
        params,
        // Without bit 4 the set would have come as its own argument, which this form does not
        // carry, so such an event reaches no tracker.
        if (flags and 4 != 0) AnalyticsType.entries.toSet() else emptySet(),
    )
}
