/*
 * Immutable brightness and duration pair with value equality, matching hashing and a copy helper
 * whose bitmask chooses which fields keep their current values.
 */
package app.flash;

public final class LightStep {

    private final int brightness;
    private final int duration;

    public LightStep(int brightness, int duration) {
        this.brightness = brightness;
        this.duration = duration;
    }

    /**
     * Bit 1 of i3 keeps the current brightness and bit 2 keeps the current duration; for example,
     * mask 2 with i = 50 yields brightness 50 with the original duration.
     */
    public static /* synthetic */ LightStep copy$default(LightStep lightStep, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = lightStep.brightness;
        }
        if ((i3 & 2) != 0) {
            i2 = lightStep.duration;
        }
        return lightStep.copy(i, i2);
    }

    public final LightStep copy(int brightness, int duration) {
        return new LightStep(brightness, duration);
    }

    public final int getBrightness() {
        return this.brightness;
    }

    public final int getDuration() {
        return this.duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightStep)) {
            return false;
        }
        LightStep lightStep = (LightStep) obj;
        if (this.brightness != lightStep.brightness) {
            return false;
        }
        return this.duration == lightStep.duration;
    }

    public int hashCode() {
        // Hashes both fields, so steps that are equal under equals also hash alike.
        return (Integer.hashCode(this.brightness) * 31) + Integer.hashCode(this.duration);
    }

    public String toString() {
        return "FlashStep(brightness=" + this.brightness + ", duration=" + this.duration + ")";
    }
}
