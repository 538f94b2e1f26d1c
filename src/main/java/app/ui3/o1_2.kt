package app.ui3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** Navigation's argument functions under their shrunk names. */
object o1_2 {
    /** `navArgument(name, builder)`. */
    @JvmStatic
    fun y(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name) { builder(this) }
}
