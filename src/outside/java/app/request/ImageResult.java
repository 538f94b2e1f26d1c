package app.request;

import android.graphics.drawable.Drawable;

/**
 * Result of executing an {@link ImageRequest}.
 */
public abstract class ImageResult {

    /** The result's request. */
    public abstract ImageRequest getRequest();

    /** The result's drawable. */
    public abstract Drawable getDrawable();
}
