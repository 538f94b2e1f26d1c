package dd

import android.graphics.drawable.BitmapDrawable
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide holder of the paywall and onboarding cover images preloaded at startup.
 */
object ConfigHolder {
    /**
     * Preloaded covers keyed by the Base64 form of their URL. Written from a background thread
     * and read from the UI.
     */
    val bitmapCache: MutableMap<String, BitmapDrawable> = ConcurrentHashMap()

    /**
     * The monetize config as fetched at startup; null until the splash fetch has finished.
     */
    @Volatile
    var monetizeConfig: MonetizeConfig? = null
}
