package rj

/** Kotlin's empty list under its shrunk name. */
object l0_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
