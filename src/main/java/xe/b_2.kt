package xe

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import creation.events.ShareImageData
import creation.events.SocialMediaData
import v0.runComposable

/** Compose UI's string resource lookup under its shrunk name. */
object b_2 {
    @JvmStatic
    fun S(id: Int, composer: Composer): String = composer.runComposable(0) { stringResource(id) }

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
}
