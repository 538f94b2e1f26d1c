/*
 * Adapts a bound scope and its composable content into a composable function of (Composer, Int),
 * with kind choosing between two call paths. Both paths pass the same scope and content to
 * StringResources.scopedContent and differ only in the flags they send.
 */
package app.compose.screens

import composables.Composable
import kotlin.jvm.internal.Lambda
import resources.StringResources
import runtime.Composer
import runtime.ComposerUtils
import scope.BoundScope
import scope.LazyScope

class BoundContentLambda private constructor(
    val kind: Int,
    val holder: LazyScope,
    val content: Function2<*, *, *>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(holder: BoundScope, content: Composable, changedFlags: Int, kind: Int) : this(
        kind,
        holder,
        content,
        changedFlags
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when changed masked with 0xb is exactly 2 and the composer allows
            // skipping; for example, changed = 6 skips, while 3 or 10 recompose.
            0 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Passes the content's changed bits on to the inner call.
                StringResources.scopedContent(
                    holder as BoundScope,
                    content as Composable,
                    composer,
                    ((changedFlags shr 3) and 0x70) or 8
                )
            }
            else -> StringResources.scopedContent(
                holder as BoundScope,
                content as Composable,
                composer,
                ComposerUtils.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
