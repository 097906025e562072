package device.connection;

import android.content.Context;

import app.multilink.MultiLinkSubscriber;

import client.config.ClientConfiguration;

import device.profile.SubscriberRegistry;
import device.profile.BleUuids;
import com.garmin.android.gfdi.framework.GfdiServiceSubscriber;

import multilink.MultiLinkUtils;

/**
 * Applies a client configuration to the library before its engine starts: which service of a
 * device gets which subscriber.
 */
public final class GdiConfigurator {
    private GdiConfigurator() {
    }

    /**
     * Run this before the engine starts, as the class says. config and context are not read here;
     * the method only makes the two registrations.
     */
    public static void configure(ClientConfiguration config, Context context) {
        // GFDI and the other handles of this app's devices run over the Multi-Link service.
        SubscriberRegistry.register(MultiLinkUtils.serviceUuid, new MultiLinkSubscriber.MultiLinkSubscriberFactory());
        // GFDI over its Multi-Link handle: the shim presents it as the GFDI service.
        SubscriberRegistry.register(BleUuids.CHAR_9B01_ALIAS,
                new GfdiServiceSubscriber.Creator(BleUuids.CHAR_9B01_ALIAS, BleUuids.CHAR_IN, BleUuids.CHAR_OUT));
    }
}
