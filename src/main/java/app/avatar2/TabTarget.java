/*
 * Three stateless tab targets; with no equals override, they differ only by reference.
 */
package app.avatar2;

public final class TabTarget extends NavigationTarget {
    public static final TabTarget FIRST = new TabTarget();
    public static final TabTarget SECOND = new TabTarget();
    public static final TabTarget THIRD = new TabTarget();
}
