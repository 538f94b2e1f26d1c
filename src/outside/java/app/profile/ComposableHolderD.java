/*
 * Holds one shared composable lambda, with a fixed key, that wraps ContentComposable.
 */
package app.profile;

import composeinternal.ComposableLambdaImpl;

public abstract class ComposableHolderD {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(1469673737, false, ContentComposable.INSTANCE);
}
