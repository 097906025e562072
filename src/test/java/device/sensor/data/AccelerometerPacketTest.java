package device.sensor.data;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccelerometerPacketTest {

    /** Top nibble 6 of byte 15 is 150 samples a second: the samples lie 6 ms apart, up to counter 100. */
    @Test
    public void aRateNibbleAboveFiveSpacesTheSamplesByItsInterval() {
        byte[] data = new byte[16];
        data[0] = 100;
        data[15] = 0x60;
        String packet = new AccelerometerPacket(data).toString();
        assertTrue(packet, packet.contains("   88, x=0") && packet.contains("   94, x=0"));
    }
}
