package app.avatar.ui

import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import app.config.flow.UiEventLambda
import app.profile.ArtworkFilter
import app.profile.iconRes
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import v0.runComposable

/**
 * The tabs of a tab row; [kind] 2 is the profile's: one tab per filter of [tabs], selected as
 * [selectedTab] says, and a tap scrolls [pagerState] to its page in [scope].
 */
class TabRowContent(
    private val kind: Int,
    private val tabs: List<*>,
    private val selectedTab: State<*>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(0) {
        tabs.forEachIndexed { index, item ->
            val tab = item as ArtworkFilter
            Tab(
                selected = (selectedTab.value as Number).toInt() == index,
                onClick = { UiEventLambda(scope, pagerState, tab, 2)() },
                icon = { Icon(painterResource(tab.iconRes), contentDescription = tab.name) }
            )
        }
    }
}
