/*
 * One onboarding page: title, cover, repeat flag and whether it is the appended extra page.
 */
package app.callbacks2

import model.CoverUi
import app.ui2.TextResource

data class Screen(
    val title: TextResource,
    val cover: CoverUi,
    val repeat: Boolean,
    val isExtraScreen: Boolean
)
