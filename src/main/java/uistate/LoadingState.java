/*
 * Holds one immutable boolean, loading, fixed at construction.
 */
package uistate;

public final class LoadingState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }
}
