/*
 * Narrows the return type of Glide's RequestBuilder chain methods to AppRequestBuilder, so a
 * caller can keep chaining without losing the app type. Each override calls the parent method and
 * casts its result. The casts rely on the parent returning this builder, or for clone a copy of
 * the same runtime class. Builders are created by AppRequestManager.as, and AppRequestManager's
 * asBitmap, asDrawable and load cast their results to this type.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder created by {@link AppRequestManager}; every chained call returns this type.
 */
public class AppRequestBuilder extends RequestBuilder {


    /**
     * Package-private, so only code in app.di, such as AppRequestManager.as, can create one;
     * aClass is the resource type the finished request delivers.
     */
    AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class aClass,
            Context context) {
        super(glide, requestManager, aClass, context);
    }

    @Override
    public AppRequestBuilder addListener(RequestListener listener) {
        return (AppRequestBuilder) super.addListener(listener);
    }


    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder clone() {
        // Gives an independent builder to vary, for example one base request reused at several
        // sizes; the cast relies on the parent's clone keeping the runtime class.
        return (AppRequestBuilder) super.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder decode(Class aClass) {
        return (AppRequestBuilder) super.decode(aClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder format(DecodeFormat decodeFormat) {
        return (AppRequestBuilder) super.format(decodeFormat);
    }

    @Override
    public AppRequestBuilder load(Object o) {
        return (AppRequestBuilder) super.load(o);
    }

    @Override
    public AppRequestBuilder load(String s) {
        return (AppRequestBuilder) super.load(s);
    }


    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder optionalCircleCrop() {
        return (AppRequestBuilder) super.optionalCircleCrop();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppRequestBuilder optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder override(int i, int i2) {
        // i is the target width and i2 the target height in pixels, so override(200, 100) asks for
        // a 200 by 100 result instead of sizing to the target view.
        return (AppRequestBuilder) super.override(i, i2);
    }

    @Override
    public AppRequestBuilder placeholder(int i) {
        // i is an Android drawable resource id shown while the load is still running.
        return (AppRequestBuilder) super.placeholder(i);
    }

    @Override
    public AppRequestBuilder priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public AppRequestBuilder set(Option option, Object o) {
        return (AppRequestBuilder) super.set(option, o);
    }

    @Override
    public AppRequestBuilder signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public AppRequestBuilder sizeMultiplier(float v) {
        // Scales the requested size; Glide expects a value from 0 to 1, so 0.5 on a 400 pixel wide
        // target loads a 200 pixel wide image.
        return (AppRequestBuilder) super.sizeMultiplier(v);
    }

    @Override
    public AppRequestBuilder skipMemoryCache(boolean b) {
        return (AppRequestBuilder) super.skipMemoryCache(b);
    }

    @Override
    public AppRequestBuilder thumbnail(float v) {
        // v sizes an extra lower-resolution request shown first, so 0.1 on a 400 pixel target
        // loads a 40 pixel thumbnail.
        return (AppRequestBuilder) super.thumbnail(v);
    }

    @Override
    public AppRequestBuilder transform(Transformation o) {
        return (AppRequestBuilder) super.transform(o);
    }

    @Override
    public AppRequestBuilder useAnimationPool(boolean b) {
        return (AppRequestBuilder) super.useAnimationPool(b);
    }
}
