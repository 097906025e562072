/*
 * Handles a handshake for an already-paired device outside the pairing flow. onHandshakeCompleted
 * marks a reconnect as pending and may hand off to a re-pair. Otherwise it applies permission
 * settings, saves the device and compares the device firmware with the cached device XML. If the
 * firmware is newer, a fresh XML is requested, and the listener later either stores it through
 * onDeviceXmlRead or finishes without it. If not, the cached XML is checked and the handshake
 * finishes at once. Every path that finishes goes through finishHandshake, which acts only on a
 * connection still marked pending.
 */
package app.pairing.handshake;

import android.content.Context;

import com.garmin.device.datatypes.DeviceProfile;

import app.device.pairing.PairingInitializer;

import app.permissions.GarminXmlListener;
import app.permissions.PermissionConfigTask;

import kotlin.Pair;

import deviceinfo.DeviceType;

import firmware.FirmwareChecker;

public class NonSetupHandshakeStrategy extends AbstractHandshakeStrategy{

    public NonSetupHandshakeStrategy() {
        super("BleNonSetupStrategy");
    }

    private void reconcileDeviceSoftware(final DeviceType deviceType) {
        // Nothing may be cached yet; a null XML is read again below.
        Pair<byte[], ?> cachedXml = deviceDatabase.getDeviceMessage(deviceType);
        byte[] deviceXMLBytes = cachedXml != null ? cachedXml.getFirst() : null;
        // Newer firmware means the cached XML is out of date, so this branch leaves finishing the
        // handshake to the download listener.
        if(FirmwareChecker.isNewerThanCachedXml(deviceType, deviceXMLBytes)) {
            logger.debug("Device firmware version is greater than the cached XML firmware version... requesting device XML download.");
           PairingInitializer.getAdapter().updateDeviceSettings(deviceType.getConnectionId(), new GarminXmlListener() {
                @Override
                public void onGarminDeviceXmlRead(Pair xmlHashPair, String result) {
                    if(xmlHashPair != null) {
                        // The anonymous listener reads the context field when the callback runs,
                        // so it uses the context stored by the latest handshake.
                        onDeviceXmlRead(context, deviceType, (byte[]) xmlHashPair.getFirst());
                    } else {
                        // Without an XML the handshake is still finished, which clears the pending
                        // reconnect.
                        completeReconnect(context, deviceType);
                    }
                }
               @Override
               public void onByteCountChanged(long bytesRead, long totalBytes) {

               }
           });
            // Runs right after the download request is issued, whatever its outcome.
            boolean result = PairingInitializer.getAdapter().refreshServiceCache(deviceType.getConnectionId());
            logger.debug("Refresh device service cache [success = " +  result + "]" + " for unitID [" + deviceType.getUnitId() + "]");
        } else {
            // The cached bytes, which may be null, go through the check before the handshake is
            // finished.
            checkSoftwareUpdate(deviceType, deviceXMLBytes);
            finishHandshake(deviceType);
        }
        // This line is logged in both branches.
        logger.info("***** BLE RECONNECT COMPLETE ***** " + deviceType.getConnectionId());
    }

    @Override
    public void onHandshakeCompleted(Context context, DeviceType device) {
        if(PairingInitializer.getDataCallback().isInPairingFlow()) {
            logger.warn("handleHandshakeCompleted: User in pairing flow, NonSetupHandshakeStrategy should not have been called. Aborting.");
            return ;
        }
        // Must run before any completeHandshake call, because completeHandshake skips connections
        // that are not marked pending.
        DeviceState.startReconnect(device.getConnectionId());
        // Stored for the XML listener and for completeReconnect, both of which read this field
        // later.
        this.context = context;
        if (handshakeOptions != null && handshakeOptions.requiresAppPairing()) {
            // When the options require in-app pairing, units that have no entry in the database
            // are ignored.
            if (!deviceDatabase.hasDevicesForKey(device.getUnitId())) {
                logger.trace("Ignoring handshake completed for unit ID [" +
                        device.getUnitId() + "]. Device needs to be paired from within the app first.");
                return;
            }
            final DeviceProfile profile =  PairingInitializer.getAdapter().getDeviceProfile(device.getConnectionId());
            // configuration flag 64 makes the device ask for a re-pair
            if (profile != null && profile.getConfigurationFlags().contains(64) ) {
                if(PairingInitializer.getDataCallback().isInPairingFlow()) {
                    logger.debug("handleHandshakeCompleted: Already in pair flow, DO NOT trigger REPAIR for device unit id = " + device.getUnitId());
                    return;
                }
                logger.debug("handleHandshakeCompleted: Ask for RE-PAIR for device unit id = " + device.getUnitId());
                // If the adapter does not start the re-pair, the normal reconnect continues below.
                if(PairingInitializer.getAdapter().requestRepair(device)) {
                    logger.debug("handleHandshakeCompleted: RE-PAIR in progress. Aborting non-setup handshake");
                    return;
                }
            }
        }

        logger.info("***** BLE RECONNECT START ***** " + device.getConnectionId());
        // The settings and the database save happen on every path that reaches here, before the
        // firmware check.
        new PermissionConfigTask(device, handshakeOptions).applySettings();
        saveDeviceToDatabase(device);
        reconcileDeviceSoftware(device);
    }


    public void onDeviceXmlRead(Context context, DeviceType device, byte[] deviceXMLBytes) {
        // Same guard as in onHandshakeCompleted.
        if(PairingInitializer.getDataCallback().isInPairingFlow()) {
            logger.warn("onAcmeDeviceXmlRead: User in pairing flow, NonSetupHandshakeStrategy should not have been called. Aborting.");
            return ;
        }
        logger.info("onAcmeDeviceXmlRead(" + device.getUnitId() + "-" + device.getConnectionId() + ")");
        this.context = context;
        // The new XML replaces the stored device data before the hook sees it.
        PairingInitializer.getDatabaseDelegate().setDeviceData(device, deviceXMLBytes);
        onDeviceXmlReceived(device, deviceXMLBytes);
        finishHandshake(device);
    }

}
