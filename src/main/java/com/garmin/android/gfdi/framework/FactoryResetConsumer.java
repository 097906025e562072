/*
 * A Consumer that passes each Integer result code, together with the listener and wrapper captured
 * at construction, to the static notifier. An argument that is not an Integer fails the cast with
 * ClassCastException.
 */
package com.garmin.android.gfdi.framework;

import androidx.core.util.Consumer;

import capability.SystemCapability;

/**
 * Forwards a factory reset result code, with the given listener, to SystemEventCompat.
 */
public final class FactoryResetConsumer implements Consumer {
    public final SystemCapability.FactoryResetListener factoryResetListener;
    public final SystemEventCompat systemEvent;

    public FactoryResetConsumer(SystemCapability.FactoryResetListener factoryResetListener, SystemEventCompat systemEvent) {
        this.factoryResetListener = factoryResetListener;
        this.systemEvent = systemEvent;
    }

    @Override
    public final void accept(Object obj) {
        SystemEventCompat.notifyFactoryResetResult(this.factoryResetListener, this.systemEvent, (Integer) obj);
    }
}
