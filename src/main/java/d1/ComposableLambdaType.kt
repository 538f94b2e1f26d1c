package d1

/** Compose's composable lambda type under its shrunk name. */
typealias a_2 = androidx.compose.runtime.internal.ComposableLambda

/**
 * This content as the composable function type [T]. A composable lambda instance serves every
 * arity, which a Kotlin cast to a function type would check against its first one (2).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposable(): T = this as T
