/*
 * Singleton event that EmitFunctionAction sends for any kind other than 0 or 1.
 */
package app.avatar;

public final class ShowCreate extends AvatarEvent {
    public static final ShowCreate INSTANCE = new ShowCreate();
}
