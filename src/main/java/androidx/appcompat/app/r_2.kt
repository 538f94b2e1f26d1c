package androidx.appcompat.app

object r_2 {
    /** The night mode that AppCompat applies by default. */
    val a: Int get() = AppCompatDelegate.getDefaultNightMode()
}
