package d2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters ({@code ComposeUiNode} companion) under their shrunk names. */
public final class j_2 {
    private j_2() {
    }

    public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();

    public static final Function2<?, ?, ?> d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2<?, ?, ?> e = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** Sets the node's resolved modifier. */
    public static final Function2<?, ?, ?> setModifier = ComposeUiNode.Companion.getSetModifier();

    public static final Function2<?, ?, ?> c = ComposeUiNode.Companion.getSetModifier();
}
