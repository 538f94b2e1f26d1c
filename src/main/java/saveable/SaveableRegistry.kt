/*
 * Names Compose's SaveableStateRegistry for use in this package.
 */
package saveable

typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
