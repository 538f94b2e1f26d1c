/*
 * Base type for avatar events, such as ShowGallery, that are handed to a view model's onEvent.
 */
package app.avatar;

import base.UiEvent;

public abstract class AvatarEvent implements UiEvent {
}
