/*
 * Collects image request settings in mutable fields and turns them into an ImageRequest through
 * build(). A builder starts either from an existing ImageRequest, taking its values and its
 * unresolved options, or from a bare context with nearly everything null. build() resolves each
 * nullable setting by falling back to the ImageDefaults held in defaults, and derives the
 * lifecycle, size resolver and scale from parent values, the context or a view when they are
 * unset. It also packs the raw, possibly null fields into an ImageOptions, which the copying
 * constructor reads back, so a rebuilt request still tells set values from defaulted ones.
 */
package app.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.decoder.Decoder;
import app.size.ScreenSizeResolver;
import app.size.Scale;
import app.size.Size;
import app.size.SizeResolver;
import app.size.ViewSizeResolver;
import app.target.ImageTarget;
import app.util.EmptyList;
import app.util.MapUtils;

import coil.memory.MemoryCache;

import drawable.callback.DrawableCallback;

import image.loader.HeaderDefaults;
import image.loader.RequestUtils;
import image.transition.CrossfadeTransitionFactory;
import image.transition.TransitionFactory;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import lk.e0_2;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;

public final class ImageRequestBuilder {

    public final Context context;
    /**
     * Fallback source in build() for bitmapConfig, size, scale, allowRgb565, premultipliedAlpha,
     * the three cache policies and the four dispatchers whenever those fields are null.
     */
    public ImageDefaults defaults;

    public final Bitmap.Config bitmapConfig;
    public final ColorSpace colorSpace;
    public Integer errorResId;
    public Drawable error;
    public final Integer fallbackResId;
    public final Drawable fallback;
    /**
     * Null means defaults.allowRgb565 is used; build() unboxes whichever value wins.
     */
    public Boolean allowRgb565;
    /**
     * Primitive, so build() passes it through with no default lookup; the context constructor
     * starts it at true, as it does crossfade.
     */
    public final boolean allowHardware;

    public final e0_2 interceptorDispatcher;
    public final e0_2 decoderDispatcher;
    public String data;
    public final ImageTarget target;

    /**
     * Null lets build() take defaults.memoryCachePolicy; diskCachePolicy and networkCachePolicy
     * follow the same rule.
     */
    public CachePolicy memoryCachePolicy;

    public DrawableCallback listener;

    public final Pair mapperPair;
    public final boolean crossfade;
    public final e0_2 transformationDispatcher;
    public final TagsBuilder extras;
    /**
     * Explicit Scale; when set, build() uses it ahead of parentScale and any image view's scale
     * type.
     */
    public Scale scaleResolver;
    public final CachePolicy networkCachePolicy;
    /**
     * Transition factory; null makes build() take defaults.scale, and setFixedSize() replaces it.
     */
    public TransitionFactory scale;
    public Size size;
    public final Boolean premultipliedAlpha;

    /**
     * Header builder whose build() result becomes the request headers; null makes build() use
     * HeaderDefaults.EMPTY.
     */
    public final Headers.Builder headers;
    public MemoryCache.Key memoryCacheKey;
    public CachePolicy diskCachePolicy;

    /**
     * Explicit size resolver; when null, build() tries parentSizeResolver and then a new
     * ScreenSizeResolver on context.
     */
    public SizeResolver sizeResolver;

    public final List interceptors;
    public Object tag;
    /**
     * Raw map behind the request's ParameterMap; null yields ParameterMap.EMPTY.
     */
    public final LinkedHashMap tags;
    public Decoder decoder;

    public final MemoryCache.Key placeholderMemoryCacheKey;
    public final Drawable placeholder;
    public final Integer placeholderResId;
    public final e0_2 fetcherDispatcher;

    /**
     * First choice for the request lifecycle in build(), taken from the source request's options.
     */
    public final Lifecycle parentLifecycle;

