package app.profile

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui6.StringResources
import com.google.accompanist.pager.PagerScope
import profile.BackEvent
import profile.LogoutEvent
import v0.runComposable

/** The profile's event handler under the name the profile screen gives it. */
typealias ProfileEventHandler = EventForwarder

/** The profile top bar's buttons: [kind] 1 goes back, 2 opens the settings. */
class ProfileTopBarAction(private val viewModel: ProfileViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.dispatch(BackEvent)
            else -> viewModel.dispatch(LogoutEvent)
        }
    }
}

/** The profile tab row's indicator, under the tab that [selectedTab] holds. */
class ProfileTabIndicator(private val selectedTab: State<*>, private val kind: Int) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) = composer.runComposable(0) {
        val selected = (selectedTab.value as Number).toInt()
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selected]))
    }
}

/** A page of the profile pager: the saved works of the tab at that page of [tabs]. */
class ProfilePageContent(
    private val kind: Int,
    private val viewModel: ProfileViewModel,
    private val tabs: List<*>
) : (PagerScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.runComposable(0) {
        // The post lists hand the clicks on as the EventForwarder they take.
        StringResources.SavedContent(viewModel.uiState.value, EventForwarder(viewModel, kind) as (Any) -> Unit, tabs[page] as ArtworkFilter)
    }
}

/** The profile screen's fixed composable pieces. */
object ProfileComposables {
    /** The line under the profile tabs. */
    @JvmField
    val tabDivider: (Composer, Int) -> Unit = { composer, _ -> composer.runComposable(0) { TabRowDefaults.Divider() } }
}
