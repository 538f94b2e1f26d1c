/*
 * Singleton event that EmitFunctionAction sends when its kind is 1.
 */
package app.avatar;

public final class ShowAvatars extends AvatarEvent {
    public static final ShowAvatars INSTANCE = new ShowAvatars();
}
