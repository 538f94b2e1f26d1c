package usage

/** One recorded usage event: its type code and when it happened, in milliseconds. */
class UsageEvent(val eventType: Int, val timestamp: Long)
