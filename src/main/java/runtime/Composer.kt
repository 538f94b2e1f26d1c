/*
 * Lets this package refer to the Compose runtime's Composer by a short name.
 */
package runtime

typealias Composer = androidx.compose.runtime.Composer
