package gl

import okio.Path
import okio.Path.Companion.toPath

/** Okio's class-path resource file system (ResourceFileSystem, internal to Okio): its root. */
object h_2 {
    @JvmField
    val e: Path = "/".toPath()
}
