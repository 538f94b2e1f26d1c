package navcompose

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavController

/** The save step of the nav controller saver: the controller's saved state bundle. */
object NavStateSaver {
    @JvmField
    val instance: (SaverScope, Any?) -> Any? = { _, controller -> (controller as NavController).saveState() }
}