    /**
     * Lifecycle used when parentLifecycle is null; inherited only when copying a request that has
     * this very context.
     */
    public Lifecycle parentLifecycleOwner;
    /**
     * Scale used when scaleResolver is null; inherited under the same context rule.
     */
    public Scale parentScale;
    public SizeResolver parentSizeResolver;

    /**
     * Copies request's settings; option-backed ones come from request.options, which holds the
     * caller's raw values with nulls, so settings that were defaulted get defaulted again from
     * this builder's defaults rather than frozen.
     */
    public ImageRequestBuilder(ImageRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.tag = request.tag;
        this.listener = request.listener;
        this.target = request.target;
        this.memoryCacheKey = request.memoryCacheKey;
        this.data = request.data;
        this.bitmapConfig = request.options.bitmapConfig;
        this.colorSpace = request.colorSpace;
        this.size = request.options.size;
        this.mapperPair = request.mapperPair;
        this.decoder = request.decoder;
        this.interceptors = request.interceptors;
        // newBuilder() seeds a fresh OkHttp builder with the request's headers, so adding headers
        // here leaves the source request's Headers untouched.
        this.headers = request.headers.newBuilder();
        this.scale = request.options.scale;
        this.tags = MapUtils.toLinkedHashMap(request.tags.map);
        this.allowHardware = request.allowHardware;
        this.allowRgb565 = request.options.allowRgb565;
        this.premultipliedAlpha = request.options.premultipliedAlpha;
        this.crossfade = request.crossfade;
        this.memoryCachePolicy = request.options.memoryCachePolicy;
        this.diskCachePolicy = request.options.diskCachePolicy;
        this.networkCachePolicy = request.options.networkCachePolicy;
        this.interceptorDispatcher = request.options.interceptorDispatcher;
        this.fetcherDispatcher = request.options.fetcherDispatcher;
        this.decoderDispatcher = request.options.decoderDispatcher;
        this.transformationDispatcher = request.options.transformationDispatcher;
        // Extras are wrapped in a TagsBuilder; build() turns its map back into Tags.
        this.extras = new TagsBuilder(request.extras);
        this.placeholderMemoryCacheKey = request.placeholderMemoryCacheKey;
        this.placeholderResId = request.placeholderResId;
        this.placeholder = request.placeholder;
        this.errorResId = request.errorResId;
        this.error = request.error;
        this.fallbackResId = request.fallbackResId;
        this.fallback = request.fallback;
        this.parentLifecycle = request.options.lifecycle;
        this.sizeResolver = request.options.sizeResolver;
        this.scaleResolver = request.options.scaleResolver;

        // The parent lifecycle, size resolver and scale are only carried over for the same context.
        if (request.context == context) {
            // The check is reference identity, so an equal but distinct Context instance takes the
            // else branch.
            this.parentLifecycleOwner = request.parentLifecycleOwner;
            this.parentSizeResolver = request.parentSizeResolver;
            this.parentScale = request.parentScale;
        } else {
            // Nulling these makes build() derive lifecycle, size resolver and scale from the new
            // context instead of the old one.
            this.parentLifecycleOwner = null;
            this.parentScale = null;
            this.parentSizeResolver = null;
        }
    }

    /**
     * Bare builder: defaults from RequestUtils.defaultRegistry, allowHardware and crossfade true,
     * interceptors an empty list and everything else null. Final fields such as bitmapConfig,
     * headers and the dispatchers keep null for the builder's lifetime, so build() takes their
     * default or empty form.
     */
    public ImageRequestBuilder(@NotNull Context context) {
        this.context = context;
        this.defaults = RequestUtils.defaultRegistry;
        this.tag = null;
        this.listener = null;
        this.target = null;
        this.memoryCacheKey = null;
        this.data = null;
        this.bitmapConfig = null;
        this.colorSpace = null;
        this.size = null;
        this.mapperPair = null;
        this.decoder = null;
        this.interceptors = EmptyList.INSTANCE;
        this.scale = null;
        this.headers = null;
        this.tags = null;
        this.allowHardware = true;
        this.allowRgb565 = null;
        this.premultipliedAlpha = null;
        this.crossfade = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.networkCachePolicy = null;
        this.interceptorDispatcher = null;
        this.fetcherDispatcher = null;
        this.decoderDispatcher = null;
        this.transformationDispatcher = null;
        this.extras = null;
        this.placeholderMemoryCacheKey = null;
        this.placeholderResId = null;
        this.placeholder = null;
        this.errorResId = null;
        this.error = null;
        this.fallbackResId = null;
        this.fallback = null;
        this.parentLifecycle = null;
        this.sizeResolver = null;
        this.scaleResolver = null;
        this.parentLifecycleOwner = null;
        this.parentSizeResolver = null;
        this.parentScale = null;
    }

