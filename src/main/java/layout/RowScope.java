package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The scope of a row's content and its weight modifier. */
public final class RowScope {
    private RowScope() {
    }

    public static final androidx.compose.foundation.layout.RowScope instance = RowScopeInstance.INSTANCE;

    /** {@code weight(1f)}: the element takes the row's remaining width, filling it. */
    public static Modifier weight(androidx.compose.foundation.layout.RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0f, true);
    }
}
