package d1

/** Compose's composable lambda type under its shrunk name. */
typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
