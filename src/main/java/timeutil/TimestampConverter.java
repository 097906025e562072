package timeutil;

import fit.profile.TimeConstants;

/** Device timestamps (seconds since the device's time origin, 1989-12-31 UTC) to Unix milliseconds. */
public final class TimestampConverter {
    private TimestampConverter() {
    }

    public static long toTimestamp(int deviceSeconds) {
        // The mask reads the int as unsigned: -1 becomes 4294967295 seconds, not -1.
        return (deviceSeconds & 0xFFFFFFFFL) * 1000L + TimeConstants.TIME_ORIGIN;
    }
}
