/*
 * Stateless navigation target, used through its single shared INSTANCE.
 */
package app.avatar2;

public final class HomeTarget extends NavigationTarget {
    public static final HomeTarget INSTANCE = new HomeTarget();
}
