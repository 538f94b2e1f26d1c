package d1

import androidx.compose.runtime.internal.ComposableLambda

/** A tracked composable lambda made outside composition, under the runtime class's name. */
fun ComposableLambdaImpl(key: Int, tracked: Boolean, block: Any): ComposableLambda = a_2(key, tracked, block)
