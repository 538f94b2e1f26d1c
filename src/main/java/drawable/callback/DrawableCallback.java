/*
 * Listener told when a Drawable has loaded; the default ignores it.
 */
package drawable.callback;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

    default void onDrawableLoaded(Drawable drawable){}
}
