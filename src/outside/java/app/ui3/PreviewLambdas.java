/*
 * Three static composables built once at class load: the back arrow and prompt hint bodies of
 * ScreenContentLambda, and the APPLY button label. Each field holds a single instance that every
 * reader reuses.
 */
package app.ui3;

import composelambda.Composable;

public abstract class PreviewLambdas {

    public static final Composable firstLambda;

    public static final Composable secondLambda;

    public static final Composable thirdLambda;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.BACK_ARROW;
        firstLambda = new Composable(-1043794527, false, screenContentLambda);
        ScreenContentLambda screenContentLambda2 = ScreenContentLambda.TYPE_PROMPT_TEXT;
        secondLambda = new Composable(-2130199196, false, screenContentLambda2);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.APPLY;
        thirdLambda = new Composable(-2074146355, false, buttonLabelContent);
    }
}
