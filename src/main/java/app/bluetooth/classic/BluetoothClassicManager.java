/*
 * Owns a BluetoothClassicAcceptor built with the configured UUID and serves as its delegate. It
 * keeps two maps keyed by MAC address, one of known devices and one of live connections, both
 * guarded by the connections monitor. startKnownConnections starts accepting only when at least
 * one device is known, and disconnect and disconnectAll tear connections down and stop the
 * acceptor. onDeviceConnected returns false for every socket, so the acceptor closes each one and
 * schedules a retry. Accept failures are reported through the DeviceStatus callback only when
 * exactly one device is known.
 */
package app.bluetooth.classic;

import android.bluetooth.BluetoothSocket;
import android.content.Context;

import client.config.ClientConfiguration;
import device.connection.DeviceStatus;
import device.connection.FailureReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import realtime.support.TagFormatter;

/**
 * Manages Bluetooth Classic connections of known devices.
 */
public class BluetoothClassicManager implements BluetoothClassicAcceptor.AcceptorDelegate {
    /**
     * Bluetooth Classic SPP service UUID (128-bit form).
     */
    public static final UUID SERVICE_UUID = UUID.fromString("DEAB91E4-670F-11E1-9ACE-30BC4824019B");
    private final Logger logger;
    private final Context context;
    private final DeviceStatus callback;
    private final BluetoothClassicAcceptor acceptor;
    private final ClientConfiguration configuration;
    /**
     * Guarded by synchronizing on this map; devices shares the same lock.
     */
    private final HashMap<String, DeviceConnection> connections;
    private final HashMap devices;

    public BluetoothClassicManager(Context context, DeviceStatus callback, ClientConfiguration configuration) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("configuration is null");
        }

        this.logger = LoggerFactory.getLogger(TagFormatter.format("GDI#", "BluetoothClassicManager", this));
        this.devices = new HashMap();
        this.connections = new HashMap();
        this.acceptor = new BluetoothClassicAcceptor(context, configuration.getBtcUuid());
        this.callback = callback;
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }

    private void startAccepting() {
        logger.debug("BluetoothClassicManager => startAccepting");
        this.acceptor.start(this);
    }

    private void stopAccepting() {
        logger.debug("BluetoothClassicManager => stopAccepting");
        this.acceptor.stop();
    }

    @Override
    public void onAcceptFailed(Exception ex) {
        logger.error("bluetooth classic device search failed", ex);
        // check for number of known devices to attribute failure
        String exclusiveKnownDevice = null;
        synchronized (connections) {
            // Failure is attributed only when exactly one device is known: with keys {A} the
            // report names A, while none or several devices leave it only logged. The callback
            // runs outside the lock.
            final ArrayList<String> knownDevices = new ArrayList<>(devices.keySet());
            if (knownDevices.size() == 1) {
                exclusiveKnownDevice = knownDevices.get(0);
            }
        }

        if (exclusiveKnownDevice != null) {
            callback.reportFailure(exclusiveKnownDevice, FailureReason.BLUETOOTH_CLASSIC_NOT_STARTED, ex.getMessage());
        }
    }


    @Override
    public boolean onDeviceConnected(String macAddress, BluetoothSocket socket) {
        logger.debug("BluetoothClassicManager => onDeviceConnected(" + macAddress + "," + socket + ")");
        // Always returns false, which makes the acceptor close the socket and schedule a retry.
        boolean handled = false;
        synchronized (connections) {
            logger.trace("ignoring unknown device " + macAddress);
        }
        return handled;
    }

    public void disconnect(String macAddress) {

        logger.debug("BluetoothClassicManager => Disconnecting " + macAddress);

        DeviceConnection conn = null;

        final boolean hasKnownDevices;
        synchronized (connections) {
            devices.remove(macAddress);
            // Removed under the lock, but conn.disconnect() below runs without holding it.
            conn = connections.remove(macAddress);
            hasKnownDevices = devices.size() > 0;
        }

        if (conn != null) {
            logger.info("Terminating connection for [" + conn.getAddress() + "]");
            conn.disconnect();
            if (!hasKnownDevices) {
                logger.debug("disconnected last known mac address");

            }
        }

        // Stops the acceptor even when other known devices remain; startKnownConnections can start
        // it again.
        stopAccepting();
    }

    public boolean hasDevice(String macAddress) {
        synchronized (connections) {
            // no Bluetooth Classic connection is ever registered, so no device is reported
            return false;
        }
    }

    public void startKnownConnections() {
        boolean hasKnownDevices;
        synchronized (connections) {
            // Accepting starts only when at least one device is known.
            hasKnownDevices = devices.size() > 0;
        }
        if (hasKnownDevices) {
            startAccepting();
        } else {
            logger.debug("ignoring startKnownConnections since no known mac addresses");
        }
    }

    public void disconnectAll() {
        ArrayList<DeviceConnection> connectionList = new ArrayList<>();
        synchronized (connections) {
            // Only connections are cleared; known devices stay, so startKnownConnections can start
            // accepting again.
            connectionList.addAll(connections.values());
            connections.clear();
        }

        for (DeviceConnection connection : connectionList) {
            connection.disconnect();
        }
        stopAccepting();
    }
}
