/*
 * Mutable holder for the frame range, start and end values and progress figures of one
 * interpolation step; set overwrites all seven fields without any checks and returns the same
 * instance, so the result can be passed straight on, and the getters read the fields back.
 */
package animation;

public class KeyframeValues {
    private float startFrame;
    private float endFrame;
    private Object startValue;
    private Object endValue;
    private float startProgress;
    private float endProgress;
    private float interpolatedProgress;

    /**
     * No copy is made, so a caller that keeps this object sees its values change on the next set.
     */
    public KeyframeValues set(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float interpolatedProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.interpolatedProgress = interpolatedProgress;
        return this;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public Object getEndValue() {
        return this.endValue;
    }

    public float getEndProgress() {
        return this.endProgress;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getInterpolatedProgress() {
        return this.interpolatedProgress;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public Object getStartValue() {
        return this.startValue;
    }
}
