/*
 * A memberless marker type whose shared instance equals only itself.
 */
package uistate;

public final class IdleState {
    public static final IdleState instance = new IdleState();
}
