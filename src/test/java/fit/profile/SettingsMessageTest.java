package fit.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class SettingsMessageTest {

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** The settings FitHandler.sendSettings(forAndroid = true) builds, encoded as it sends them. */
    @Test
    public void settingsEncodeToDefinitionAndDataRecords() {
        SettingsMessage settings = new SettingsMessage();
        settings.setLocalNum((short) 0);
        settings.setFlag1(TriState.TRUE);
        settings.setFlag2(TriState.TRUE);
        settings.setFlag3(TriState.INVALID);
        settings.setFlag4(TriState.TRUE);
        settings.setFlag5(TriState.TRUE);
        settings.setFlag6(TriState.TRUE);
        settings.setFlag7(TriState.TRUE);
        settings.setFlag8(TriState.FALSE);
        settings.setFlag9(TriState.FALSE);
        settings.setFlag10(TriState.FALSE);
        settings.setFlag11(TriState.FALSE);

        ByteArrayOutputStream definition = new ByteArrayOutputStream();
        new MessageLayout(settings).write(definition);
        // definition header, reserved, little endian, global 127, 11 fields of (number, 1 byte, enum)
        assertArrayEquals(bytes(0x40, 0x00, 0x00, 0x7F, 0x00, 0x0B,
                0, 1, 0, 1, 1, 0, 2, 1, 0, 3, 1, 0, 4, 1, 0, 5, 1, 0,
                6, 1, 0, 7, 1, 0, 8, 1, 0, 9, 1, 0, 10, 1, 0), definition.toByteArray());

        ByteArrayOutputStream data = new ByteArrayOutputStream();
        settings.write(data);
        // data header (local 0), then true = 1, invalid = 0xFF, false = 0
        assertArrayEquals(bytes(0x00, 1, 1, 0xFF, 1, 1, 1, 1, 0, 0, 0, 0), data.toByteArray());
    }

    /** A uint16 field goes out little endian and a string with its terminating zero. */
    @Test
    public void multiByteValuesAreLittleEndianAndStringsZeroTerminated() {
        HrZoneMessage zone = new HrZoneMessage(TagFactory.findPrototype(8));
        zone.setValue(254, 0, 0x0102, 0xFFFF);
        zone.setValue(1, 0, 150, 0xFFFF);
        zone.setValue(2, 0, "Z1", 0xFFFF);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        zone.write(data);
        assertArrayEquals(bytes(0x00, 0x02, 0x01, 150, 'Z', '1', 0), data.toByteArray());
    }

    /** A message with no typed class, such as a vendor's, is copied with its number and fields. */
    @Test
    public void copyOfKindKeepsAMessageWithoutATypedClass() {
        Message3 vendor = TagFactory.findPrototype(0xFF00);
        vendor.setValue(1, 0, 7, 0xFFFF);
        Message3 copy = TagFactory.copyOfKind(vendor);
        assertEquals(0xFF00, copy.getGlobalNum());
        assertEquals(Long.valueOf(7), copy.getLong(1, 0, 0xFFFF));
    }
}
