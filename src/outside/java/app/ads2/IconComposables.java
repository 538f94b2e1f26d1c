/*
 * Builds three ComposableBlocks once at class load. Each wraps one shared IconContent constant
 * (dice icon, placeholder text or clear icon) with its own fixed key and false, so callers reuse
 * the same instances.
 */
package app.ads2;

import composition.ComposableBlock;

public abstract class IconComposables {
    public static final ComposableBlock clearIconComposable;
    public static final ComposableBlock diceIconComposable;
    public static final ComposableBlock placeholderComposable;

    static {
        IconContent iconContent = IconContent.diceIconContent;
        diceIconComposable = new ComposableBlock(1584014611, false, iconContent);
        IconContent iconContent2 = IconContent.placeholderTextContent;
        placeholderComposable = new ComposableBlock(-1426227566, false, iconContent2);
        IconContent iconContent3 = IconContent.clearIconContent;
        clearIconComposable = new ComposableBlock(288294325, false, iconContent3);
    }
}
