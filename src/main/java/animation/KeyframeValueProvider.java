/*
 * Supplies an animated value: computeValue packs the frame range, values and progress of the
 * current step into one reused KeyframeValues and hands it to getValue, whose base form ignores it
 * and returns the fixed value given at construction.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class KeyframeValueProvider {
    /**
     * Reused by every computeValue call, so an object handed to getValue is overwritten by the
     * next call.
     */
    private final KeyframeValues values = new KeyframeValues();
    protected Object value;
    private BaseKeyframeAnimation callback;

    public KeyframeValueProvider() {
        this.value = null;
    }

    public KeyframeValueProvider(Object value) {
        this.value = value;
    }

    public Object getValue(KeyframeValues keyframeValues) {
        return this.value;
    }

    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float interpolatedProgress) {
        return getValue(this.values.set(startFrame, endFrame, startValue, endValue, startProgress, endProgress, interpolatedProgress));
    }

    public final void setCallback(BaseKeyframeAnimation animationValueCallback) {
        this.callback = animationValueCallback;
    }
}
