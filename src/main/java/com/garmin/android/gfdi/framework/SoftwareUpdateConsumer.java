/*
 * Forwards an Integer result code to SystemEventCompat.notifySoftwareUpdateResult, passing null
 * where the listener goes, because the constructor stores nothing.
 */
package com.garmin.android.gfdi.framework;

import androidx.core.util.Consumer;

import capability.SystemCapability;

public final class SoftwareUpdateConsumer implements Consumer {
    public SoftwareUpdateConsumer(SystemCapability.SoftwareUpdateListener softwareUpdateListener) {
    }

    @Override
    public final void accept(Object obj) {
        SystemEventCompat.notifySoftwareUpdateResult(null, (Integer) obj);
    }
}
