/*
 * Field-less ResultState exposed as one shared static instance.
 */
package cyvedex;

public final class EmptyState extends ResultState {
    public static final EmptyState instance = new EmptyState();
}
