package fl

import okio.Path

/** Okio's path under its shrunk name. */
typealias f0_2 = Path

/** `Path.name`. */
fun Path.b(): String = name
