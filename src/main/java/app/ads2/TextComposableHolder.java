/*
 * Holds one shared ComposableBlock, built once at class load, that wraps the InspireYourselfItem
 * singleton with a fixed key and false.
 */
package app.ads2;

import composition.ComposableBlock;

public abstract class TextComposableHolder {
    public static final ComposableBlock textComposable;

    static {
        InspireYourselfItem inspireYourselfItem = InspireYourselfItem.INSTANCE;
        textComposable =
                new ComposableBlock(522691651, false, inspireYourselfItem);
    }
}
