/*
 * Wraps the stylesHeader singleton once, at class load, in a ComposableLambdaImpl with a fixed
 * key.
 */
package app.avatar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambdaImpl composable;

    static {
        ComposableSingletons stylesHeader = ComposableSingletons.stylesHeader;
        composable = new ComposableLambdaImpl(701284753, false, stylesHeader);
    }
}
