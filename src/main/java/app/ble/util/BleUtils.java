/*
 * Static helpers for Bluetooth Low Energy code: one builds a tagged log line naming the calling
 * object by its hash code, the other obtains the Bluetooth adapter.
 */
package app.ble.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

public abstract class BleUtils {

    public static String formatLogMessage(String msgClass, Object util, String msg) {
        StringBuilder sb = new StringBuilder();
        // Example: msgClass "Scan" and a hash code of 255 give "BLE#Scan@ff"; a negative hash is
        // widened to long first, so it prints as sixteen hex digits.
        sb.append("BLE#").append(msgClass).append("@").append(Long.toHexString(util.hashCode()));
        // A null or empty msg leaves the bracketed suffix off.
        if (!TextUtils.isEmpty(msg)) {
            sb.append(" [").append(msg).append("]");
        }
        return sb.toString();
    }

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the system service is missing; either result can
        // be null on hardware without Bluetooth.
        return bluetoothManager != null ? bluetoothManager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }
}
