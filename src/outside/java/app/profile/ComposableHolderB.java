/*
 * Holds one shared composable lambda, with a fixed key, that wraps the pro button content.
 */
package app.profile;

import composeinternal.ComposableLambdaImpl;

public abstract class ComposableHolderB {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(1842896853, false, ProButtonContent.INSTANCE);
}
