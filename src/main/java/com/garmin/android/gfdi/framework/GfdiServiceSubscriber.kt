/*
 * Sets up GFDI communication with a BLE device over one service that has a read characteristic and
 * a write characteristic. Registering the subscriber through initialize launches a coroutine that
 * runs startCommunication. That coroutine opens both characteristic streams, turns notifications
 * on with retries, and starts the handshake timer. It then builds a GfdiDevice from the streams
 * and hands it to the registered DeviceManager. Handshake results are reported through
 * HandshakeBroadcaster. onDeviceDisconnect cancels that coroutine and tears down the manager and
 * the registry entry.
 */
package com.garmin.android.gfdi.framework

import android.content.Context
import auth.GfdiServiceException
import app.ble.util.BleDevice
import app.ble.util.GattException
import client.config.ClientConfiguration
import client.config.HandshakeBroadcaster
import client.config.RemoteDeviceRegistry
import client.config.DeviceManager2
import gfdi.GfdiDevice
import gfdi.RetryPolicy
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.multilink.ConnectionStatus
import device.profile.BleSubscriber
import realtime.support.TagFormatter
import device.connection.GdiEngine

/**
 * Base subscriber for devices that use GFDI over a BLE service.
 *
 * The created %GfdiDevice is handed to the %DeviceManager registered for the device.
 */
