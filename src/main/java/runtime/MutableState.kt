/*
 * Names a Compose mutable state that holds an untyped value.
 */
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
