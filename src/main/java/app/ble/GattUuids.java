/*
 * Holds the UUID constants for the BLE services and characteristics the app uses, built in three
 * ways: a vendor pattern filled by makeUuidFromBase, a standard base filled by
 * makeUuidFromStandardBase, and a second vendor template completed with String.format. Every
 * constant is computed once during static initialisation. getShortId pulls the 16-bit number back
 * out of bits 32–47, so the two builders and getShortId must keep agreeing on where that number
 * sits. The class has only static members and serves as a holder for them.
 */
package app.ble;

import java.util.UUID;

public abstract class GattUuids {
	/**
	 * Worked example: 15888 is 0x3E10, which makeUuidFromBase ORs into bits 32–47 to give
	 * most-significant bits 0x6A4E3E10667B11E3.
	 */
	public static final UUID vendorUuidBase15888 = makeUuidFromBase(15888);
	/**
	 * This literal is not derived from either builder, yet getShortId still reads bits 32–47 from
	 * it and returns 0x2401, which is 9217.
	 */
	public static final UUID vendorUuidFixed = UUID.fromString("9B012401-BC30-CE9A-E111-0F67E491ABDE");
	public static final UUID uuid10240 = makeUuidFromBase(10240);
	public static final UUID E_RTL_SERVICE_UUID = makeUuidFromBase(12032);
	public static final UUID E_RTL_CHARACTERISTIC_UUID_READ = makeUuidFromBase(12048);
	public static final UUID E_RTL_CHARACTERISTIC_UUID_WRITE = makeUuidFromBase(12049);
	public static final UUID MICRO_RADAR_SERVICE_UUID = makeUuidFromBase(12800);
	public static final UUID MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID = makeUuidFromBase(12803);
	/**
	 * 6154 is 0x180A, so this yields 0000180A-0000-1000-8000-00805F9B34FB, the same layout as the
	 * genericAccessService literal below.
	 */
	public static final UUID DEVICE_INFORMATION_SERVICE_UUID = makeUuidFromStandardBase(6154);
	public static final UUID DEVICE_INFORMATION_MODEL_NUMBER_CHARACTERISTIC_UUID = makeUuidFromStandardBase(10788);
	public static final UUID DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID = makeUuidFromStandardBase(10789);
	public static final UUID DEVICE_INFORMATION_FIRMWARE_REVISION_CHARACTERISTIC_UUID = makeUuidFromStandardBase(10790);
	public static final UUID BATTERY_SERVICE_UUID = makeUuidFromStandardBase(6159);
	public static final UUID BATTERY_LEVEL_CHARACTERISTIC_UUID = makeUuidFromStandardBase(10777);
	public static final UUID CLIENT_CHARACTERISTIC_CONFIGURATION_DESCRIPTOR_UUID = makeUuidFromStandardBase(10498);
	public static final UUID genericAccessService = UUID.fromString("00001800-0000-1000-8000-00805F9B34FB");
	public static final UUID genericAttributeService = UUID.fromString("00001801-0000-1000-8000-00805F9B34FB");
	/**
	 * %x prints 12544 as 3100, so the string becomes ABD23100-81B1-4429-BC15-EB4869827151. Every
	 * number in this group, from 12544 to 12704, prints as exactly four hex digits, which keeps
	 * the first group at eight characters.
	 */
	public static final UUID AV_SERVICE_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12544));
	public static final UUID AUDIO_REC_ON_OFF_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12545));
	public static final UUID VIDEO_CAPTURE_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12546));
	public static final UUID SNAPSHOT_CAPTURE_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12547));
	public static final UUID RESOLUTION_FRAME_RATE_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12550));
	public static final UUID RTC_DATE_TIME_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12548));
	public static final UUID UTC_OFFSET_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12549));
	public static final UUID SPEED_OVERLAY_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12551));
	public static final UUID VEHICLE_SPEED_OVERLAY_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12566));
	public static final UUID LOCATION_OVERLAY_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12552));
	public static final UUID DATE_TIME_OVERLAY_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12553));
	public static final UUID DATE_FORMAT_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12555));
	public static final UUID TIME_FORMAT_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12556));
	public static final UUID SPEED_UNITS_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12554));
	public static final UUID VIDEO_STATUS_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12561));
	public static final UUID RECORDING_MODE_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12562));
	public static final UUID CAMERA_RECORDING_TRIGGERED_BY_RADAR_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12563));
	public static final UUID SNAPSHOT_STATUS_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12565));
	public static final UUID SAVED_VIDEO_LENGTH_CHARACTERISTIC = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12564));
	public static final UUID NETWORK_SERVICE_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12624));
	public static final UUID NETWORK_INFO_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12625));
	public static final UUID WIRELESS_SERVICE_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12576));
	public static final UUID WIRELESS_WIFI_ON_OFF_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12577));
	public static final UUID MISC_SETTINGS_SERVICE_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12592));
	public static final UUID DEVICE_NAME_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12608));
	public static final UUID INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12601));
	public static final UUID INCIDENT_DETECTION_EVENT_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12610));
	public static final UUID FORMAT_SD_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12598));
	public static final UUID REBOOT_CAMERA_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12612));
	public static final UUID BATTERY_CHARGING_STATUS_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12617));
	public static final UUID SD_ERROR_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12609));
	public static final UUID vendorChar12656 = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12656));
	public static final UUID vendorChar12672 = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12672));
	public static final UUID GPS_SERVICE_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12688));
	public static final UUID ANT_GPS_SOURCE_PRESENT_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12690));
	public static final UUID SPEED_INJECTION_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12691));
	public static final UUID GPS_POSITION_INJECTION_CHARACTERISTIC_UUID = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12689));
	public static final UUID vendorChar12704 = UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", 12704));

	/**
	 * Places the number in bits 32–47 of the high half over a fixed vendor pattern and uses a
	 * constant low half. Bits 48–63 of the pattern already hold 0x6A4E, so only numbers up to
	 * 0xFFFF come back unchanged from getShortId. Example: 12032 (0x2F00) gives high bits
	 * 0x6A4E2F00667B11E3.
	 */
	private static UUID makeUuidFromBase(int number) {
		long n = number & 0xFFFFFFFFL;
		return new UUID((n << 32) | 0x6a4e0000667b11e3L, -7738864213052056986L);
	}

	/**
	 * Uses the same placement over the standard base. The high half ends in 0x1000, and the low
	 * half is 0x800000805F9B34FB written as a signed long. Example: 10777 (0x2A19) gives
	 * 00002A19-0000-1000-8000-00805F9B34FB.
	 */
	private static UUID makeUuidFromStandardBase(int number) {
		long n = number & 0xFFFFFFFFL;
		return new UUID((n << 32) | 0x1000L, -9223371485494954757L);
	}

	/**
	 * Reverses both builders for numbers that fit in 16 bits. A null UUID returns -1; any other
	 * UUID returns a value from 0 to 65535. Example: E_RTL_SERVICE_UUID gives 0x2F00, which is
	 * 12032.
	 */
	public static long getShortId(UUID uuid) {
		if (uuid != null) {
			// The arithmetic shift sign-extends when the top bit is set, as with vendorUuidFixed
			// (0x9B...), but the 0xFFFF mask discards those extra bits.
			return uuid.getMostSignificantBits() >> 32 & 0xFFFFL;
		}
		return -1L;
	}
}
