/*
 * Holds one ComposableBlock, created once when the class loads, that wraps the close-icon
 * IconContent with a fixed key and false.
 */
package app.ads2;

import composition.ComposableBlock;

public abstract class CloseIconComposableHolder {
    public static final ComposableBlock closeIconComposable;

    static {
        IconContent iconContent = IconContent.closeIconContent;
        closeIconComposable =
                new ComposableBlock(1540142116, false, iconContent);
    }
}
