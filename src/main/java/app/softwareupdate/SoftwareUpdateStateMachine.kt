/*
 * Runs a software update flow as a state machine: checking for an update, downloading, connecting
 * over Wi-Fi, uploading, and marking the upload done, with error states from which a FactoryReset
 * request retries the step. Each transition links a registry state, a device request and a target
 * state with an action. That action reports an UpdateState to the manager and, when a working step
 * begins, starts that step's work. All transitions are collected in init into one ordered set and
 * passed to a single StateMachine, exposed as fsm, which starts in the key 0 state.
 */
package app.softwareupdate

import app.softwareupdate.UpdateManager.UpdateState.CheckingForUpdate
import app.softwareupdate.UpdateManager.UpdateState.ConnectingToDevice
import app.softwareupdate.UpdateManager.UpdateState.DownloadingUpdate
import app.softwareupdate.UpdateManager.UpdateState.Error.DownloadFailedError
import app.softwareupdate.UpdateManager.UpdateState.Error.FileError
import app.softwareupdate.UpdateManager.UpdateState.Error.InstallFailedError
import app.softwareupdate.UpdateManager.UpdateState.Error.InvalidSdCardError
import app.softwareupdate.UpdateManager.UpdateState.Error.NoNetworkError
import app.softwareupdate.UpdateManager.UpdateState.Error.ServerError
import app.softwareupdate.UpdateManager.UpdateState.Error.VerificationFailedError
import app.softwareupdate.UpdateManager.UpdateState.Error.WiFiError
import app.softwareupdate.UpdateManager.UpdateState.ReadyToUpdate
import app.softwareupdate.UpdateManager.UpdateState.UpdateAvailable
import app.softwareupdate.UpdateManager.UpdateState.UpdateInProgress
import app.softwareupdate.UpdateManager.UpdateState.UpdateNotAvailable
import app.softwareupdate.UpdateManager.UpdateState.UpdateUploaded
import app.softwareupdate.UpdateManager.UpdateState.UploadingUpdate
import app.softwareupdate.UpdateManager.UpdateState.ValidSdCardInserted
import app.styles.StateMachine
import app.styles.Transition

class SoftwareUpdateStateMachine(private val manager: DefaultSoftwareUpdateManager) {

    /**
     * Keeps every transition in insertion order. It is filled once in init before the StateMachine
     * is built from it.
     */
    private val transitions = LinkedHashSet<Transition>()

    /**
     * The loop reads this registry by position through keyAt/valueAt, while states[n] elsewhere
     * looks states up by key, so each n below is a key, not a position.
     */
    private val states = DeviceResponse.getRegistry()

    /**
     * Assigned once at the end of init, after every transition has been registered.
     */
    val fsm: StateMachine

