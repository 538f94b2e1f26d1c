/*
 * Static request helpers: a shared DefaultRequestOptions, a check on the request's precision, and
 * drawable resolution that prefers an explicit drawable, then a resource id, then a fallback.
 */
package image.loader;

import android.graphics.drawable.Drawable;

import android.support.v4.media.session.AppComposeUtils;

import app.request.DefaultRequestOptions;
import app.request.ImageRequest;

import app.size.ScreenSizeResolver;

import c8.BuilderHashUtil;

import qj.NoWhenBranchMatchedException;

public abstract class RequestUtils {

    public static final DefaultRequestOptions defaultRegistry = new DefaultRequestOptions();

    public static final boolean shouldReadCache(ImageRequest options) {
        boolean result;
        // Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 gives true only when defined
        // has no sizeResolver and the request's resolver is a ScreenSizeResolver. Any other
        // ordinal throws.
        int ordinal = options.precision.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException(0);
                }
                if (options.defined.sizeResolver != null || !(options.sizeResolver instanceof ScreenSizeResolver)) {
                    return false;
                }
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static final Drawable resolveDrawable(ImageRequest options, Drawable drawable, Integer resId, Drawable fallback) {
        Drawable compatDrawable;
        if (drawable != null) {
            return drawable;
        }
        // A null resId returns fallback unchanged. For example, a null drawable, a null resId and
        // fallback F yield F.
        if (resId != null) {
            // A resource id of 0 explicitly means "no drawable".
            if (resId.intValue() == 0) {
                fallback = null;
            } else {
                compatDrawable = AppComposeUtils.getCompatDrawable(options.context, resId.intValue());
                if (compatDrawable == null) {
                    // A non-zero id that yields no drawable throws instead of falling back to
                    // fallback.
                    throw new IllegalStateException(BuilderHashUtil.withPrefix(resId.intValue(), "Invalid resource ID: ").toString());
                }
                fallback = compatDrawable;
            }
        }
        return fallback;
    }
}
