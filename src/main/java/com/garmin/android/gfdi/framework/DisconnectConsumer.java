/*
 * Forwards an Integer result code to SystemEventCompat.notifyDisconnectionResult, passing null
 * where the listener goes, because the constructor stores nothing.
 */
package com.garmin.android.gfdi.framework;

import androidx.core.util.Consumer;

import capability.SystemCapability;

public final class DisconnectConsumer implements Consumer {
    public DisconnectConsumer(SystemCapability.DisconnectListener disconnectListener) {
    }

    @Override
    public final void accept(Object obj) {
        SystemEventCompat.notifyDisconnectionResult(null, (Integer) obj);
    }
}
