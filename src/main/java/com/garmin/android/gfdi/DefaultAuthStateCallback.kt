/*
 * Reports authentication events from AuthRegistry as broadcasts. Each argument goes into a Bundle
 * under a fixed extra key and is sent through AuthBroadcaster, with a log tag built from the class
 * name, this instance and the MAC address. Subclasses reach the context through the protected
 * property.
 */
package com.garmin.android.gfdi

import android.content.Context
import android.os.Bundle
import realtime.support.AuthBroadcaster
import realtime.support.TagFormatter

open class DefaultAuthStateCallback(protected val context: Context) : AuthRegistry.Callback {
    /**
     * Parameters arrive in ediv, rand, ltk order, unlike the ltk, ediv, random order used when
     * keys are saved. Receivers read them by extra key, so only the keys have to match.
     */
    override fun onDeviceAuthenticated(macAddress: String, ediv: ByteArray, rand: ByteArray, ltk: ByteArray) {
        val bundle = Bundle()
        bundle.putString(
            "com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_MAC_ADDRESS",
            macAddress
        )
        bundle.putByteArray(
            "com.garmin.android.gdi.EXTRA_LONG_TERM_KEY",
            ltk
        )
        bundle.putByteArray(
            "com.garmin.android.gdi.EXTRA_ENCRYPTED_DIVERSIFIER",
            ediv
        )
        bundle.putByteArray(
            "com.garmin.android.gdi.EXTRA_RANDOM_NUMBER",
            rand
        )
        AuthBroadcaster.send(
            "com.garmin.android.gdi.ACTION_DEVICE_AUTHENTICATED",
            bundle,
            TagFormatter.format("GDI#", "DefaultAuthStateCallback", this, macAddress),
            context
        )
    }

    override fun onPasskeyRequired(macAddress: String, i: Int) {
        val bundle = Bundle()
        // The int argument goes out as the passkey timeout extra.
        bundle.putInt(
            "com.garmin.android.gdi.EXTRA_PAIRING_PASSKEY_TIMEOUT",
            i
        )
        bundle.putString(
            "com.garmin.android.gdi.EXTRA_REMOTE_DEVICE_MAC_ADDRESS",
            macAddress
        )
        AuthBroadcaster.send(
            "com.garmin.android.gdi.ACTION_PAIRING_PASSKEY_REQUIRED",
            bundle,
            TagFormatter.format("GDI#", "DefaultAuthStateCallback", this, macAddress),
            context
        )
    }
}
