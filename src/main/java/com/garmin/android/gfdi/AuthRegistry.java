/*
 * Process-wide registry of per-device pairing keys and passkeys, keyed by device address.
 * registerAuthInfo puts pairing keys into a concurrent map and the getters read them back; the
 * four-argument overload also tells every app callback that the device has authenticated. Passkeys
 * meet under passkeyLock: awaitPasskey either takes a key already delivered out of band or parks a
 * PasskeyCallback. setOutOfBandPasskey or setPasskey later hands a key to that parked callback,
 * and an out-of-band key with no waiter is stored for the next one. Every method that takes an
 * address ignores an empty or null one.
 */
package com.garmin.android.gfdi;

import android.text.TextUtils;

import auth.session.PasskeyCallback;

import authinfo.AuthInfo;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import realtime.support.TagFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthRegistry {
    private static AuthRegistry self;
    /**
     * Guards both passkey maps together, so a key arriving and a waiter registering for the same
     * address cannot miss each other.
     */
    private final Object passkeyLock;
    /**
     * Concurrent, so reads need no lock.
     */
    private final ConcurrentHashMap<String, AuthInfo> authDictionary;
    private final CopyOnWriteArraySet<Callback> appCallbacks;

    private final Logger mLogger;
    /**
     * At most one parked callback per address; a second awaitPasskey for the same address replaces
     * the first.
     */
    private final HashMap<String, PasskeyCallback> passkeyHandlers;
    /**
     * Out-of-band keys that arrived before anyone waited, each taken once by awaitPasskey.
     */
    private final HashMap<String, byte[]> outOfBandPasskeys;

    private AuthRegistry() {
        passkeyLock = new byte[0];
        authDictionary = new ConcurrentHashMap<>();
        outOfBandPasskeys = new HashMap<>();
        passkeyHandlers = new HashMap<>();
        appCallbacks = new CopyOnWriteArraySet<>();

        mLogger = LoggerFactory.getLogger(getTag());
    }

    public static AuthRegistry getInstance(){
        if (self == null) {
            self = new AuthRegistry();
        }
        return self;
    }

    private String getTag() {
        return TagFormatter.format("GDI#", "AuthRegistry", this);
    }

    public void addCallback(Callback callback) {
        appCallbacks.add(callback);
    }

    /**
     * App callbacks hear onPasskeyRequired only when no stored key was found and auth_state is
     * non-null. A callback that throws is logged, and the remaining callbacks still run.
     */
    public void awaitPasskey(String deviceAddress, PasskeyCallback callback, Integer auth_state) {
        if (TextUtils.isEmpty(deviceAddress)){
            return;
        }
        // check if we already have passkey
        synchronized (passkeyLock) {
            // remove rather than get, so a stored key serves a single wait.
            byte[] passkey = outOfBandPasskeys.remove(deviceAddress);
            if (passkey != null) {
                // found passkey, return right away
                callback.onTemporaryKey(passkey);
                return;
            }
            // not available, wait for it
            passkeyHandlers.put(deviceAddress, callback);
        }
        if (auth_state != null) {
            for (Callback appCallback : appCallbacks) {
                try {
                    appCallback.onPasskeyRequired(deviceAddress, auth_state);
                } catch (Exception e) {
                    mLogger.error("Failed to onPasskeyRequired", e);
                }
            }
        }
    }

    /**
     * Clear all auth knowledge
     */
    public void clear() {
        authDictionary.clear();
        // Both passkey maps are cleared under one hold of the lock; parked callbacks are dropped
        // without being called.
        synchronized (passkeyLock) {
            outOfBandPasskeys.clear();
            passkeyHandlers.clear();
        }
    }

    public AuthInfo getAuthInfo(String deviceAddress) {
        if (!TextUtils.isEmpty(deviceAddress)) {
            return authDictionary.get(deviceAddress);
        }
        return null;
    }

    public byte[] getEncryptedDiversifier(String deviceAddress) {
        AuthInfo authInfo = getAuthInfo(deviceAddress);
        return authInfo != null ? authInfo.getEncryptedDiversifier() : null;
    }

    public byte[] getLongTermKey(String deviceAddress) {
        AuthInfo authInfo = getAuthInfo(deviceAddress);
        return authInfo != null ? authInfo.getLongTermKey() : null;
    }

    public byte[] getRandomNumber(String deviceAddress) {
        AuthInfo authInfo = getAuthInfo(deviceAddress);
        return authInfo != null ? authInfo.getRandomNumber() : null;
    }

    public void registerAuthInfo(String deviceAddress, AuthInfo authInfo) {
        if (!TextUtils.isEmpty(deviceAddress) && authInfo != null) {
            authDictionary.put(deviceAddress, authInfo);
            mLogger.debug("Registered auth info: " + authInfo.getClass().getSimpleName()
                             + " (hashCode=" + authInfo.hashCode()
                             + ", macAddress=" + deviceAddress + authInfo.toString() + ")");
        }
    }

    /**
     * Acts only when all three arrays are non-null. It stores a new AuthInfo, then calls
     * onDeviceAuthenticated with ediv, rand, ltk, an order that differs from this method's
     * parameter order.
     */
    public void registerAuthInfo(String macAddress, byte[] ltk, byte[] ediv, byte[] rand) {
        if (!TextUtils.isEmpty(macAddress) && ltk != null && ediv != null && rand != null) {
            registerAuthInfo(macAddress, new AuthInfo(macAddress, ltk, ediv, rand, true));
            for (Callback appCallback : appCallbacks) {
                try {
                    appCallback.onDeviceAuthenticated(macAddress, ediv, rand, ltk);
                } catch (Exception e) {
                    mLogger.error("Failed to onDeviceAuthenticated", e);
                }
            }
        }
    }

    public void removeCallback(Callback callback) {
        appCallbacks.remove(callback);
    }

    /**
     * A non-null key goes straight to a parked callback if there is one; otherwise it is stored,
     * replacing any earlier key for that address. A null key removes a stored one.
     */
    public void setOutOfBandPasskey(String deviceAddress, byte[] passkey) {
        if (TextUtils.isEmpty(deviceAddress)) {
            return;
        }
        synchronized (passkeyLock) {
            if (passkey != null) {
                // check if someone is already waiting for it
                PasskeyCallback handler = passkeyHandlers.remove(deviceAddress);
                if(handler != null) {
                    handler.onTemporaryKey(passkey);
                } else {
                    // no one is waiting, we just set it
                    outOfBandPasskeys.put(deviceAddress, passkey);
                }
            } else {
                // REMOVE THE KEY
                if(outOfBandPasskeys.remove(deviceAddress) != null)
                    mLogger.debug("OOB passkey for " + deviceAddress + " has been removed.");
            }
        }
    }

    /**
     * Returns true only if a callback was waiting. The string key is never stored, so a passkey
     * set before awaitPasskey is dropped and false is returned.
     */
    public boolean setPasskey(String deviceAddress, String passkey) {
        if (TextUtils.isEmpty(deviceAddress)) {
            return false;
        }
        synchronized (passkeyLock) {
            PasskeyCallback handler = passkeyHandlers.remove(deviceAddress);
            if (handler != null) {
                handler.onPasskey(passkey);
                return true;
            }
        }
        return false;
    }

    /**
     * Used as the map key, so it must match the device address given at registration.
     */
    public void unregisterAuthInfo(String sessionID) {
        if (!TextUtils.isEmpty(sessionID)) {
            authDictionary.remove(sessionID);
        }
    }

    /**
     * App-level listener; the registry catches and logs any exception it throws.
     */
    public interface Callback {
        void onDeviceAuthenticated(String macAddress, byte[] encryptedDiversifier, byte[] randomNumber, byte[] longTermKey);

        void onPasskeyRequired(String macAddress, int reason);
    }
}
