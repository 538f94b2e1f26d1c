/*
 * Gives the Compose runtime's applier, for any node type, a short name in this package.
 */
package runtime

typealias Applier = androidx.compose.runtime.Applier<*>
