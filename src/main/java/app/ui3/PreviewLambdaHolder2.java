/*
 * Static composable made once at class load, wrapping the UNION_ICON body of ScreenContentLambda
 * for shared use.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewLambdaHolder2 {

    public static final ComposableLambdaImpl lambda;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.UNION_ICON;
        lambda = new ComposableLambdaImpl(-1316510348, false, screenContentLambda);
    }
}
