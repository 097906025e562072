/*
 * Keeps Glide's RequestOptions chain typed as AppRequestOptions: each override calls the parent
 * method and casts the result, relying on the parent returning this object or a copy of the same
 * class. AppRequestManager.setRequestOptions turns any plain RequestOptions into this type through
 * new AppRequestOptions().apply(...), so the options a manager holds are of this class. Being
 * final, the class cannot be subclassed to change these methods.
 */
package app.di;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions override(int i, int i2) {
        // i is the width and i2 the height in pixels; override(64, 64) requests a 64 by 64 result
        // regardless of the view size.
        return (AppRequestOptions) super.override(i, i2);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions placeholder(int i) {
        // i is an Android drawable resource id shown until the load finishes.
        return (AppRequestOptions) super.placeholder(i);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }


    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions set(Option option, Object y2) {
        return (AppRequestOptions) super.set(option, y2);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions sizeMultiplier(float v) {
        // Glide expects a value from 0 to 1; 0.25 on a 200 pixel target requests a 50 pixel image.
        return (AppRequestOptions) super.sizeMultiplier(v);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions skipMemoryCache(boolean b) {
        return (AppRequestOptions) super.skipMemoryCache(b);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions transform(Transformation o) {
        return (AppRequestOptions) super.transform(o);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions useAnimationPool(boolean b) {
        return (AppRequestOptions) super.useAnimationPool(b);
    }


    /**
     * Copies the settings of options onto this object, with values set in options winning where
     * both set one; setRequestOptions uses this to convert plain options.
     */
    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions centerCrop() {
        // Unlike the builder, this class also offers the non-optional centerCrop next to the
        // optional variants below.
        return (AppRequestOptions) super.centerCrop();
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions clone() {
        // Gives a separate copy to change, for example shared defaults varied per screen; the cast
        // relies on clone keeping the runtime class.
        return (AppRequestOptions) super.clone();
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions decode(Class<?> aClass) {
        return (AppRequestOptions) super.decode(aClass);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @SuppressWarnings("MissingJavadoc")
    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }


}
