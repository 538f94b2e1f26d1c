package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/** The image's measure policy: it takes the smallest size the constraints allow and places nothing. */
object x0_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

/** The image's semantics: its content description and the image role. */
class z0_2(private val contentDescription: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
        receiver.role = Role.Image
    }
}

/** The image's restart block: runs the image again with its saved arguments. */
class y0_2(
    private val painter: Painter?,
    private val contentDescription: String?,
    private val modifier: Modifier?,
    private val alignment: Alignment?,
    private val contentScale: ContentScale?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EmojiMetadataParser.IconText(
            painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
