package q0;

import androidx.compose.material.CompatRippleTheme;
import androidx.compose.material.ripple.RippleTheme;

/** Material's ripple theme under its shrunk name. */
public final class i2_2 {
    private i2_2() {
    }

    public static final RippleTheme a = CompatRippleTheme.INSTANCE;
}
