/*
 * Builds fixed lookup tables between sensor data types, their integer codes and the BLE UUIDs that
 * carry them, all during class initialization. Types with a dedicated constant below get that
 * UUID; every other type gets one generated from a running counter. The reverse UUID table is then
 * derived from the forward one, so the two always agree.
 */
package app.ble3;

import device.sensor.data.SensorDataType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BleUuids {

  /**
   * Counter for generated UUIDs. It is declared before the static block so it already holds its
   * start value when the block runs. It starts one above the highest dedicated constant, 250D, so
   * generated values do not collide with the constants.
   */
  private static int nextCustomCode = 0x250e;
  public static final UUID BASE_SERVICE_UUID = UUID.fromString("6A4E2500-667B-11E3-949A-0800200C9A66");
  public static final UUID HEART_RATE_UUID = UUID.fromString("6A4E2501-667B-11E3-949A-0800200C9A66");
  public static final UUID STEPS_UUID = UUID.fromString("6A4E2502-667B-11E3-949A-0800200C9A66");
  public static final UUID CALORIES_UUID = UUID.fromString("6A4E2503-667B-11E3-949A-0800200C9A66");
  public static final UUID ASCENT_UUID = UUID.fromString("6A4E2504-667B-11E3-949A-0800200C9A66");
  public static final UUID INTENSITY_MINUTES_UUID = UUID.fromString("6A4E2505-667B-11E3-949A-0800200C9A66");
  public static final UUID DATA_UUID = UUID.fromString("6A4E2506-667B-11E3-949A-0800200C9A66");
  public static final UUID HEART_RATE_VARIABILITY_UUID = UUID.fromString("6A4E2507-667B-11E3-949A-0800200C9A66");
  public static final UUID STRESS_UUID = UUID.fromString("6A4E2508-667B-11E3-949A-0800200C9A66");
  public static final UUID ACCELEROMETER_UUID = UUID.fromString("6A4E2509-667B-11E3-949A-0800200C9A66");
  public static final UUID SPO2_UUID = UUID.fromString("6A4E250C-667B-11E3-949A-0800200C9A66");
  public static final UUID BODY_BATTERY_UUID = UUID.fromString("6A4E250D-667B-11E3-949A-0800200C9A66");

  public static final Map<SensorDataType, UUID> typeToUuid;
  public static final Map<UUID, SensorDataType> uuidToType;
  public static final Map<Integer, SensorDataType> codeToType;

  static {
    SensorDataType[] dataTypes = SensorDataType.values();
    typeToUuid = new HashMap<>(dataTypes.length);
    uuidToType = new HashMap<>(dataTypes.length);
    codeToType = new HashMap<>(dataTypes.length);

    for (SensorDataType t : dataTypes) {
      // Keyed by each type's code; if two types share a code, the one later in values() order
      // wins.
      codeToType.put(t.code, t);
      switch (t) {
        case HEART_RATE:
          typeToUuid.put(t, HEART_RATE_UUID);
          break;
        case STEPS:
          typeToUuid.put(t, STEPS_UUID);
          break;
        case CALORIES:
          typeToUuid.put(t, CALORIES_UUID);
          break;
        case ASCENT:
          typeToUuid.put(t, ASCENT_UUID);
          break;
        case INTENSITY_MINUTES:
          typeToUuid.put(t, INTENSITY_MINUTES_UUID);
          break;
        case HEART_RATE_VARIABILITY:
          typeToUuid.put(t, HEART_RATE_VARIABILITY_UUID);
          break;
        case STRESS:
          typeToUuid.put(t, STRESS_UUID);
          break;
        case ACCELEROMETER:
          typeToUuid.put(t, ACCELEROMETER_UUID);
          break;
        case SPO2:
          typeToUuid.put(t, SPO2_UUID);
          break;
        case BODY_BATTERY:
          typeToUuid.put(t, BODY_BATTERY_UUID);
          break;
        default:
          // Unlisted types are numbered in enum declaration order: the first becomes 6A4E250e-...,
          // the next 6A4E250f-..., and so on.
          typeToUuid.put(t, UUID.fromString("6A4E" + Integer.toHexString(nextCustomCode) + "-667B-11E3-949A-0800200C9A66"));
          nextCustomCode++;
      }
    }

    // Inverting after the loop limits uuidToType to mapped types, so BASE_SERVICE_UUID and
    // DATA_UUID have no reverse entry.
    for (Map.Entry<SensorDataType, UUID> entry : typeToUuid.entrySet()) {
      uuidToType.put(entry.getValue(), entry.getKey());
    }
  }
}
