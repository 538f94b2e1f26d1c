/*
 * A memberless marker type whose shared instance compares equal only to itself.
 */
package state;

public final class InitialState {
    public static final InitialState instance = new InitialState();
}
