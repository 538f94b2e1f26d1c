/*
 * Exposes the empty Modifier companion as a static field for Java callers.
 */
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {

    public static final Modifier instance = Modifier.Companion;

    private EmptyModifier() {
    }
}
