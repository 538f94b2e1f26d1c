package generation

/**
 * Generation settings used when a request gives none: 50 sampling steps at 512 x 512.
 */
object ImageDefaults {
    const val steps = 50
    const val width = 512
    const val height = 512
}
