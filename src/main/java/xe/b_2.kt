package xe

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import creation.events.ShareImageData
import creation.events.SocialMediaData
import v0.runComposable

/** Compose UI's string resource lookup under its shrunk name. */
object b_2 {
    @JvmStatic
    fun S(id: Int, composer: Composer): String = composer.runComposable(0) { stringResource(id) }

    /** The profile's header: the user's photo and name, and the become-pro or sign-in button. */
    @JvmStatic
    fun z(state: profile.ProfileState, scope: kotlinx.coroutines.CoroutineScope, onEventSent: (profile.ProfileEvent) -> Unit, composer: Composer, changed: Int) =
        composer.runComposable(0) { app.ui6.StringResources.ProfileContent(state, scope) { onEventSent(it as profile.ProfileEvent) } }

    /**
     * Adds [app] to the share targets [apps], under the label the system gives its package, when
     * that app is installed; an app that is not installed is left out.
     */
    @JvmStatic
    fun j(context: Context, app: SocialMediaData, apps: ArrayList<ShareImageData>, composer: Composer, changed: Int) {
        val packageManager = context.packageManager
        val info = try {
            packageManager.getApplicationInfo(app.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return
        }
        apps.add(ShareImageData(packageManager.getApplicationLabel(info).toString(), app))
    }

    /**
     * The value of [liveData] as Compose state, observed while the composition's lifecycle owner is
     * started (`observeAsState`); null until the live data holds a value.
     */
    @JvmStatic
    fun <T> J(liveData: androidx.lifecycle.LiveData<T>, composer: Composer): androidx.compose.runtime.State<T?> =
        composer.runComposable(0) {
            val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
            val state = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(liveData.value) }
            androidx.compose.runtime.DisposableEffect(liveData, lifecycleOwner) {
                val observer = androidx.lifecycle.Observer<T> { state.value = it }
                liveData.observe(lifecycleOwner, observer)
                onDispose { liveData.removeObserver(observer) }
            }
            state
        }

    /** The string resource [id] formatted with [formatArgs] (`stringResource(id, *formatArgs)`). */
    @JvmStatic
    fun T(id: Int, formatArgs: Array<out Any>, composer: Composer): String =
        composer.runComposable(0) { stringResource(id, *formatArgs) }

    /**
     * The pager's page dots: one per page of [pagerState], the current one in [activeColor]; a
     * zero width, height or spacing keeps the 8, 8 and 8 dp defaults.
     */
    @JvmStatic
    fun l(
        pagerState: com.google.accompanist.pager.PagerState, modifier: androidx.compose.ui.Modifier, pageCount: Int,
        pageIndexMapping: ((Int) -> Int)?, activeColor: androidx.compose.ui.graphics.Color,
        inactiveColor: androidx.compose.ui.graphics.Color, indicatorWidth: Float, indicatorHeight: Float,
        spacing: Float, indicatorShape: androidx.compose.ui.graphics.Shape?, composer: Composer, changed: Int
    ) = composer.runComposable(0) {
        val width = if (indicatorWidth > 0f) indicatorWidth else 8f
        val height = if (indicatorHeight > 0f) indicatorHeight else width
        val gap = if (spacing > 0f) spacing else width
        val count = if (pageCount > 0) pageCount else pagerState.pageCount
        val current = pageIndexMapping?.invoke(pagerState.currentPage) ?: pagerState.currentPage
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(gap))
        ) {
            for (page in 0 until count) {
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier
                        .size(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.unit.Dp(height))
                        .background(
                            if (page == current) activeColor else inactiveColor,
                            indicatorShape ?: androidx.compose.foundation.shape.CircleShape
                        )
                )
            }
        }
    }
}
