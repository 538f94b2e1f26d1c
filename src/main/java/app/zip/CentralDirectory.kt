package app.zip

/**
 * Where a zip file's central directory lies: its [offset] from the start of the file and its
 * [size] in bytes. The constructor argument is the decompiled callers' and is not used.
 */
class CentralDirectory(@Suppress("UNUSED_PARAMETER") unused: Int) {
    @JvmField var offset: Long = 0L
    @JvmField var size: Long = 0L
}
