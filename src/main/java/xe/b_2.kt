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
}
