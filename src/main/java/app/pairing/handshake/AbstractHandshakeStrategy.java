/*
 * Shared base for handshake strategies. It holds a logger tagged with the strategy name, the
 * pairing database delegate fetched at construction, the options set by initialize, and a context
 * that subclasses assign. Subclasses end a reconnect through finishHandshake or completeHandshake.
 * That step runs only while DeviceState marks the connection as pending, and then either sends
 * sync-ready or starts a sync through the pairing adapter.
 */
package app.pairing.handshake;

import android.content.Context;

import app.device.pairing.DatabaseDelegate;
import app.device.pairing.PairingInitializer;

import delegates.HandshakeDelegate;

import deviceinfo.DeviceType;

import handshake.DeviceOptions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract  class  AbstractHandshakeStrategy implements HandshakeStrategy{
    private final String logTag;
    protected final Logger logger;
    protected final DatabaseDelegate deviceDatabase;
    protected Context context = null;
    protected DeviceOptions handshakeOptions;

    protected AbstractHandshakeStrategy(String tag) {
        logTag = "PAIR#" + tag;
        deviceDatabase = PairingInitializer.getDatabaseDelegate();
        logger = LoggerFactory.getLogger(logTag);
    }
    @Override
    public void initialize(DeviceOptions options, HandshakeDelegate callback) {
        if(options == null) {
            throw new IllegalArgumentException("Cannot initialize without handshake options");
        }
        handshakeOptions = options;
    }

    // Hook for subclasses; does nothing by default.
    protected void onDeviceXmlReceived(DeviceType device, byte[] deviceXMLBytes) {

    }
    protected void finishHandshake(DeviceType device) {
        // The ordinary completion path, which always passes false for isReconnect.
        completeHandshake(device, false);
    }
    protected void completeHandshake(DeviceType device, boolean isReconnect) {
        // Guards against finishing twice. Once finishReconnect clears the pending mark, later
        // calls for the same connection only log and return.
        if (!DeviceState.isReconnectPending(device.getConnectionId())) {
            logger.trace("completeHandshake: skipping, reconnect already complete for " +
                    device.getUnitId() + "-" + device.getConnectionId());
            return;
        }
        DeviceState.finishReconnect(device.getConnectionId());
            logger.debug("completeHandshake: send SYNC_READY (GFDI #5030 option 8) to complete handshake");

        // Sync-ready is sent when the call is flagged as a reconnect or the adapter reports the
        // device ready. Otherwise a sync is started instead.
        if(isReconnect || ( PairingInitializer.getAdapter().isDeviceReady(device)     )) {
            PairingInitializer.getAdapter().sendSyncReady(device);

        } else {
            PairingInitializer.getAdapter().initiateSync(device, false);
        }
    }

    public  void completeReconnect(Context context, DeviceType device) {
        finishHandshake(device);
    }

    protected void checkSoftwareUpdate(DeviceType device, byte[] deviceXMLBytes) {
        logger.debug("checkForDeviceSoftwareUpdate");
        // A null or empty array only logs a warning; any other array is handed to the subclass
        // hook.
        if(deviceXMLBytes == null || deviceXMLBytes.length == 0) {
            logger.warn("checkForDeviceSoftwareUpdate: deviceXMLBytes read from database is either null or zero length, aborting");
        } else {
            onDeviceXmlReceived(device, deviceXMLBytes);
        }
    }

    protected  void saveDeviceToDatabase(DeviceType device) {
        logger.debug("saveDeviceToLocalDB:" + device.getDeviceFullName());
        // Only the device is passed; every other argument is null.
        deviceDatabase.storeBondKeys(device, null, null, null, null, null);
    }

}
