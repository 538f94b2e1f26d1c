/*
 * Singleton event that EmitFunctionAction sends to the view model for kind 0.
 */
package app.avatar;

public final class ShowGallery extends AvatarEvent {
    public static final ShowGallery INSTANCE = new ShowGallery();
}
