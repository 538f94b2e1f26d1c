package navgraph

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.quarefen.magicapp.data.ErrorData
import kotlinx.serialization.json.Json

/** The connection error dialog destination: the "error" argument holds the ErrorData as JSON; dismissing pops it. */
class ErrorContent(val navController: NavController, val kind: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val error = Json.decodeFromString(ErrorData.serializer(), entry.arguments?.getString("error")!!)
        AppComposeUtils.ErrorDialog({ navController.popBackStack() }, error, composer, 0)
    }
}
