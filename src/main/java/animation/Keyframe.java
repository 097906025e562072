/*
 * Describes one animation segment: a start and end value, the frame range they span, and either
 * one interpolator or separate x and y interpolators. Frame numbers are turned into progress
 * fractions of the composition's duration and cached on first read, and containsProgress compares
 * a given progress against that cached range. Numeric start and end values are likewise unboxed
 * once and kept in primitive fields, so later reads skip the cast.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    /**
     * Null for the value-only keyframes; then the progress getters report the full range 0 to 1
     * instead of dividing by a duration.
     */
    private final LottieComposition composition;
    public PointF endPoint;
    public Object endValue;
    // -3987645.8f and 784923401 mark a cached value that has not been read yet
    private float endValueFloat = -3987645.8f;
    private int endValueInt = 784923401;
    public final float startFrame;
    /**
     * Nullable; a null end frame makes the segment run to progress 1.
     */
    public Float endFrame;
    /**
     * Set by the single-interpolator constructor, while the two-interpolator constructor leaves it
     * null and sets the axis pair below instead.
     */
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public PointF startPoint;
    public final Object startValue;
    /**
     * Float.MIN_VALUE marks a progress not yet computed; getStartProgress and getEndProgress fill
     * these on their first call.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;
    private float startValueFloat = -3987645.8f;
    private int startValueInt = 784923401;

    /**
     * Half-open range: with start 0.25 and end 0.5, progress 0.25 matches but 0.5 does not, so at
     * a shared boundary only the following keyframe matches.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * True when no interpolator of any kind was given, as with the value-only constructors.
     */
    public boolean isHoldFrame() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Accepts all three interpolators at once, letting a subclass set both the single and the axis
     * form.
     */
    protected Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with no composition and distinct values, reached through create; its progress range
     * is always 0 to 1.
     */
    private Keyframe(Object startValue, Object endValue) {
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe: same start and end value, no composition and no interpolator, so it spans
     * progress 0 up to but excluding 1 and counts as a hold frame.
     */
    public Keyframe(Object value) {
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Uses nothing from this instance; the new keyframe shares no state with it.
     */
    public Keyframe create(Object startValue, Object endValue) {
        return new Keyframe(startValue, endValue);
    }

    public float getStartProgress() {
        LottieComposition animationComposition = this.composition;
        if (animationComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset from the composition's first frame divided by its length: start frame 25 in a
            // composition starting at 0 with 100 duration frames gives 0.25.
            this.startProgress = (this.startFrame - animationComposition.getStartFrame()) / this.composition.getDurationFrames();
        }
        return this.startProgress;
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Adds the segment's length in progress to the start: frames 25 to 50 of 100 give
                // 0.25 + 0.25 = 0.5.
                this.endProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / this.composition.getDurationFrames());
            }
        }
        return this.endProgress;
    }

    public float getStartValueFloat() {
        if (this.startValueFloat == -3987645.8f) {
            // Unboxes once; throws ClassCastException if startValue is not a Float and
            // NullPointerException if it is null. The three getters below follow the same pattern
            // with Integer or endValue.
            this.startValueFloat = ((Float) this.startValue).floatValue();
        }
        return this.startValueFloat;
    }

    public int getStartValueInt() {
        if (this.startValueInt == 784923401) {
            this.startValueInt = ((Integer) this.startValue).intValue();
        }
        return this.startValueInt;
    }

    public float getEndValueFloat() {
        if (this.endValueFloat == -3987645.8f) {
            this.endValueFloat = ((Float) this.endValue).floatValue();
        }
        return this.endValueFloat;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) {
            this.endValueInt = ((Integer) this.endValue).intValue();
        }
        return this.endValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
