package x5

/** Media3's consumer under its shrunk name. */
typealias c_2<T> = androidx.media3.common.util.Consumer<T>
