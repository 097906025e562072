package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link AppRequestBuilder}s and keeps its request options
 * as {@link AppRequestOptions}.
 */
public class AppRequestManager extends RequestManager {


    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode t, Context context) {
        super(glide, lifecycle, t, context);
    }


    /**
     * The cast relies on the parent building its request through as, which this class overrides.
     */
    @Override
    public AppRequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }


    @Override
    public AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public AppRequestBuilder load(String s) {
        return (AppRequestBuilder) super.load(s);
    }


    /**
     * Every typed builder the manager makes comes from here, which is what lets the casts in
     * asBitmap, asDrawable and load succeed.
     */
    @Override
    public AppRequestBuilder as(Class aClass) {
        return new AppRequestBuilder(glide, this, aClass, context);
    }

    /**
     * Wraps plain RequestOptions in AppRequestOptions so stored options always have the app type.
     * Options that are already AppRequestOptions are passed through unchanged.
     */
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies the given options onto a fresh AppRequestOptions, so the caller's
            // object is not stored.
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }


}
