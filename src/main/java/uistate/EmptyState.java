/*
 * A memberless marker type; its shared instance compares equal only to itself.
 */
package uistate;

public final class EmptyState {
    public static final EmptyState instance = new EmptyState();
}
