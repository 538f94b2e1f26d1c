package ok

/**
 * kotlinx.coroutines' flow collector under its shrunk name.
 */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
