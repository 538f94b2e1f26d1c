package navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Sets up a route argument; [kind] 13 is the webview's url, 14 the error dialog's error, both strings. */
class NavArgumentSetup(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            13, 14 -> builder.type = NavType.StringType
        }
    }
}
