/*
 * A memberless marker type; its shared instance equals only itself.
 */
package state;

public final class ReadyState {
    public static final ReadyState instance = new ReadyState();
}
