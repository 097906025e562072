package multilink;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import multilink.protocol.CloseAllResponse;
import multilink.protocol.MultiLinkManager;
import multilink.protocol.RegisterResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.ble.util.BleDevice;
import app.ble.util.GattException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Picks a Multi-Link data characteristic, enables its notifications, clears old handles and
 * registers the registration service.
 */
class RegisterCharacteristicTask {
    private final BleDevice gatt;
    private final Logger log;
    private final long timeout;

    /**
     * pageCount comes from the register response extra; index is its handle narrowed to a byte.
     */
    static class RegistrationResult {
        final int pageCount;
        final byte index;
        final UUID uuid;
        final UUID writeUuid;

        private RegistrationResult(UUID uuid, UUID writeUuid, int pageCount, byte index) {
            this.uuid = uuid;
            this.writeUuid = writeUuid;
            this.pageCount = pageCount;
            this.index = index;
        }
    }

    public RegisterCharacteristicTask(BleDevice gatt, long timeout) {
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        }
        this.log = LoggerFactory.getLogger(MultiLinkUtils.formatTag("RegisterCharacteristicTask", this, gatt.getMacAddress()));
        this.gatt = gatt;
        this.timeout = timeout;
    }

    /**
     * Derives the companion UUID by replacing the first '1' with '2'.
     * @param dataUuid a data characteristic UUID
     * @return the companion UUID, or the given UUID if it contains no '1'
     */
    private static UUID toCompanionUuid(UUID dataUuid) {
        String uuid = dataUuid.toString();

        // UUID uuid formatted to 8-4-4-4-12

        final int start = uuid.indexOf('1');
        if (start == -1) {
            return dataUuid;
        }
        final String leading = uuid.substring(0, start);
        final String trailing = uuid.substring(start + 1);
        final String companionUuid = leading + '2' + trailing;

        return UUID.fromString(companionUuid);
    }

    /**
     * Close all registrations
     * @param connection the multi-link connection.
     * @param ignored an ignored value from a previous stage in the chain.
     * @return a future which completes with the {@link CloseAllResponse}.
     */
    private static ListenableFuture closeHandle(MultiLinkManager connection, Void ignored) {
        return connection.closeAllHandles();
    }

    /**
     * Continue registration after all registrations are closed.
     * @param connection the multi-link connection.
     * @param response a close all response.
     * @return a future which completes when the register response is received.
     */
    private ListenableFuture closeAll(MultiLinkManager connection, CloseAllResponse response) {
        log.debug("Close All Result: {}", response.getStatus());
        // Registers the registration service with argument 0; the result is passed on to
        // handleRegisterResult.
        return connection.register(ServiceType.REGISTRATION.value, 0);
    }

    private ListenableFuture handleRegisterResult(UUID uuid, UUID writeUuid, RegisterResponse response) {
        if (response.getStatus() == 0) {
            log.info("Multi-Link registered on {}\\{}", uuid, writeUuid);
            return Futures.immediateFuture(new RegistrationResult(uuid, writeUuid, response.getExtra(), (byte)response.getHandle()));
        } else if (response.getStatus() == 3 && response.getServiceUuid() != null) {
            log.info("Multi-Link registration failed on {}. Retrying on {}", uuid, response.getServiceUuid());
            final UUID retryCharacteristic = response.getServiceUuid();
            final UUID retryCompanion;
            // When read and write already shared one characteristic, the retry shares one too.
            if (uuid.equals(writeUuid)) {
                retryCompanion = retryCharacteristic;
                log.warn("Using {} for ML read and write", retryCharacteristic);
            } else {
                retryCompanion = toCompanionUuid(retryCharacteristic);
            }
            return registerMultiLink(retryCharacteristic, retryCompanion);
        } else {
            String status = RegisterResponse.statusToString(response.getStatus());
            return Futures.immediateFailedFuture(new MultiLinkException2("Register failed: " + status));
        }
    }

    private ListenableFuture registerMultiLink(UUID uuid, UUID writeUuid) {
        // Notifications must be on before commands go out, or replies on the data characteristic
        // would be missed.
        ListenableFuture future = gatt.setCharacteristicNotification(MultiLinkUtils.serviceUuid, uuid, true);
        final MultiLinkManager connection = new MultiLinkManager(gatt, uuid, writeUuid, timeout);

        future = Futures.transformAsync(future,
                ignored -> this.closeHandle(connection, (Void) ignored),
                MoreExecutors.directExecutor());

        future = Futures.transformAsync(future,
                response -> this.closeAll(connection, (CloseAllResponse) response),
                MoreExecutors.directExecutor());

        // The temporary manager is closed once the register exchange settles, whether it succeeds
        // or fails, and before the result is examined.
        future.addListener(connection::close, MoreExecutors.directExecutor());

        future = Futures.transformAsync(future,
                response -> this.handleRegisterResult(uuid, writeUuid, (RegisterResponse) response),
                MoreExecutors.directExecutor());

        Futures.addCallback(future, new FutureCallback<RegistrationResult>() {
            @Override
            public void onSuccess(RegistrationResult result) {
            }

            @Override
            public void onFailure(Throwable error) {
                // On any failure, notifications turned on above are switched off again.
                gatt.setCharacteristicNotification(MultiLinkUtils.serviceUuid, uuid, false);
            }
        }, MoreExecutors.directExecutor());

        return future;
    }

    /**
     * Activate Multi-Link by writing register request to the Multi-Link control characteristic
     * @param characteristics the list of known characteristics supported by the peer
     * @return a future which completes when the peer replies to the register request
     */
    public ListenableFuture register(final UUID[] characteristics) {

        if (characteristics == null) {
            throw new IllegalArgumentException("characteristics is null");
        }

        // Candidates are 6A4E2810 through 6A4E2819; only those the peer lists are kept.
        final List knownCharacteristics = new ArrayList(Arrays.asList(characteristics));
        final List dataCharacteristics = new ArrayList();

        /* Candidate multi-link data characteristics 6A4E2810 to 6A4E2819 */
        for (int i = 0; i < 10; i++) {
            dataCharacteristics.add(UUID.fromString(String.format(Locale.US, "6A4E%04X-667B-11E3-949A-0800200C9A66", 0x2810 + i)));
        }

        /* Get intersection of possible characteristics and actual supported characteristics */
        dataCharacteristics.retainAll(knownCharacteristics);

        if (dataCharacteristics.size() == 0) {
            return Futures.immediateFailedFuture(new GattException("Device has no multi-link data characteristics"));
        }

        /* Randomly choose one of them */
        final Random generator = new Random();
        // A random choice among the available candidates.
        final UUID uuid = (UUID) dataCharacteristics.get(generator.nextInt(dataCharacteristics.size()));
        final UUID writeUuid;

        final UUID command = toCompanionUuid(uuid);
        // With no companion write characteristic, reads and writes share the data characteristic.
        if (Arrays.asList(characteristics).contains(command)) {
            writeUuid = command;
        } else {
            writeUuid = uuid;
            log.warn("Using {} for ML read and write", writeUuid);
        }


        return registerMultiLink(uuid, writeUuid);
    }
}
