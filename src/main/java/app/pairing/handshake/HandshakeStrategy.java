/*
 * Contract for a handshake strategy. initialize supplies the options and a callback, and
 * onHandshakeCompleted then receives the context and the device to act on.
 */
package app.pairing.handshake;

import android.content.Context;

import delegates.HandshakeDelegate;

import deviceinfo.DeviceType;

import handshake.DeviceOptions;

public interface HandshakeStrategy {
    void initialize(DeviceOptions handshakeOptions, HandshakeDelegate callback);
    void onHandshakeCompleted(Context context, DeviceType device);
}
