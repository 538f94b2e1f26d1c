/*
 * Static composable made once at class load, wrapping the CLOSE_ICON body of ScreenContentLambda
 * for shared use.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewLambdaHolder {

    public static final ComposableLambdaImpl lambda;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.CLOSE_ICON;
        lambda = new ComposableLambdaImpl(-840613244, false, screenContentLambda);
    }
}
