package com.garmin.device.pairing.impl.gdi.reconnection;

import com.garmin.device.datatypes.DeviceProfile;

import functions.Function2;

public final class ConnectionCallback implements Function2 {
    public final AbstractDeviceConnectionWorker worker;

    public ConnectionCallback(AbstractDeviceConnectionWorker abstractDeviceConnectionWorker) {
        this.worker = abstractDeviceConnectionWorker;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object handshakeData) {
        // The first argument must be a DeviceProfile or the cast throws ClassCastException.
        final DeviceProfile profile = (DeviceProfile) obj;
        android.support.v4.media.session.b_2.a(handshakeData);
        // The radar state is always null on this path.
        return this.worker.createConnection(profile, null);
    }
}
