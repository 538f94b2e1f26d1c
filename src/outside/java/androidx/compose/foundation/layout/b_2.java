package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The scope of a box's content under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static final b_2 a = new b_2();

    /** {@code align(alignment)} of an element of the box. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
