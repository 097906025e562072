/*
 * Turns host requests and pairing, setup-wizard, sync and visibility milestones into system event
 * types, and sends each one through the event sender on a GlobalScope coroutine. Every event goes
 * through sendSystemEvent. It waits for sendEvent and passes the integer reply to an optional
 * Consumer, or Int.MIN_VALUE if the send threw. The companion handlers turn that reply into
 * listener callbacks. Software update and disconnect count 0 as success, while factory reset
 * counts 1. Milestone methods ignore any state they have no event for, including null.
 */
package com.garmin.android.gfdi.framework

import androidx.core.util.Consumer
import capability.SystemCapability
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import client.config.PairingState
import timesync.SystemEventCapability
import timesync.SystemEventType
import realtime.support.TagFormatter

class SystemEventCompat(
    private val eventSender: SystemEventCapability,
    connectionId: String
) {
    private val logger =
        LoggerFactory.getLogger(TagFormatter.format("GDI#", "SystemEventCompat", this, connectionId))

    fun initiateRemoteDeviceSoftwareUpdate(listener: SystemCapability.SoftwareUpdateListener?) {
        sendSystemEvent(SystemEventType.DEVICE_SOFTWARE_UPDATE, Consumer { result ->
            notifySoftwareUpdateResult(listener, result)
        })
    }

    fun requestFactoryReset(listener: SystemCapability.FactoryResetListener?) {
        sendSystemEvent(SystemEventType.FACTORY_RESET, Consumer { result ->
            notifyFactoryResetResult(listener, this, result)
        })
        // The send runs on its own coroutine, so onStarted has no fixed order relative to the
        // result handler.
        listener?.onStarted()
    }

    fun requestRemoteDeviceDisconnection(listener: SystemCapability.DisconnectListener?) {
        sendSystemEvent(SystemEventType.DEVICE_DISCONNECT, Consumer { result ->
            notifyDisconnectionResult(listener, result)
        })
    }

    fun sendPairingState(pairingState: PairingState?) {
        when (pairingState) {
            PairingState.STARTED -> sendSystemEvent(SystemEventType.PAIR_START)
            PairingState.FINISHED_WITH_SUCCESS -> sendSystemEvent(SystemEventType.PAIR_COMPLETE)
            PairingState.FINISHED_WITH_FAILURE -> sendSystemEvent(SystemEventType.PAIR_FAIL)
            else -> {
            } // no action
        }
    }

    /**
     * This returns before the event is sent. Any exception at all becomes Int.MIN_VALUE, which
     * matches no success code, so the handlers take their non-success branch.
     */
    fun sendSystemEvent(event: SystemEventType, listener: Consumer<Int?>? = null) {
        logger.info("sendSystemEvent: $event")
        GlobalScope.launch {
            try {
                val result = eventSender.sendEvent(event)
                listener?.run { accept(result) }
            } catch (e: Exception) {
                listener?.run { accept(Int.MIN_VALUE) }
            }
        }
    }

    /**
     * No visibility state is kept here, so every call sends an event even if visibility has not
     * changed.
     */
    fun setApplicationVisibility(visible: Boolean) {
        sendSystemEvent(
            if (visible) {
                SystemEventType.HOST_DID_ENTER_FOREGROUND
            } else {
                SystemEventType.HOST_DID_ENTER_BACKGROUND
            }
        )
    }

    /**
     * States with no case here, such as FINISHED_WITH_FAILURE, send nothing.
     */
    fun setSetupWizardState(newMilestone: PairingState) {
        when (newMilestone) {
            PairingState.SKIPPED -> sendSystemEvent(SystemEventType.SETUP_WIZARD_SKIPPED)
            PairingState.STARTED -> sendSystemEvent(SystemEventType.SETUP_WIZARD_START)
            PairingState.FINISHED_WITH_SUCCESS -> sendSystemEvent(SystemEventType.SETUP_WIZARD_COMPLETE)
            else -> {
            } // no action
        }
    }

    /**
     * Only the two finished states send an event; STARTED and SKIPPED are ignored.
     */
    fun setSyncState(newMilestone: PairingState) {
        when (newMilestone) {
            PairingState.FINISHED_WITH_SUCCESS -> sendSystemEvent(SystemEventType.SYNC_COMPLETE)
            PairingState.FINISHED_WITH_FAILURE -> sendSystemEvent(SystemEventType.SYNC_FAIL)
            else -> {
            } // no action
        }
    }

    /** The result handlers of the events' replies (also used by the framework's Consumers). */
    companion object {
        @JvmStatic
        fun notifySoftwareUpdateResult(listener: SystemCapability.SoftwareUpdateListener?, result: Int?) {
            // With a null listener the reply is dropped. For example, reply 0 calls onSuccess,
            // while null or Int.MIN_VALUE from a failed send calls onFailure.
            listener?.run {
                // A result of 0 means the device accepted the request
                when (result) {
                    0 -> {
                        onSuccess()
                    }
                    else -> {
                        onFailure()
                    }
                }
            }
        }

        @JvmStatic
        fun notifyFactoryResetResult(listener: SystemCapability.FactoryResetListener?, systemEvent: SystemEventCompat, result: Int?) {
            listener?.run {
                when (result) {
                    1 -> {
                        onSuccess()
                    }
                    else -> {
                        systemEvent.setSyncState(PairingState.FINISHED_WITH_FAILURE)
                    }
                }
            }
        }

        @JvmStatic
        fun notifyDisconnectionResult(listener: SystemCapability.DisconnectListener?, result: Int?) {
            // Same mapping as the software update handler: only reply 0 succeeds, and a null
            // listener drops the reply.
            listener?.run {
                when (result) {
                    0 -> {
                        onSuccess()
                    }
                    else -> {
                        onFailure()
                    }
                }
            }
        }
    }
}
