/*
 * Holds two static composable blocks, built once when the class loads, from the two ContentLambda
 * instances; the overlay block renders the content block inside AppTheme.
 */
package app.di;

import composition.ComposableBlock;

public abstract class ComposableHolder {
    public static final ComposableBlock contentComposable;
    public static final ComposableBlock overlayComposable;

    static {
        ContentLambda content = ContentLambda.contentLambda;
        contentComposable = new ComposableBlock(1348538984, false, content);
        ContentLambda overlay = ContentLambda.overlayLambda;
        overlayComposable = new ComposableBlock(1518732657, false, overlay);
    }
}
