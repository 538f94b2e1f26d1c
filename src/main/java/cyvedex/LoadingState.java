/*
 * Field-less ResultState, exposed as a single static instance like EmptyState.
 */
package cyvedex;

public final class LoadingState extends ResultState {
    public static final LoadingState instance = new LoadingState();
}