    init {

        // Every non-idle state returns to idle on reboot; states past 3 also fall back to the SD card error.
        for (i in 0 until states.size()) {
            // The key decides which shared transitions apply, and the value is the state object
            // used as their source.
            val key = states.keyAt(i)
            val value = states.valueAt(i)
            with(transitions) {
                // The key 0 state is the reboot target, so it gets no reboot transition to itself.
                if (key != 0) {
                    add(Transition(value, DeviceRequest.RebootDevice(), states[0]) {
                        manager.reset3()
                        manager.reportState2(UpdateManager.UpdateState.Idle)
                    })
                }
                // Keys above 3 include 16 itself, so PreviousCommand in state 16 loops back to 16
                // and re-reports InvalidSdCardError after cancelling the upload.
                if (key > 3) {
                    add(Transition(value, DeviceRequest.ControlCommand.PreviousCommand(), states[16]) {
                        manager.cancelUpload()
                        manager.reportState2(InvalidSdCardError)
                    })
                }
            }
        }

        with(transitions) {
            // When the manager holds no update info, nothing is reported on this move.
            add(Transition(states[17], DeviceRequest.FactoryReset(), states[3]) {
                manager.getUpdateInfoValue()?.also { manager.reportState2(UpdateAvailable(it)) }
            })
            // QueryVersion in 16 leads to 17 with ValidSdCardInserted, and FactoryReset in 17
            // returns to state 3 using the stored update info.
            add(Transition(states[16], DeviceRequest.QueryVersion(), states[17]) {
                manager.reportState2(ValidSdCardInserted)
            })

            // Entry points into the check step are ResetDevice from 0 or 4 and FactoryReset from
            // 2, which retries after a check error; a later line adds FactoryReset from 15.
            add(Transition(states[0], DeviceRequest.ResetDevice(), states[1]) { sendCheck() })
            add(Transition(states[2], DeviceRequest.FactoryReset(), states[1]) { sendCheck() })
            add(Transition(states[4], DeviceRequest.ResetDevice(), states[1]) { sendCheck() })

            // Two different requests lead to the same state 2, each with its own error report.
            add(Transition(states[1], DeviceRequest.ControlCommand.NextCommand(), states[2]) {
                manager.reportState2(DownloadFailedError)
            })
            add(Transition(states[1], DeviceRequest.ControlCommand.SeekCommand(), states[2]) {
                manager.reportState2(InstallFailedError)
            })
            // The update info is stored and reported only when it is non-null. The cast matches
            // the request type this transition is registered for.
            add(Transition(states[1], DeviceRequest.SendUpdateInfo(), states[3]) { request ->
                (request as DeviceRequest.SendUpdateInfo).updateInfo?.also {
                    manager.setUpdateInfo(it)
                    manager.reportState2(UpdateAvailable(it))
                }
            })
            add(Transition(states[1], DeviceRequest.ClearErrors(), states[4]) {
                manager.reportState2(UpdateInProgress)
            })
            add(Transition(states[1], DeviceRequest.SyncClock(), states[5]) {
                manager.reportState2(UpdateNotAvailable)
            })
            // ShutdownDevice in 3 only calls checkForLocalUpdate. The download starts on the
            // ClearCache that follows.
            add(Transition(states[3], DeviceRequest.ShutdownDevice(), states[6]) {
                manager.checkForLocalUpdate()
            })
            add(Transition(states[6], DeviceRequest.ClearCache(), states[7]) {
                sendDownload()
            })
            // This is a self-loop on 7, and each SetVolume re-reports download progress. For
            // example, volume 40 reports DownloadingUpdate(40).
            add(Transition(states[7], DeviceRequest.SetVolume(), states[7]) { request ->
                manager.reportState2(DownloadingUpdate((request as DeviceRequest.SetVolume).volume))
            })

            // FactoryReset from 8 restarts the download, with progress reported at 0 again.
            add(Transition(states[8], DeviceRequest.FactoryReset(), states[7]) { sendDownload() })
            add(Transition(states[7], DeviceRequest.ControlCommand.NextCommand(), states[8]) {
                manager.reportState2(DownloadFailedError)
            })
            add(Transition(states[7], DeviceRequest.ControlCommand.PauseCommand(), states[8]) {
                manager.reportState2(NoNetworkError)
            })
            add(Transition(states[7], DeviceRequest.ControlCommand.PlayCommand(), states[8]) {
                manager.reportState2(NoNetworkError)
            })
            // FirmwareUpload reaches 9 either from 6, before any download, or from 7, during one.
            add(Transition(states[6], DeviceRequest.FirmwareUpload(), states[9]) { manager.reportState2(ReadyToUpdate) })
            add(Transition(states[7], DeviceRequest.FirmwareUpload(), states[9]) { manager.reportState2(ReadyToUpdate) })

            // RequestStatus in 9 starts the Wi-Fi connect, and FactoryReset in 11 retries it after
            // a server or Wi-Fi error.
            add(Transition(states[9], DeviceRequest.RequestStatus(), states[10]) { sendWifiConnect() })
            add(Transition(states[11], DeviceRequest.FactoryReset(), states[10]) { sendWifiConnect() })
            add(Transition(states[10], DeviceRequest.ControlCommand.RepeatCommand(), states[11]) {
                manager.reportState2(ServerError)
            })
            add(Transition(states[10], DeviceRequest.ControlCommand.SetSourceCommand(), states[11]) { request ->
                manager.reportState2(WiFiError((request as DeviceRequest.ControlCommand.SetSourceCommand).source))
            })
            add(Transition(states[12], DeviceRequest.ControlCommand.RepeatCommand(), states[11]) {
                manager.reportState2(ServerError)
            })
            // PingDevice starts the upload from 9 or from 10, so the Wi-Fi step can be skipped.
            add(Transition(states[9], DeviceRequest.PingDevice(), states[12]) { sendUpload() })
            add(Transition(states[10], DeviceRequest.PingDevice(), states[12]) { sendUpload() })
            add(Transition(states[13], DeviceRequest.FactoryReset(), states[12]) { sendUpload() })
            // Uses the same progress pattern as the download: each SetBrightness value becomes
            // UploadingUpdate progress.
            add(Transition(states[12], DeviceRequest.SetBrightness(), states[12]) { request ->
                manager.reportState2(UploadingUpdate((request as DeviceRequest.SetBrightness).brightness))
            })
            add(Transition(states[12], DeviceRequest.ControlCommand.SetSourceCommand(), states[13]) { request ->
                manager.reportState2(
                        WiFiError((request as DeviceRequest.ControlCommand.SetSourceCommand).source))
            })
            add(Transition(states[12], DeviceRequest.ControlCommand.StopCommand(), states[13]) {
                manager.reportState2(VerificationFailedError)
            })
            // Records the finished upload on the manager before reporting UpdateUploaded.
            add(Transition(states[12], DeviceRequest.CancelOperation(), states[14]) {
                manager.updateUploaded2()
                manager.reportState2(UpdateUploaded)
            })
            add(Transition(states[15], DeviceRequest.FactoryReset(), states[1]) { sendCheck() })
            add(Transition(states[4], DeviceRequest.ControlCommand.MuteCommand(), states[15]) {
                manager.reportState2(FileError)
            })

            // MuteCommand leads from 0 as well as from 4 to 15 with FileError.
            add(Transition(states[0], DeviceRequest.ControlCommand.MuteCommand(), states[15]) {
                manager.reportState2(FileError)
            })
        }

        // states.get(0) is the same key 0 state used as the reboot target.
        fsm = StateMachine(states.get(0), transitions).apply {
            setName("SoftwareUpdatesFSM")
        }
    }

    /**
     * Reports CheckingForUpdate first, then starts the status check.
     */
    private fun sendCheck() {
        manager.apply {
            reportState2(CheckingForUpdate)
            checkForUpdateStatus2()
        }
    }

    /**
     * Reports ConnectingToDevice before asking the manager to connect.
     */
    private fun sendWifiConnect() {
        manager.apply {
            reportState2(ConnectingToDevice)
            connectWiFiDevice2()
        }
    }

    /**
     * Reports DownloadingUpdate starting at 0, so a retry from 8 resets the shown progress before
     * the work starts.
     */
    private fun sendDownload() {
        manager.apply {
            reportState2(DownloadingUpdate(0))
            startDownloadWork()
        }
    }

    /**
     * Reports UploadingUpdate starting at 0 before the upload work starts, matching the download
     * helper.
     */
    private fun sendUpload() {
        manager.apply {
            reportState2(UploadingUpdate(0))
            startUploadWork()
        }
    }
}
