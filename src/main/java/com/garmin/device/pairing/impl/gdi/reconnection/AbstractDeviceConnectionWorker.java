/*
 * Runs device connection events as WorkManager jobs. The static beginWork helpers pack an action
 * plus either a JSON-encoded device profile or a MAC address into the worker's input and enqueue
 * it as unique work named by the MAC, and doWork later unpacks those inputs and routes the action
 * to PairingReconnectHelper. Subclasses supply the callback handed to the helper and react to
 * completed handshakes and disconnects; createConnection is the hook a ConnectionCallback uses to
 * build the handshake strategy.
 */
package com.garmin.device.pairing.impl.gdi.reconnection;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.Unit;

import com.garmin.device.datatypes.DeviceProfile;

import app.pairing.handshake.HandshakeStrategy;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.pairing.DeviceProfileCodec;
import app.pairing.DeviceProfileJsonMapper;
import app.pairing.PairingReconnectHelper;

import delegates.HandshakeDelegate;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public abstract class AbstractDeviceConnectionWorker extends Worker {
    protected static final Logger log = LoggerFactory.getLogger("DeviceConnectionWorker");

    private static final DeviceProfileCodec profileSerializer = new DeviceProfileJsonMapper();

    public static void beginWorkForProfile(@NonNull final DeviceProfile device, @NonNull final String action, @NonNull final Class<? extends Worker> workerClass, @NonNull final Context context, @Nullable final Data.Builder inputData) {
        // @NonNull is not enforced at runtime, so a null device is logged and ignored without
        // enqueuing anything.
        if(device == null) {
            log.warn("beginWork called with no device");
            return;
        }

        log.info("Start worker with action [" + action + "] for device [" + device + "].");

        // we need to create an object
        Data.Builder bundle = inputData;
        // A caller-supplied builder keeps its own entries, but any it holds under the keys written
        // below are overwritten.
        if(bundle == null) {
            bundle = new Data.Builder();
        }
        // put our inputs in there
        bundle.putString("DEVICE_KEY", profileSerializer.toJson((device)));
        bundle.putString("DEVICE_ACTION_KEY", action);

        Data data = bundle.build();
        final OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(workerClass).setInputData(data).setInitialDelay(0, TimeUnit.MILLISECONDS).build();
        // Unique work is named by MAC with REPLACE, so a newer request for the same device, from
        // either helper, cancels any pending or running one instead of queueing behind it.
        WorkManager.getInstance(context).beginUniqueWork(device.getMacAddress(), ExistingWorkPolicy.REPLACE, myWorkRequest).enqueue();
    }

    public static void beginWorkForMac(@NonNull final String macAddress, @NonNull final String action, @NonNull final Class<? extends Worker> workerClass, @NonNull final Context context, @Nullable final Data.Builder inputData) {
        if(TextUtils.isEmpty(macAddress)) {
            log.warn("beginWork called with no device");
            return;
        }

        log.info("Start worker with action [" + action + "] for device [" + macAddress + "].");

        // we need to create an object
        Data.Builder bundle = inputData;
        if(bundle == null) {
            bundle = new Data.Builder();
        }
        // put our inputs in there
        bundle.putString("DEVICE_MAC_KEY", macAddress);
        bundle.putString("DEVICE_ACTION_KEY", action);

        Data data = bundle.build();
        final OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(workerClass).setInputData(data).setInitialDelay(0, TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(context).beginUniqueWork(macAddress, ExistingWorkPolicy.REPLACE, myWorkRequest).enqueue();
    }

    protected final void logInfo(final String str) {
        log.info(getThreadId() + ": " + str);
    }

    protected final void logError(final String str, final Exception ex) {
        if(ex != null) {
            log.error(getThreadId() + ": " + str, ex);
        } else {
            log.error(getThreadId() + ": " + str);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // we must know what to do
        final String action = getInputData().getString("DEVICE_ACTION_KEY");
        // A missing action falls through to success without doing anything, as does any
        // profile-based action other than handshake-completed or disconnected.
        if(action != null) {
            logInfo("Handle intent action [" + action + "].");

            if(action.equals("com.garmin.android.gdi.ACTION_DEVICE_AUTHENTICATED")) {
                final String mac = getInputData().getString("DEVICE_MAC_KEY");
                if(!TextUtils.isEmpty(mac)) {
                    // Any of these arrays may be null if the caller did not put it in the input
                    // data; they are passed on unchecked.
                    final byte[] div = getInputData().getByteArray("GBLE_DIV_KEY");
                    final byte[] rand = getInputData().getByteArray("GBLE_RAND_KEY");
                    final byte[] ltk = getInputData().getByteArray("GBLE_LTK_KEY");
                    PairingReconnectHelper.handleDeviceAuthenticated(mac, div, rand, ltk, this::getCallback);
                } else {
                    return Result.failure();
                }
            } else {
                // get inputs
                final String profileStr = getInputData().getString("DEVICE_KEY");
                DeviceProfile profile = null;

                // A missing or unparseable profile leaves profile null and the work fails; a parse
                // error is logged first.
                if(profileStr != null) {
                    try {
                        profile = profileSerializer.fromJson(profileStr);
                    } catch(Exception ex) {
                        logError("ERROR parsing RemoteDeviceProfile input", ex);
                    }
                }

                if(profile == null) {
                    return Result.failure();
                }

                if(action.equals("com.garmin.android.gdi.ACTION_DEVICE_HANDSHAKE_COMPLETED")) {
                    // The helper receives a ConnectionCallback wrapping this worker and a null
                    // delegate; the subclass hook runs after the helper call returns.
                    PairingReconnectHelper.handleDeviceConnected(profile, this::getCallback, null, new ConnectionCallback(this));
                    onHandshakeCompleted(profile);
                } else if(action.equals("com.garmin.android.gdi.ACTION_DEVICE_DISCONNECTED")) {
                    // The subclass is told about the disconnect only when the helper reports true.
                    if(PairingReconnectHelper.handleDeviceDisconnected(profile, this::getCallback)) {
                        onDeviceDisconnected(profile);
                    }
                }
            }
        }

        // successfully done!
        return Result.success();
    }

    protected abstract void onHandshakeCompleted(@NonNull final DeviceProfile profile);

    protected abstract void onDeviceDisconnected(@NonNull final DeviceProfile profile);

    /**
     * Default strategy comes straight from the helper; subclasses may override it to customise how
     * a connection is built.
     */
    protected HandshakeStrategy createConnection(@NonNull final DeviceProfile profile, @Nullable final HandshakeDelegate handshakeDelegate) {
        return PairingReconnectHelper.createStrategy(profile, handshakeDelegate);
    }

    protected final long getThreadId() {
        return Thread.currentThread().getId();
    }

    @NonNull
    protected abstract Unit getCallback();

    protected AbstractDeviceConnectionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }
}
