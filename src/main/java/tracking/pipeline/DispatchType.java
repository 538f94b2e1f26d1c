package tracking.pipeline;

/**
 * Dispatch types: an event or a flush.
 */
public enum DispatchType{EVENT, FLUSH}
