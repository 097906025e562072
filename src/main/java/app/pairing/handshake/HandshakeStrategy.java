package app.pairing.handshake;

import android.content.Context;

import callback.HandshakeCallback;

import devices.DeviceType;

import handshake.DeviceOptions;

/**
 * A handshake strategy is set up with initialize and then told when a device's handshake is done.
 */
public interface HandshakeStrategy {
    void initialize(DeviceOptions handshakeOptions, HandshakeCallback callback);
    void onHandshakeCompleted(Context context, DeviceType device);
}
