package tracking.pipeline;

/**
 * Ordered pipeline stages.
 */
public enum PipelineStage{Before, Enrichment, Destination,Utility, Observe}
