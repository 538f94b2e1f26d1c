/*
 * Gives Compose UI's FontWeight type the local name FontWeightSpec.
 */
package font

typealias FontWeightSpec = androidx.compose.ui.text.font.FontWeight
