package restore

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.AppComposeUtils

/** The restore step of the nav controller saver: a new controller that takes the saved bundle. */
class NavControllerRestorer(private val context: Context, private val id: Int) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? =
        AppComposeUtils.createNavController(context).apply { restoreState(saved as Bundle) }
}
