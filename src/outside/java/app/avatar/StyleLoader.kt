/*
 * Starts an avatar creation for a single chosen style and logs its title. It then checks model
 * availability on Dispatchers.Default and pushes the result into state.
 */
package app.avatar

import app.ads.AnalyticsEvent
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StyleLoader(
    val vmCtx: AvatarMainViewModel,
    val style: Style
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val styles = listOf(style)
        vmCtx.avatarCreation.creation = Creation(styles, null, null, ArrayList(), null)
        vmCtx.avatarCreation.creation!!.title = style.title ?: ""
        vmCtx.analytics.log(AnalyticsEvent(style.title ?: "", 15))

        // withContext suspends until the repository check finishes, so setState receives its
        // Boolean.
        val hasModels = withContext(Dispatchers.Default, UserPremiumCheck(vmCtx))
        vmCtx.setState(AvatarModelsUpdate(hasModels, 0))
    }
}
