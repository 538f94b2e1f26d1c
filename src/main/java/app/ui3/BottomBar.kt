/*
 * Composables for the share sheet: a single tappable action made of an icon over a label, and a
 * row of installed apps to share to, one column for each ShareImageData entry. Both run their body
 * through the composer with the caller's changed flags. BottomBarItem and BottomBarList pass their
 * arguments through unchanged. The preview draws the share action with the share string, the share
 * icon and a click that does nothing. The app row needs every entry of its list to be a
 * ShareImageData, since each one is cast.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import creation.events.CreationState
import creation.events.ShareImageData
import kotlinx.coroutines.CoroutineScope
import v0.runComposable

/** The share sheet's rows of targets and actions. */
object BottomBar {
    /**
     * One share action: its [icon] over its [label]; a tap runs [onClick].
     */
    @JvmStatic
    fun ShareActionButton(label: String, icon: Painter, onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            // The whole column takes the tap. Because clickable comes before padding, the 8dp
            // padding counts as part of the touch area.
            Column(
                modifier = Modifier.clickable { onClick() }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label also serves as the icon's content description, so a screen reader
                // announces the icon by its label.
                Image(painter = icon, contentDescription = label, modifier = Modifier.size(48.dp))
                Text(text = label, modifier = Modifier.padding(top = 4.dp))
            }
        }
    }

    /**
     * The installed apps the image can be shared to ([apps] holds [ShareImageData]); a tap on one
     * shares the state's current image to that app.
     */
    @JvmStatic
    fun ShareAppsRow(apps: ArrayList<*>, state: CreationState, coroutineScope: CoroutineScope, composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            // The context is read once, during composition, because a composition local can't be
            // read inside the click lambda; each app's action captures it.
            val context = LocalContext.current
            // SpaceEvenly spaces the targets evenly across the width. An empty list draws an empty
            // row.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                apps.forEachIndexed { index, item ->
                    val app = item as ShareImageData
                    // A new action is built for each app on every composition. It receives the
                    // whole list and the index, not the cast item.
                    val onClick = ShareImageAction(state, context, apps, index, coroutineScope)
                    Column(
                        modifier = Modifier.clickable { onClick.invoke() }.padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The icon is the drawable of the app's social media entry, and the app's
                        // name is its description and its label.
                        Image(
                            painter = painterResource(app.socialMedia.image), contentDescription = app.name,
                            modifier = Modifier.size(48.dp)
                        )
                        Text(text = app.name, modifier = Modifier.padding(top = 4.dp))
                    }
                }
            }
        }
    }

    /** [ShareActionButton] under the name its restart lambda calls. */
    @JvmStatic
    fun BottomBarItem(label: String, icon: Painter, onClick: () -> Any?, composer: Composer, changed: Int) =
        ShareActionButton(label, icon, onClick, composer, changed)

    /** [ShareAppsRow] under the name its restart lambda calls. */
    @JvmStatic
    fun BottomBarList(apps: ArrayList<*>, state: CreationState, coroutineScope: CoroutineScope, composer: Composer, changed: Int) =
        ShareAppsRow(apps, state, coroutineScope, composer, changed)

    /** Preview: the share action. */
    @JvmStatic
    fun BottomBarPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
        ShareActionButton(
            xe.b_2.S(com.quarefen.magicapp.R.string.share, composer),
            va.a_2.M(com.quarefen.magicapp.R.drawable.ic_share, composer), {}, composer, 0
        )
}
