package app.avatar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the packsItem and stylesItem composable lambdas, each built once per process.
 */
public abstract class PreviewComposables {
    public static final ComposableLambdaImpl composableOne;
    public static final ComposableLambdaImpl composableTwo;

    static {
        ComposableSingletons packsItem = ComposableSingletons.packsItem;
        composableOne = new ComposableLambdaImpl(1231831553, false, packsItem);
        ComposableSingletons stylesItem = ComposableSingletons.stylesItem;
        composableTwo = new ComposableLambdaImpl(-1092921558, false, stylesItem);
    }
}
