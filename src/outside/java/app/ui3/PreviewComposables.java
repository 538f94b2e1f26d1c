/*
 * Two static composables made at class load, wrapping the GET_VARIATIONS and CREATE_ANOTHER button
 * label bodies, so every reader shares one instance of each.
 */
package app.ui3;

import composelambda.Composable;

public abstract class PreviewComposables {

    public static final Composable firstPreviewLambda;

    public static final Composable secondPreviewLambda;

    static {
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.GET_VARIATIONS;
        firstPreviewLambda = new Composable(-205314370, false, buttonLabelContent);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.CREATE_ANOTHER;
        secondPreviewLambda = new Composable(1691560665, false, buttonLabelContent2);
    }
}
