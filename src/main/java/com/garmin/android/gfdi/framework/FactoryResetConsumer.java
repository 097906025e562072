package com.garmin.android.gfdi.framework;

import androidx.core.util.Consumer;

import capability.SystemCapability;

/**
 * Forwards a factory reset result code to SystemEventCompat. The given listener is not kept, so
 * null is passed in its place.
 */
public final class FactoryResetConsumer implements Consumer {
    public final SystemEventCompat systemEvent;

    public FactoryResetConsumer(SystemCapability.FactoryResetListener factoryResetListener, SystemEventCompat systemEvent) {
        this.systemEvent = systemEvent;
    }

    @Override
    public final void accept(Object obj) {
        SystemEventCompat.notifyFactoryResetResult(null, this.systemEvent, (Integer) obj);
    }
}
