/*
 * Names Compose's SkippableUpdater in this package and keeps its type parameter.
 */
package runtime

typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
