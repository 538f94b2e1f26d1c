/*
 * Lets this package refer to Material 3's Typography by a local name.
 */
package material

typealias Typography = androidx.compose.material3.Typography
