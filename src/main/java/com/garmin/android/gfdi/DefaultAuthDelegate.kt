/*
 * Answers an authentication layer's requests for pairing keys and passkeys by delegating to the
 * AuthRegistry singleton, keyed by connection id. The save methods store keys in the registry, and
 * the get methods return them later for the same id. Passkey requests are parked in the registry
 * together with their callback.
 */
package com.garmin.android.gfdi

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import auth.session.AuthDelegate
import auth.session.PasskeyCallback
import realtime.support.BluetoothUtils

class DefaultAuthDelegate(context: Context, private val macAddress: String) : AuthDelegate {
    private val context: Context

    init {
        // Keeps the application context, so the delegate does not hold on to the caller's context,
        // such as an Activity.
        this.context = context.applicationContext
    }

    override fun getEncryptedDiversifier(connectionId: String): ByteArray? {
        return AuthRegistry.getInstance().getEncryptedDiversifier(connectionId)
    }

    override fun getLongTermKey(connectionId: String): ByteArray? {
        return AuthRegistry.getInstance().getLongTermKey(connectionId)
    }

    override fun getRandomNumber(connectionId: String): ByteArray? {
        return AuthRegistry.getInstance().getRandomNumber(connectionId)
    }

    override fun isGarminAuthAllowed(connectionId: String): Boolean {
        // The connection id is used as the Bluetooth address, and the !! throws if no adapter is
        // found. The method returns true on one listed manufacturer, compared in upper case, or
        // when the device is not yet bonded.
        val remoteDevice = BluetoothUtils.getAdapter(context)!!.getRemoteDevice(connectionId)
        return "VIVO" == Build.MANUFACTURER?.uppercase() ||
            remoteDevice.getBondState() != BluetoothDevice.BOND_BONDED
    }

    override fun onDevicePairingPasskeyRequired(connectionId: String, i: Int, passkeyHandler: PasskeyCallback) {
        AuthRegistry.getInstance().awaitPasskey(connectionId, passkeyHandler, Integer.valueOf(i))
    }

    override fun onOutOfBandPasskeyRequired(connectionId: String, passkeyHandler: PasskeyCallback) {
        // Passing null instead of a number is what sets this out-of-band request apart from the
        // pairing request above.
        AuthRegistry.getInstance().awaitPasskey(connectionId, passkeyHandler, null)
    }

    override fun saveAuthenticationInfo(connectionId: String, ltk: ByteArray, ediv: ByteArray, randomNumber: ByteArray) {
        AuthRegistry.getInstance().registerAuthInfo(connectionId, ltk, ediv, randomNumber)
    }

    override fun saveOutOfBandPasskey(connectionId: String, passkey: ByteArray) {
        AuthRegistry.getInstance().setOutOfBandPasskey(connectionId, passkey)
    }
}
