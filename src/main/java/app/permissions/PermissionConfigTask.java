/*
 * Resolves three device permissions for a connection and pushes them to the device settings.
 * applySettings resolves permissions 1, 2 and 3 through resolvePermission. That method prefers a
 * value already stored for the device and otherwise falls back to defaultPermission, which reads
 * the handshake options. Each resolved value is written back through savePermission. After all
 * three are resolved, the adapter is prepared and the flags are applied; any exception is logged
 * rather than thrown.
 */
package app.permissions;

import app.device.pairing.DatabaseDelegate;
import app.device.pairing.PairingInitializer;
import gfdi.DeviceInfo;
import handshake.DeviceOptions;
import handshake.HandshakeSetting;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task which applies the correct permission and option values for the connection.
 */
public class PermissionConfigTask {
    private final DeviceInfo connection;
    private final Logger log;
    private final DatabaseDelegate store;
    private final DeviceOptions permissionSource;

    public PermissionConfigTask(DeviceInfo deviceInfo, DeviceOptions source) {
        connection = deviceInfo;
        permissionSource = source;
        store = PairingInitializer.getDatabaseDelegate();
        log = LoggerFactory.getLogger("PAIR#ConfigPermissionsTask");
    }

    private boolean resolvePermission(int permission) {
        // A long value of -1 counts as no stored value for this permission, so the default from
        // the handshake options is used instead.
        if (store.getDeviceLongValue(this.connection, permission) == -1) {
            Boolean defaultPermit = defaultPermission(permission, permissionSource);
            // With no usable default, false is returned and nothing is saved.
            if (defaultPermit == null) {
                return false;
            }
            boolean stored = defaultPermit;
            savePermission(permission, stored);
            return stored;
        }
        boolean storedPermission = loadStoredPermission(permission);
        // An already stored value is written back unchanged, which also logs it through
        // savePermission.
        savePermission(permission, storedPermission);
        return storedPermission;
    }

    /**
     * Returns null when the options have no entry, or when an INITIALIZE_ONLY setting has no
     * initialized value. ALWAYS_ON and ALWAYS_OFF fix the result. Any other setting without an
     * initialized value defaults to true.
     */
    public static Boolean defaultPermission(int permission, DeviceOptions source) {
        Boolean permitByDefault;
        HandshakeSetting setting = source.getHandshakeSetting(permission);
        if (setting == null) {
            return null;
        }
        if (setting.getSetting() == DeviceOptions.Setting.ALWAYS_ON) {
            return true;
        }
        if (setting.getSetting() == DeviceOptions.Setting.ALWAYS_OFF) {
            return false;
        }
        Boolean previouslyInitialized = setting.getInitializedValue();
        if (previouslyInitialized == null) {
            if (setting.getSetting() == DeviceOptions.Setting.INITIALIZE_ONLY) {
                return null;
            }
            permitByDefault = true;
        } else {
            permitByDefault = previouslyInitialized;
        }
        return permitByDefault;
    }

    private boolean loadStoredPermission(int setting) {
        boolean result = store.isDeviceFlagSet(connection, setting);
        return result;
    }

    public void applySettings() {
        // Permissions 1 to 3 are resolved before the adapter is prepared. The last two flags
        // passed to applyDeviceSettings are fixed at false.
        boolean allowAutoUpload = resolvePermission(1);
        boolean allowWeatherConditionsNotification = resolvePermission(2);
        boolean allowWeatherAlertsNotification = resolvePermission(3);
        PairingInitializer.getAdapter().prepare();
        try {
            DeviceFlagStore.applyDeviceSettings(connection.getConnectionId(), allowAutoUpload, allowWeatherConditionsNotification, allowWeatherAlertsNotification, false, false);
        } catch (Exception error) {
            log.error("Unable to configure settings for " + connection.getConnectionId(), error);
        }

    }

    public void savePermission(int permission, boolean value) {
        // Unknown permission numbers are ignored, with no save and no log.
        switch (permission) {
            case 1:
                log.debug("saveAutoUploadPermission(" + connection.getConnectionId() + ", " + value + ")");
                store.setDeviceFlag(connection, 1, value);
                return;
            case 2:
                log.debug("saveWeatherConditionsPermission(" + connection.getConnectionId() + ", " + value + ")");
                store.setDeviceFlag(connection, 2, value);
                return;
            case 3:
                log.debug("saveWeatherAlertsPermission(" + connection.getConnectionId() + ", " + value + ")");
                store.setDeviceFlag(connection, 3, value);
                return;
            case 4:
                log.debug("saveLiveTrackAutoStartPermission(" + connection.getConnectionId() + ", " + value + ")");
                store.setDeviceFlag(connection, 4, value);
                return;
        }
    }
}
