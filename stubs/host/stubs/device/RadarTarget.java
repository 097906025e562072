// Part of the device stand-in (see DeviceStandIn): one vehicle the stand-in radar sees. Its range changes over
// time by its speed (closing in while the speed is positive); it leaves the radar's view past 0 m or 154 m.
package stubs.device;

public final class RadarTarget {
    final int id;
    final int threatLevel;
    double rangeMeters;
    double speedMetersPerSecond;

    /**
     * @param id 0..63
     * @param rangeMeters distance behind the rider, 1..154
     * @param speedMetersPerSecond closing speed, 0..63.75
     * @param threatLevel 0..3
     */
    public RadarTarget(int id, double rangeMeters, double speedMetersPerSecond, int threatLevel) {
        this.id = id & 0x3f;
        this.rangeMeters = rangeMeters;
        this.speedMetersPerSecond = speedMetersPerSecond;
        this.threatLevel = threatLevel & 0x03;
    }

    /** Moves the target by its speed over the given time; false once it is out of the radar's view. */
    boolean advance(double seconds) {
        rangeMeters -= speedMetersPerSecond * seconds;
        return rangeMeters >= 1 && rangeMeters <= 154;
    }

    /** The 3 bytes of a radar frame: threat level and id, range in m, speed in 0.25 m/s. */
    void encode(byte[] frame, int offset) {
        frame[offset] = (byte) ((threatLevel << 6) | id);
        frame[offset + 1] = (byte) Math.round(rangeMeters);
        frame[offset + 2] = (byte) Math.min(255, Math.max(0, Math.round(speedMetersPerSecond * 4)));
    }
}
