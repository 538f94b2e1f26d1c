package material

/** Material's typography composition local. */
object TypographyLocal {
    @JvmField
    val local: androidx.compose.runtime.ProvidableCompositionLocal<Typography> = q0.m6_2.b
}
