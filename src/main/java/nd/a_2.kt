package nd

import app.theme.AppColors

/** The app's colours as packed values under their shrunk names. */
object a_2 {
    /** The screens' background colour. */
    @JvmField
    val a: Long = AppColors.primaryBackground.value.toLong()

    /** The accent colour of the main buttons. */
    @JvmField
    val i: Long = AppColors.primary.value.toLong()
}
