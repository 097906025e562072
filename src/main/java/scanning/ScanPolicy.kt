package scanning

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import org.slf4j.Logger

/**
 * Whether a device that isn't in range of a GATT link may be looked for with a scan first:
 * only when the app holds the permission that scanning needs on this Android version.
 */
class ScanPolicy(
    private val context: Context,
    private val device: BluetoothDevice,
    private val logger: Logger,
    private val scanEnabled: Boolean,
) {
    fun shouldScan(): Boolean {
        // With scanning disabled, no permission is checked and nothing is logged.
        if (!scanEnabled) return false
        // From Android 12 (S), scanning needs BLUETOOTH_SCAN; earlier versions tie scan results to
        // fine location.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Manifest.permission.BLUETOOTH_SCAN
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
        // Checked on each call, since the user can revoke the permission at any time.
        val granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) logger.info("no scan before connecting to ${device.address}: $permission not granted")
        return granted
    }
}
