/*
 * Two RowScope composable lambdas, each showing one string resource. They are exposed as untyped
 * Function3 fields for Java callers that pass them as button content.
 */
package sc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarefen.magicapp.R

/** The subscribe button's content. */
object b_2 {
    /**
     * A composable RowScope lambda compiles to a Function3 of scope, composer and changed mask;
     * the cast only erases those types.
     */
    @JvmField
    val a: Function3<*, *, *, *> = SubscribeButtonContent as Function3<*, *, *, *>

    @JvmField
    val b: Function3<*, *, *, *> = CreateAnotherButtonContent as Function3<*, *, *, *>
}

private val SubscribeButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.become_pro))
}

private val CreateAnotherButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.create_another))
}
