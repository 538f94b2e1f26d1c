package app.ui3;

import composelambda.Composable;

/**
 * A single lambda that draws the close icon, built once when the class loads.
 */
public abstract class PreviewLambdaHolder {

    public static final Composable lambda;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.CLOSE_ICON;
        // The key identifies this composable group and must stay the same between builds.
        lambda = new Composable(-840613244, false, screenContentLambda);
    }
}
