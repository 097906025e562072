package device.connection;

import android.content.Context;

import app.multilink.MultiLinkSubscriber;

import client.config.ClientConfiguration;

import device.profile.SubscriberRegistry;

import multilink.MultiLinkUtils;

/**
 * Applies a client configuration to the library before its engine starts: which service of a
 * device gets which subscriber.
 */
public final class GdiConfigurator {
    private GdiConfigurator() {
    }

    public static void configure(ClientConfiguration config, Context context) {
        // GFDI and the other handles of this app's devices run over the Multi-Link service.
        SubscriberRegistry.register(MultiLinkUtils.serviceUuid, new MultiLinkSubscriber.MultiLinkSubscriberFactory());
    }
}
