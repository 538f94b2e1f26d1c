package navcompose

import android.content.Context
import android.support.v4.media.session.AppComposeUtils

/** Creates a nav controller with the compose navigators for [context]. */
class NavControllerInit(private val context: Context, private val id: Int) : () -> Any {
    override fun invoke(): Any = AppComposeUtils.createNavController(context)
}
