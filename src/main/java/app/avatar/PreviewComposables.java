/*
 * Static holders that wrap two ComposableSingletons entries in ComposableLambdaImpl instances
 * once, when the class is initialized.
 */
package app.avatar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PreviewComposables {
    public static final ComposableLambdaImpl composableOne;
    public static final ComposableLambdaImpl composableTwo;
    /** The same lambdas as the avatar grid's pack and style section headers. */
    public static final ComposableLambda packsHeader;
    public static final ComposableLambda avatarsHeader;

    static {
        ComposableSingletons packsItem = ComposableSingletons.packsItem;
        // Each wrapper gets a fixed integer key and false as its second flag. The header fields
        // below point at these same two objects, so identity comparisons between a header and its
        // wrapper hold.
        composableOne = new ComposableLambdaImpl(1231831553, false, packsItem);
        ComposableSingletons stylesItem = ComposableSingletons.stylesItem;
        composableTwo = new ComposableLambdaImpl(-1092921558, false, stylesItem);
        packsHeader = composableOne;
        avatarsHeader = composableTwo;
    }
}
