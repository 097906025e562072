/*
 * Adapts the worker's createConnection hook to a two-argument Kotlin function so it can be handed
 * to PairingReconnectHelper.handleDeviceConnected as the callback that builds a handshake
 * strategy.
 */
package com.garmin.device.pairing.impl.gdi.reconnection;

import com.garmin.device.datatypes.DeviceProfile;

import delegates.HandshakeDelegate;

import kotlin.jvm.functions.Function2;

public final class ConnectionCallback implements Function2 {
    public final AbstractDeviceConnectionWorker worker;

    public ConnectionCallback(AbstractDeviceConnectionWorker abstractDeviceConnectionWorker) {
        this.worker = abstractDeviceConnectionWorker;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object handshakeData) {
        // Arguments must be a DeviceProfile and a HandshakeDelegate or null; anything else throws
        // ClassCastException.
        final DeviceProfile profile = (DeviceProfile) obj;
        // The delegate is the one handed to PairingReconnectHelper.handleDeviceConnected, null from the worker.
        return this.worker.createConnection(profile, (HandshakeDelegate) handshakeData);
    }
}