open class GfdiServiceSubscriber(
    context: Context,
    private val gatt: BleDevice,
    private val service: UUID,
    private val readChar: UUID,
    private val writeChar: UUID
) : BleSubscriber {

    /**
     * Factory that keeps the service and characteristic UUIDs, so each create call builds a
     * subscriber for a new BleDevice with the same layout; the configuration argument is not used.
     */
    class Creator(
        private val service: UUID,
        private val readChar: UUID,
        private val writeChar: UUID
    ) : BleSubscriber.BleSubscriberFactory {
        override fun create(
            context: Context,
            configuration: ClientConfiguration,
            gatt: BleDevice
        ): BleSubscriber {
            return GfdiServiceSubscriber(context, gatt, service, readChar, writeChar)
        }
    }

    /**
     * Set in initialize and cleared in onDeviceDisconnect; while it is null, a newly built
     * GfdiDevice is not handed to any manager.
     */
    protected var deviceManager: DeviceManager? = null
    protected val context: Context = context.applicationContext
    /**
     * The tag combines this instance with the MAC address, so log lines from several subscribers
     * can be told apart.
     */
    protected val logger: Logger =
        LoggerFactory.getLogger(TagFormatter.format("GDI#", "GfdiSubscriber", this, gatt.macAddress))
    /**
     * Cancelled in onDeviceDisconnect, which stops a startCommunication run still in progress at
     * its next suspension point.
     */
    private val coroutineScope = CoroutineScope(CoroutineName("GfdiServiceSubscriber"))

    /**
     * Read only when startCommunication builds the GfdiDevice, so a change applies from the next
     * connection attempt.
     */
    var guidMismatchCheck: GfdiDevice.GuidCheckMode = GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH

    /**
     * Each failure path reports a handshake failure and returns without throwing, except a
     * disconnect while enabling notifications, which is only logged.
     */
    protected open suspend fun startCommunication(macAddress: String) {
        val inputStream: InputStream
        val outputStream: OutputStream
        try {
            // Both streams must open before notifications are enabled. A failure on either one
            // ends the attempt before the handshake timer is reported.
            inputStream = gatt.openReadStream(service, readChar)
            outputStream = gatt.openWriteStream(service, writeChar)
        } catch (e: IOException) {
            logger.error("Failed to open characteristics", e)
            HandshakeBroadcaster.notifyHandshakeFailure(macAddress, e.message)
            return
        }

        try {
            toggleNotifications(ENABLE_NOTIFICATION_RETRIES, true)
        } catch (e: Exception) {
            // A status of Int.MIN_VALUE (or no status at all) means the device went away.
            val gattException = e as? GattException
            if (gattException != null && gattException.status != Int.MIN_VALUE) {
                HandshakeBroadcaster.notifyHandshakeFailure(macAddress, e.message)
                return
            }
            logger.warn("Device disconnected before notifications were enabled.")
            return
        }

        // The timer starts only once notifications are on, so a failed stream open or notification
        // setup never starts it.
        HandshakeBroadcaster.scheduleHandshakeTimer(macAddress)

        val hostConfig = DeviceManager2.getOrCreate(context).hostConfig
        if (hostConfig == null) {
            logger.debug("No HostConfiguration has been set")
            HandshakeBroadcaster.notifyHandshakeFailure(macAddress, "No HostConfiguration has been set")
        } else {
            try {
                // A BleDevice that implements ConnectionStatus and reports itself connected gets
                // NO_RETRY; every other BleDevice, including one that lacks ConnectionStatus, gets
                // DEFAULT.
                val retryPolicy =
                    if (gatt is ConnectionStatus && gatt.isConnected())
                        RetryPolicy.NO_RETRY
                    else RetryPolicy.DEFAULT

                val gfdiDevice = GfdiDevice.FACTORY.openStreams(
                    inputStream,
                    outputStream,
                    macAddress,
                    hostConfig,
                    guidMismatchCheck,
                    retryPolicy,
                )

                // The flag is a mutable companion value shared by all instances and is read each
                // time a device is built.
                if (ENABLE_NO_RESPONSE_WATCHDOG) {
                    gfdiDevice.addOnReset(::onResetNeeded)
                }

                // Completion is broadcast only when a manager is still registered and has a
                // non-null profile.
                deviceManager?.let {
                    it.setGfdiDevice(gfdiDevice)

                    it.profile?.let { profile ->
                        HandshakeBroadcaster.notifyHandshakeCompleted(profile)
                    }
                }
            } catch (e: GfdiServiceException) {
                // The device started its auth flow while bonded. Restart the connection
                // (disable notifications, then run again)
                logger.trace("Device started Northwind Auth while bonded. Attempting to reset " +
                        "connection")
                // Runs within the same coroutine, so the retried startCommunication also stops if
                // the scope is cancelled.
                restartConnection(macAddress)
            } catch (e: Throwable) {
                logger.error("Failed to create GfdiDevice", e)
                HandshakeBroadcaster.notifyHandshakeFailure(macAddress, "Failed to create GfdiDevice")
            }
        }
    }

    /**
     * Returning false lets startup proceed without waiting for a handshake.
     */
    override fun delayStartUntilAfterHandshake(): Boolean {
        return false
    }

    /**
     * Called by the GfdiDevice watchdog when the device stops responding; it asks the engine's BLE
     * manager to reset the connection for this MAC address.
     */
    private fun onResetNeeded() {
        logger.trace("GfdiWatchdog Reset Attempt on ${gatt.macAddress}")
        (DeviceManager2.getInstance().deviceManager as GdiEngine).bleManager.resetConnection(gatt.macAddress)
    }

    /**
     * The service and characteristics arguments are ignored in favour of the constructor values.
     * An existing manager is reused, and the call returns true at once, before communication has
     * finished starting.
     */
    override fun initialize(service: UUID, characteristics: Array<UUID>): Boolean {
        val macAddress = gatt.macAddress
        deviceManager = (deviceManager ?: DeviceManager.register(
            context, macAddress, 1
        ))
        coroutineScope.launch {
            supervisorScope {
                startCommunication(macAddress)
            }
        }
        return true
    }

    override fun onDeviceDisconnect() {
        // Cancelling first keeps a running startCommunication from handing a device to a manager
        // that is being terminated.
        coroutineScope.cancel("GfdiServiceSubscriber closed")
        deviceManager?.let {
            // Clearing the field before terminate makes a second disconnect call do nothing.
            deviceManager = null
            it.terminate()

            (DeviceManager2.getOrCreate(context).registry as RemoteDeviceRegistry)
                .unregister(gatt.macAddress)
        }
    }

    /**
     * Notifications must be turned off before startCommunication turns them back on.
     */
    protected suspend fun restartConnection(macAddress: String) {
        try {
            toggleNotifications(ENABLE_NOTIFICATION_RETRIES, false)
        } catch (e: Exception) {
            logger.error("Failed to disable notifications on retry", e)
            HandshakeBroadcaster.notifyHandshakeFailure(macAddress, "Failed to disable notifications on retry")
            return
        }
        startCommunication(macAddress)
    }

    /**
     * With retries = 3, the loop makes at most three attempts, logging remaining counts of 2, 1
     * and 0. It stops at the first success, and it rethrows on the third failure or on any failure
     * with status Int.MIN_VALUE. With retries = 0 it makes no attempt and throws nothing.
     */
    @Throws(GattException::class)
    protected suspend fun toggleNotifications(retries: Int, enabled: Boolean) {
        var retriesRemaining = retries
        val enabledText = if (enabled) "enabled" else "disabled"
        val onOffText = if (enabled) "on" else "off"
        while (retriesRemaining-- > 0) {
            logger.warn("Turning $onOffText notifications. Remaining retries: $retriesRemaining")

            val future = gatt.setCharacteristicNotification(service, readChar, enabled)
            try {
                future.await()
                logger.info("Notification successfully $enabledText")
                break
            } catch (e: GattException) {
                logger.error("Caught exception turning $onOffText notifications", e)
                // No retry once the device is gone (status Int.MIN_VALUE)
                if (retriesRemaining == 0 || e.status == Int.MIN_VALUE) {
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * Number of notification attempts used both when enabling and when disabling.
         */
        private const val ENABLE_NOTIFICATION_RETRIES = 3
        var ENABLE_NO_RESPONSE_WATCHDOG = true
    }
}