    /**
     * Resolves each setting, explicit field first, then defaults or a derived value, and returns a
     * new ImageRequest. It only reads builder fields, so calling it twice gives two requests from
     * the same settings.
     */
    public final ImageRequest build() {
        Object tag = this.tag;
        // A null tag becomes NullRequestData.INSTANCE, so the request's tag is never null.
        Object tag2 = tag == null ? NullRequestData.INSTANCE : tag;

        DrawableCallback listener = this.listener;
        ImageTarget target = this.target;
        MemoryCache.Key memoryCacheKey2 = this.memoryCacheKey;
        String data2 = this.data;
        Bitmap.Config config = this.bitmapConfig;
        // Pattern repeated for most settings below: a null field takes the matching defaults
        // value; e.g. bitmapConfig unset gives defaults.bitmapConfig, while an explicit value
        // wins.
        if (config == null) {
            config = defaults.bitmapConfig;
        }
        Bitmap.Config config2 = config;
        Size size = this.size;
        if (size == null) {
            size = defaults.size;
        }
        Size size2 = size;
        ColorSpace colorSpace = this.colorSpace;
        Pair mapperPair = this.mapperPair;
        Decoder decoder = this.decoder;
        List list = this.interceptors;
        TransitionFactory transition = this.scale;
        if (transition == null) {
            transition = defaults.scale;
        }
        TransitionFactory scale = transition;
        Headers.Builder builder = this.headers;
        // No builder, as from the context constructor, means HeaderDefaults.EMPTY is used.
        Headers header = builder == null ? null : builder.build();
        if (header == null) {
            header = HeaderDefaults.EMPTY;
        } else {
            Bitmap.Config[] configArr = HeaderDefaults.configs;
        }
        Headers header2 = header;
        LinkedHashMap linkedHashMap = this.tags;
        // A null tags map yields ParameterMap.EMPTY; otherwise the map is passed through gi.k_2.V
        // and wrapped.
        ParameterMap parameterMap = linkedHashMap == null ? null : new ParameterMap(gi.k_2.V(linkedHashMap));
        if (parameterMap == null) {
            parameterMap = ParameterMap.EMPTY;
        }
        ParameterMap parameterMap2 = parameterMap;
        Boolean bool = this.allowRgb565;
        // Unboxes the explicit Boolean or falls back; e.g. allowRgb565 null with
        // defaults.allowRgb565 true gives true, and Boolean.FALSE gives false whatever the
        // default.
        boolean booleanValue = bool == null ? defaults.allowRgb565 : bool;
        Boolean bool2 = this.premultipliedAlpha;
        boolean booleanValue2 = bool2 == null ? defaults.premultipliedAlpha : bool2;
        boolean z = this.allowHardware;
        boolean z2 = this.crossfade;
        CachePolicy memoryCachePolicy = this.memoryCachePolicy;
        if (memoryCachePolicy == null) {
            memoryCachePolicy = defaults.memoryCachePolicy;
        }
        CachePolicy memoryCachePolicy2 = memoryCachePolicy;
        CachePolicy diskCachePolicy = this.diskCachePolicy;
        if (diskCachePolicy == null) {
            diskCachePolicy = defaults.diskCachePolicy;
        }
        CachePolicy diskCachePolicy2 = diskCachePolicy;
        CachePolicy networkCachePolicy = this.networkCachePolicy;
        if (networkCachePolicy == null) {
            networkCachePolicy = defaults.networkCachePolicy;
        }
        CachePolicy networkCachePolicy2 = networkCachePolicy;
        // Each of the four dispatchers falls back on its own, so one set dispatcher leaves the
        // other three at their defaults.
        e0_2 coroutineDispatcher = this.interceptorDispatcher;
        if (coroutineDispatcher == null) {
            coroutineDispatcher = defaults.interceptorDispatcher;
        }
        e0_2 coroutineDispatcher2 = coroutineDispatcher;
        e0_2 coroutineDispatcher3 = this.fetcherDispatcher;
        if (coroutineDispatcher3 == null) {
            coroutineDispatcher3 = defaults.fetcherDispatcher;
        }
        e0_2 coroutineDispatcher4 = coroutineDispatcher3;
        e0_2 coroutineDispatcher5 = this.decoderDispatcher;
        if (coroutineDispatcher5 == null) {
            coroutineDispatcher5 = defaults.decoderDispatcher;
        }
        e0_2 coroutineDispatcher6 = coroutineDispatcher5;
        e0_2 coroutineDispatcher7 = this.transformationDispatcher;
        if (coroutineDispatcher7 == null) {
            coroutineDispatcher7 = defaults.transformationDispatcher;
        }
        e0_2 coroutineDispatcher8 = coroutineDispatcher7;
        // Precedence: parentLifecycle, then parentLifecycleOwner, then the context chain, then
        // GlobalLifecycle.lifecycle.
        Lifecycle lifecycle = this.parentLifecycle;
        if (lifecycle == null) {
            lifecycle = this.parentLifecycleOwner;
            if (lifecycle == null) {
                // Walk the context wrappers until a lifecycle owner is found.
                Context context2 = this.context;
                while (true) {
                    // LifecycleOwner is tested before ContextWrapper because an Android Activity
                    // is itself a ContextWrapper; swapping the tests would unwrap past it. E.g. a
                    // ContextWrapper around a LifecycleOwner activity takes one unwrap and then
                    // uses that activity's lifecycle.
                    if (context2 instanceof LifecycleOwner) {
                        lifecycle = ((LifecycleOwner) context2).getLifecycle();
                    } else if (context2 instanceof ContextWrapper) {
                        context2 = ((ContextWrapper) context2).getBaseContext();
                        continue;
                    } else {
                        lifecycle = null;
                    }
                    // Also covers an owner whose getLifecycle() returned null, so both dead ends
                    // fall back to GlobalLifecycle.lifecycle.
                    if (lifecycle == null) {
                        lifecycle = GlobalLifecycle.lifecycle;
                    }
                    break;
                }
            }
        }
        Lifecycle lifecycle2 = lifecycle;
        SizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver == null) {
            sizeResolver = this.parentSizeResolver;
            if (sizeResolver == null) {
                // A new ScreenSizeResolver on context is created on each build() that has no set
                // or inherited resolver.
                sizeResolver = new ScreenSizeResolver(this.context);
            }
        }
        SizeResolver sizeResolver2 = sizeResolver;
        // Scale comes from the explicit scaleResolver, then parentScale, then a resolver's image view,
        // and otherwise Scale.FIT.
        Scale scale2 = this.scaleResolver;
        if (scale2 == null) {
            Scale scale3 = this.parentScale;
            if (scale3 == null) {
                // Reads the explicit sizeResolver field, not parentSizeResolver or the
                // ScreenSizeResolver chosen above, so only a ViewSizeResolver set on this builder
                // can supply an image view here.
                SizeResolver sizeResolver3 = this.sizeResolver;
                ViewSizeResolver viewSizeResolver = sizeResolver3 instanceof ViewSizeResolver ? (ViewSizeResolver) sizeResolver3 : null;
                // An image view's scale type gives the scale: the fitting types fit, the others fill.
                View view = viewSizeResolver != null ? viewSizeResolver.getView() : null;
                ImageView.ScaleType scaleType = view instanceof ImageView ? ((ImageView) view).getScaleType() : null;
                // E.g. CENTER_CROP or FIT_XY gives Scale.FILL; FIT_CENTER, CENTER_INSIDE, a view
                // that is not an ImageView, or no view gives Scale.FIT.
                scale3 = scaleType == null || scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_CENTER
                        || scaleType == ImageView.ScaleType.FIT_END || scaleType == ImageView.ScaleType.CENTER_INSIDE ? Scale.FIT : Scale.FILL;
            }
            scale2 = scale3;
        }
        TagsBuilder tag3 = this.extras;
        // A null TagsBuilder yields Tags.EMPTY; the cast requires its map to be a LinkedHashMap,
        // else ClassCastException.
        Tags tags = tag3 == null ? null : new Tags(gi.k_2.V((LinkedHashMap) tag3.map));
        if (tags == null) {
            tags = Tags.EMPTY;
        }
        Tags tags2 = tags;
        MemoryCache.Key key = this.placeholderMemoryCacheKey;
        Integer num = this.placeholderResId;
        Drawable placeholder2 = this.placeholder;
        Integer num2 = this.errorResId;
        Drawable error2 = this.error;
        Integer num3 = this.fallbackResId;
        Drawable fallback2 = this.fallback;
        // Takes the raw fields, nulls kept, not the resolved values; e.g. a null memoryCachePolicy
        // is stored as null here while the request itself gets defaults.memoryCachePolicy.
        ImageOptions requestOptions = new ImageOptions(
            this.parentLifecycle,
            this.sizeResolver,
            this.scaleResolver,
            this.interceptorDispatcher,
            this.fetcherDispatcher,
            this.decoderDispatcher,
            this.transformationDispatcher,
            this.scale,
            this.size,
            this.bitmapConfig,
            this.allowRgb565, // allowRgb565
            this.premultipliedAlpha, // premultipliedAlpha
            this.memoryCachePolicy, // memoryCachePolicy
            this.diskCachePolicy, // diskCachePolicy
            this.networkCachePolicy // networkCachePolicy
        );
        // Positional arguments must follow the ImageRequest constructor's order; swapping two of
        // the same type, such as the cache policies or dispatchers, would compile yet mix up the
        // settings.
        return new ImageRequest(
            this.context, // context
            tag2, // tag2
            listener,
            target,
            memoryCacheKey2,
            data2,
            config2,
            colorSpace,
            size2,
            mapperPair,
            decoder,
            list,
            scale,
            header2,
            parameterMap2,
            z,
            booleanValue,
            booleanValue2,
            z2,
            memoryCachePolicy2,
            diskCachePolicy2,
            networkCachePolicy2,
            coroutineDispatcher2,
            coroutineDispatcher4,
            coroutineDispatcher6,
            coroutineDispatcher8,
            lifecycle2,
            sizeResolver2,
            scale2,
            tags2,
            key,
            num,
            placeholder2,
            num2,
            error2,
            num3,
            fallback2,
            requestOptions,
            this.defaults
        );
    }

    /**
     * Replaces the transition factory with a CrossfadeTransitionFactory built with 100, so build()
     * no longer falls back to defaults.scale.
     */
    public final void setFixedSize() {
        this.scale = new CrossfadeTransitionFactory(100);
    }

    /**
     * A non-null key is wrapped in a MemoryCache.Key; null clears any key copied from a source
     * request.
     */
    public final void setMemoryCacheKey(String key) {
        this.memoryCacheKey = key != null ? new MemoryCache.Key(key) : null;
    }
}
