/*
 * Runs a device software update by turning every outside signal into a DeviceRequest and posting
 * it to a state machine through emitState. Those signals are BLE connection and SD card events,
 * Wi-Fi connection states, WorkManager progress and results for the check, download and upload
 * workers, integrity checks of the downloaded file, and BLE file-transfer progress. Public methods
 * start each stage, and UI state comes back through reportState2 into the state LiveData. Two
 * fields steer everything: device, set by setUpdateListener, picks a direct BLE transfer or the
 * Wi-Fi upload worker through deviceModel.isAudioCapable; updateInfo, set by setUpdateInfo,
 * locates the local update file and feeds the download.
 */
package app.softwareupdate

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.ble.DeviceController
import app.ble.MediaListSource
import app.ble.WiFiConnectionError
import app.ble.WiFiConnectionState
import app.softwareupdate.DeviceRequest.*
import app.softwareupdate.DeviceRequest.ControlCommand.*
import app.softwareupdate.UpdateManager.UpdateState
import app.device.SettingsEditor
import app.device.handlers.DeviceEvent
import app.device2.Device
import app.device2.DeviceSoftwareUpdateInfo
import app.di.EventObserver
import ble.connection.BleDevice
import app.styles.StateMachine
import app.storage.DataIntegrityChecker
import app.storage.SaveLocation
import app.systemmessage.SystemMessage
import app.ui.launchDelayedAction
import app.ui.safeDelete
import binary.io.FileInput
import client.config.DeviceManager2
import com.garmin.android.apps.variamobile.data.workers.DeviceFileUploadWorker
import com.garmin.android.apps.variamobile.data.workers.DeviceSoftwareUpdateCheckWorker
import com.garmin.android.apps.variamobile.data.workers.FileDownloadWorker
import device.transfer.FileTransferChannel
import filetransfer2.FileTransferManager
import filetransfer2.FileTransferTask
import filetransfer2.TransferException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multilink.MultiLinkCommunicator
import java.io.File
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope on Dispatchers.Main, so every launch in this class runs on the
 * main thread unless it names another dispatcher.
 */
class DefaultSoftwareUpdateManager(
    private val appContext: Context,
    private val wiFiConnectionManager: MediaListSource,
    private val bleConnectionManager: DeviceController,
    private val preferenceRepository: SettingsEditor,
    private val dataIntegrityChecker: DataIntegrityChecker
) : UpdateManager, CoroutineScope {

    /**
     * Lets the handlers call safeDelete(file) in function form; it only delegates to the imported
     * File extension.
     */
    private fun safeDelete(file: File) = file.safeDelete()

    /**
     * A SupervisorJob keeps one failing child, such as an integrity check, from cancelling the BLE
     * event collector or the other coroutines.
     */
    private val coroutineJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + coroutineJob

    /**
     * Written only through setUpdateInfo; while it is null findLocalUpdateFile returns null and
     * startDownloadWork and checkForLocalUpdate post nothing.
     */
    private var updateInfo: DeviceSoftwareUpdateInfo? = null
    /**
     * Non-null only while a coroutine is watching the update-check work; the filter in
     * checkForUpdateStatus2 reads it to drop emissions after a result has been handled.
     */
    private var checkJob: Job? = null
    /**
     * The running BLE write, if any; uploadFileToDevice cancels it before starting a new one and
     * cancelUpload cancels and drops it.
     */
    private var transferTask: FileTransferTask? = null
    override val state: LiveData<UpdateState>
        get() = stateLiveData

    /**
     * The machine gets a reference to this manager while the manager is still being constructed,
     * and it receives every request posted through emitState.
     */
    private val deviceManager: StateMachine =
        SoftwareUpdateStateMachine(this).fsm

    /**
     * Starts at Idle and is written only by reportState2.
     */
    private val stateLiveData: MutableLiveData<UpdateState> =
        MutableLiveData(UpdateState.Idle)

    /**
     * Set by setUpdateListener; null makes checkForUpdate2 post MuteCommand, startUploadWork post
     * StopCommand, and cancelUpload and reset3 do nothing.
     */
    private var device: Device? = null

    init {
        // Follows the BLE connection status for as long as the scope lives; each operational
        // connection gets its own child job that collects that device's events.
        launch {
            var deviceEventsJob: Job? = null
            // distinctUntilChanged keeps a repeated identical status from tearing down and
            // restarting the event collector.
            bleConnectionManager.observeConnectionState().asFlow().distinctUntilChanged().collect { state ->
                val bleDevice =
                    (state as? DeviceController.ConnectionStatus.KnownStatus)?.connectionState as? BleDevice.ConnectionState.Operational
                // Only an Operational state inside a KnownStatus counts as connected; any other
                // status goes to the else branch and stops event collection.
                if (bleDevice != null) {
                    // Cancelling the previous collector first means events from only one device
                    // connection are followed at a time.
                    deviceEventsJob?.cancel()
                    deviceEventsJob = launch {
                        // Only SDErrors events act: PreviousCommand when any of the three listed
                        // card errors matches, QueryVersion for any other SD error, so each such
                        // event posts exactly one request.
                        bleDevice.bleData.asFlow().distinctUntilChanged().collect { connectionState ->
                            when (connectionState) {
                                // stop firmware update if the connected device has unreadable SD card
                                is DeviceEvent.SDErrors -> {
                                    if (connectionState.matchesAnyError(
                                            listOf(
                                                SystemMessage.SdCardError.SdCardErrorBase.SdCardCorrupt,
                                                SystemMessage.SdCardError.SdCardErrorBase.SdCardNoSdCard,
                                                SystemMessage.SdCardError.SdCardErrorBase.SdCardNotCompatible,
                                            )
                                        )
                                    ) {
                                        emitState(PreviousCommand())
                                    } else {
                                        emitState(QueryVersion())
                                    }
                                }

                                else -> Unit
                            }
                        }
                    }
                } else {
                    // Clearing the reference leaves nothing to cancel when the next operational
                    // connection arrives.
                    deviceEventsJob?.cancel()
                    deviceEventsJob = null
                }
            }
        }
    }

    /**
     * Kept as a field because removeObserver must be handed the same instance that observeForever
     * registered.
     */
    private val downloadObserver = Observer<List<WorkInfo>> { workInfoList ->
        onDownloadWorkInfoChanged(workInfoList)
    }

    private val uploadObserver = Observer<List<WorkInfo>> { workInfoList ->
        onUploadWorkInfoChanged(workInfoList)
    }

    /**
     * Registered by connectWiFiDevice2 and removed by reset3. Connected posts PingDevice, Error
     * posts SetSourceCommand with the error it carries, Connecting posts RepeatCommand, and every
     * other state is ignored.
     */
    private val wifiStateObserver: EventObserver<WiFiConnectionState> = EventObserver { state ->
        Log.d(TAG, "wifiDeviceStateObserver: $state")
        when (state) {
            is WiFiConnectionState.Connected -> {
                emitState(PingDevice())
            }
            is WiFiConnectionState.Error -> {
                emitState(SetSourceCommand(state.wiFiConnectionError))
            }
            is WiFiConnectionState.Connecting -> {
                emitState(RepeatCommand())
            }

            else -> {}
        }
    }

    private fun onDownloadWorkInfoChanged(workInfoList: List<WorkInfo>) {
        // Only the first entry of the tag's list is used; an empty list does nothing.
        workInfoList.firstOrNull()?.let { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.RUNNING -> {
                    // The -1 default marks a RUNNING report without a progress value, which is
                    // skipped rather than posted; a report of 42 posts SetVolume(42).
                    val progress = workInfo.progress.getInt("KEY_PROGRESS_PERCENT", -1)
                    if (progress != -1) {
                        Log.d(TAG, "downloadUpdateObserver: software update downloaded progress=$progress")
                        emitState(SetVolume(progress))
                    }
                }
                WorkInfo.State.SUCCEEDED -> {
                    // Both terminal branches detach downloadObserver in the called method, so
                    // later emissions of the same result are not handled again.
                    onDownloadSucceeded()
                }
                WorkInfo.State.FAILED -> {
                    onDownloadWorkerFailed(workInfo.outputData)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun onDownloadWorkerFailed(data: Data) {
        val manager = WorkManager.getInstance(appContext)
        // The observer is removed before anything else, so a failure is handled once even when its
        // error code posts nothing.
        manager.getWorkInfosByTagLiveData(DOWNLOAD_UPDATE_WORK_NAME).removeObserver(downloadObserver)
        // The error byte defaults to -1: codes 1 and 3 post PauseCommand, 2 posts NextCommand, 0
        // only logs, and -1 or any other value posts nothing.
        val workerError = data.getByte("KEY_ERROR_TYPE", -1).toInt()
        when(workerError) {
            1 -> {
                Log.e(TAG, "downloadWorkerFailed: ERROR_TYPE_INVALID_INPUT")
                emitState(PauseCommand())
            }
            2 -> {
                Log.e(TAG, "downloadWorkerFailed: ERROR_TYPE_NO_NETWORK")
                emitState(NextCommand())
            }
            0 -> {
                Log.e(TAG, "downloadWorkerFailed: ERROR_TYPE_CANCELLED")
            }
            3 -> {
                Log.e(TAG, "downloadWorkerFailed: ERROR_TYPE_UNKNOWN")
                emitState(PauseCommand())
            }
        }
    }

    // the integrity check of the downloaded file runs in a coroutine
    private fun onDownloadSucceeded() {
        val manager = WorkManager.getInstance(appContext)
        manager.getWorkInfosByTagLiveData(DOWNLOAD_UPDATE_WORK_NAME).removeObserver(downloadObserver)

        // With no updateInfo the method stops here, having only detached the observer.
        val info = updateInfo ?: return
        // The file is looked up from updateInfo's version and file name; if it is not on disk,
        // PauseCommand is posted.
        findLocalUpdateFile()?.let { localFile ->
            Log.d(TAG, "downloadSucceeded: download successful, found local file " + localFile)
            launch {
                val dataIntegrityCheckResult = dataIntegrityChecker.checkIntegrity(localFile, info.md5)

                Log.d(TAG, "downloadSucceeded: local file dataIntegrityCheckResult=$dataIntegrityCheckResult")

                // Missing posts PauseCommand and keeps the file; Mismatch and Corrupt delete it
                // and post PauseCommand; Incomplete deletes it and posts PlayCommand; Verified
                // passes the file on in FirmwareUpload.
                when(dataIntegrityCheckResult) {
                    DataIntegrityChecker.Result.Error.Missing -> {
                        emitState(PauseCommand())
                    }
                    DataIntegrityChecker.Result.Error.Mismatch -> {
                        // file doesn't match - delete it
                        safeDelete(localFile)
                        emitState(PauseCommand())
                    }
                    DataIntegrityChecker.Result.Error.Corrupt -> {
                        // corrupted file - delete it
                        safeDelete(localFile)
                        emitState(PauseCommand())
                    }
                    DataIntegrityChecker.Result.Incomplete -> {
                        // incomplete file - delete it
                        safeDelete(localFile)
                        emitState(PlayCommand())
                    }
                    DataIntegrityChecker.Result.Verified -> {
                        // file verified
                        emitState(FirmwareUpload(localFile))
                    }
                }
            }
        } ?: run {
            Log.e(TAG, "downloadSucceeded: download successful, but did not find local file " + info.fileName)
            emitState(PauseCommand())
        }
    }

    private fun onUploadWorkInfoChanged(workInfoList: List<WorkInfo>) {
        // Mirrors the download handler, but reads KEY_UPLOAD_PROGRESS_PERCENT and reports through
        // SetBrightness.
        workInfoList.firstOrNull()?.let { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.RUNNING -> {
                    // A RUNNING report with no progress value reads -1 and is skipped, so
                    // SetBrightness never gets -1 from this path.
                    val progress = workInfo.progress.getInt("KEY_UPLOAD_PROGRESS_PERCENT", -1)
                    if (progress != -1) {
                        Log.d(TAG, "uploadUpdateObserver: software update uploaded progress=$progress.")
                        emitState(SetBrightness(progress))
                    }
                }
                WorkInfo.State.SUCCEEDED -> {
                    onUploadWorkerSucceeded()
                }
                WorkInfo.State.FAILED -> {
                    onUploadWorkerFailed(workInfo.outputData)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun onUploadWorkerFailed(data: Data) {
        Log.d(TAG, "uploadWorkerFailed() called with: outputData = $data")
        val manager = WorkManager.getInstance(appContext)
        // Detaching the observer first keeps a repeated FAILED emission from posting twice.
        manager.getWorkInfosByTagLiveData(UPLOAD_UPDATE_WORK_NAME).removeObserver(uploadObserver)
        // Code 1 posts SetSourceCommand with ErrorCaseH, 0 posts nothing, and every other value,
        // including 3 and the -1 default, posts StopCommand.
        val workerError = data.getByte("KEY_ERROR_TYPE", -1).toInt()
        when (workerError) {
            1 -> {
                emitState(SetSourceCommand(WiFiConnectionError.ErrorCaseH))
            }
            0 -> {
                // cancelled: nothing is reported
            }
            3 -> {
                emitState(StopCommand())
            }
            else -> {
                emitState(StopCommand())
            }
        }
    }

    private fun onUploadWorkerSucceeded() {
        Log.d(TAG, "uploadWorkerSucceeded() called")
        val manager = WorkManager.getInstance(appContext)
        manager.getWorkInfosByTagLiveData(UPLOAD_UPDATE_WORK_NAME).removeObserver(uploadObserver)
        // The BLE path posts the same CancelOperation when sent equals total, so both upload paths
        // end on the same request.
        emitState(CancelOperation())
    }

    private fun onCheckUpdateSucceeded(data: Data) {
        Log.d(TAG, "swUpdateCheckSucceeded() called with: outputData = $data")

        // This runs inside checkJob's own collect; cancelling only takes effect at its next
        // suspension, so the rest of this method still runs. Clearing the field makes the filter
        // drop any emission still queued.
        checkJob?.cancel()
        checkJob = null

        val version = data.getString("KEY_VERSION")
        val description = data.getString("KEY_DESCRIPTION")
        val releaseNotes = data.getStringArray("KEY_RELEASE_NOTES")
        val eulaUrl = data.getString("KEY_EULA_URL")
        val downloadUrl = data.getString("KEY_DOWNLOAD_URL")
        val md5 = data.getString("KEY_MD_5")
        val sizeInBytes = data.getInt("KEY_SIZE_IN_BYTES", -1)
        val installationPath = data.getString("KEY_INSTALLATION_PATH")
        val fileName = data.getString("KEY_FILE_NAME")

        // If any field is missing, or the size is still the -1 default, SyncClock is posted and no
        // info object is built.
        if (version == null || description == null || releaseNotes == null || eulaUrl == null || downloadUrl == null
            || md5 == null || sizeInBytes == -1 || installationPath == null || fileName == null) {
            emitState(SyncClock())
            return
        }

        val info = DeviceSoftwareUpdateInfo(
            version = version,
            description = description,
            releaseNotes = releaseNotes.toList(),
            eulaUrl = eulaUrl,
            downloadUrl = downloadUrl,
            md5 = md5,
            sizeInBytes = sizeInBytes,
            fileName = fileName,
            installationPath = installationPath
        )
        // The info is handed to the machine inside the request; this method never writes the
        // updateInfo field.
        emitState(SendUpdateInfo(info))
    }

    private fun onCheckUpdateFailed(data: Data) {
        Log.d(TAG, "checkUpdateFailed() called with: outputData = $data")

        checkJob?.cancel()
        checkJob = null

        // Error type 0 posts NextCommand; anything else, including the -1 read when no type was
        // set, posts SeekCommand.
        val errorType = data.getByte("KEY_ERROR_TYPE", -1).toInt()
        when(errorType) {
            0 -> {
                emitState(NextCommand())
            }
            else -> {
                emitState(SeekCommand())
            }
        }
    }

    // Uploading update file to the device: if the flow is using BLE connection:
    private fun uploadFileToDevice(device: Device) {
        // Any exception from the capability lookups, UUID parsing or starting the write lands in
        // the outer catch and posts StopCommand.
        try {
            val fileTransfer = DeviceManager2.getInstance().getCapability(device.address, FileTransferManager::class.java)
            val updateFile = findLocalUpdateFile()
            val multiLinkCommunicator = DeviceManager2.getInstance().getCapability(device.address, MultiLinkCommunicator::class.java)
            // The transfer manager, the local file and the communicator are all required; if any
            // of them is null, StopCommand is posted.
            if (fileTransfer != null && updateFile != null && multiLinkCommunicator != null) {
                // Cancels an earlier task so two writes of the update file never run at once from
                // this manager.
                transferTask?.cancel()

                val fileTransferChannel = FileTransferChannel(multiLinkCommunicator)
                // The channel over the multi-link communicator is set as the transfer callback
                // before startWrite, so the write goes over that link.
                fileTransfer.callback = fileTransferChannel

                // The task UUID persists in preferences across calls until a transfer reports
                // completion and clears it; a new random one is created and saved only when none
                // is stored. A malformed stored value makes UUID.fromString throw, which ends in
                // StopCommand.
                var uuid = preferenceRepository.updateFileUploadTaskKey?.let { UUID.fromString(it) }
                if (uuid == null) {
                    uuid = UUID.randomUUID()
                    preferenceRepository.updateFileUploadTaskKey = uuid.toString()
                }
                transferTask = fileTransfer.startWrite(uuid, GFL_FILE_DESTINATION, 0, FileInput(updateFile), true)
                // Resets the reported upload progress to zero before the first listener callback.
                emitState(SetBrightness(0))

                launch(Dispatchers.IO) {
                    // Percent uses Long integer math: 3500 of 10000 bytes gives 100*3500/10000 =
                    // 35. When sent equals total, including 0 of 0, the completion branch runs, so
                    // there is no division by zero.
                    transferTask?.addProgressListener { sent: Long, total: Long ->
                        if (sent == total) {
                            emitState(CancelOperation())
                            preferenceRepository.updateFileUploadTaskKey = null
                        } else {
                            val percent = 100 * sent / total
                            Log.d(TAG, "file upload progress: sent :$sent , from total: $total, percent: $percent")
                            emitState(SetBrightness(percent.toInt()))
                        }
                    }

                    try {
                        // Waits on the IO dispatcher; only a TransferException posts StopCommand,
                        // and any other exception, such as one caused by cancelling the task, is
                        // only logged.
                        transferTask?.awaitCompletion()
                    } catch (e: Exception) {
                        Log.w(TAG, "The transfer update file task was cancelled, exception in await: $e")
                        if (e is TransferException) {
                            // Stop update process
                            emitState(StopCommand())
                        }
                    }
                }
            } else {
                emitState(StopCommand())
                Log.e(TAG, "getCapability FileTransferHandler failed with a null return")
            }
        } catch (e: Exception) {
            emitState(StopCommand())
            Log.e(TAG, "getCapability FileTransferHandler failed with " + e.message)
        }
    }

    /**
     * Enqueues the worker that uploads the update to the device:
     * if the flow is using Wifi connection
     */
    private fun enqueueUploadWork() {

        // Either value may be null when updateInfo or the local file is absent; the worker then
        // reads null for that key.
        val pathData = workDataOf(
            Pair("KEY_LOCAL_UPDATE_FILE_PATH", findLocalUpdateFile()?.path),
            Pair("KEY_UPDATE_INSTALLATION_PATH", updateInfo?.installationPath)
        )

        val manager = WorkManager.getInstance(appContext)

        // With KEEP, an upload already enqueued or running under this name is left alone and this
        // request is dropped, and the observer below attaches to that existing work.
        manager.enqueueUniqueWork(
            UPLOAD_UPDATE_WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(DeviceFileUploadWorker::class.java)
                .addTag(UPLOAD_UPDATE_WORK_NAME)
                .setInputData(pathData)
                .build()
        )

        // The observer stays attached until success, failure or cancelUpload removes it.
        manager.getWorkInfosByTagLiveData(UPLOAD_UPDATE_WORK_NAME).observeForever(uploadObserver)
    }

    /**
     * The path is the save directory for updateInfo's version plus the file name, so version 2
     * with fileName "fw.bin" gives "<dir>/fw.bin". It returns null when there is no updateInfo, no
     * save directory, or no such file on disk.
     */
    private fun findLocalUpdateFile(): File? {
        updateInfo?.let { info ->
            val updateDirectory = SaveLocation.UpdatesLocation(info.version).getFileSavePath(appContext) ?: return null
            val updateFile = File("$updateDirectory/${info.fileName}")
            if (updateFile.exists()) {
                return updateFile
            }
        }
        return null
    }

    /**
     * Each work name is also added as the request's tag, so getWorkInfosByTagLiveData finds the
     * work for each stage.
     */
    companion object {
        private const val TAG = "DefaultSoftwareUpdateManager"
        private const val GFL_FILE_DESTINATION = "GARMIN/GUPDATE.GCD"
        private const val CHECK_UPDATE_WORK_NAME = "CHECK_UPDATE_WORK"
        private const val DOWNLOAD_UPDATE_WORK_NAME = "DOWNLOAD_UPDATE_WORK"
        private const val UPLOAD_UPDATE_WORK_NAME = "UPLOAD_UPDATE_WORK"
    }

    /**
     * Must run before the other entry points, since they branch on the stored device; it posts
     * ResetDevice.
     */
    override fun setUpdateListener(device: Device) {
        Log.d(TAG, "checkForUpdate() called with: device = $device")
        this.device = device
        emitState(ResetDevice())
    }

    /**
     * With no device it posts MuteCommand. It posts RequestStatus only when the Wi-Fi session
     * belongs to another address or is absent and the model is not audio-capable; otherwise it
     * posts PingDevice.
     */
    override fun checkForUpdate2() {
        val connectedDevice = device
        if (connectedDevice != null) {
            if (!isWifiConnectedToDevice() && !connectedDevice.deviceModel.isAudioCapable) {
                Log.d(TAG, "install: wifi device is not connected")
                emitState(RequestStatus())
            } else {
                Log.d(TAG, "install: wifi device connected or isGfdiConnection = ${connectedDevice.deviceModel.isAudioCapable}")
                emitState(PingDevice())
            }
        } else {
            emitState(MuteCommand())
            Log.e(TAG, "deviceManager.getLastKnownDevice() retrieved a null device")
        }
    }

    /**
     * startDownload, cancel and install each post a single request and start no work directly.
     */
    override fun startDownload() {
        Log.d(TAG, "retry() called")
        emitState(FactoryReset())
    }

    override fun cancel() {
        Log.d(TAG, "cancel() called")
        emitState(RebootDevice())
    }

    override fun install() {
        Log.d(TAG, "startFlow() called")
        emitState(ShutdownDevice())
    }

    /**
     * True only when a media session exists and its bleAddress equals the stored device's address.
     */
    private fun isWifiConnectedToDevice(): Boolean {
        wiFiConnectionManager.getMediaSession()?.let {
            if (device != null) {
                val connectedDeviceAddress = it.addresses.bleAddress
                if (connectedDeviceAddress == device?.address) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Every handler funnels its requests through here; because each post is deferred, code after
     * an emitState call runs before the machine sees the request.
     */
    private fun emitState(request: DeviceRequest) {
        // the request reaches the state machine after a short delay
        launchDelayedAction(20L) { deviceManager.post(request) }
    }

    fun getUpdateInfoValue(): DeviceSoftwareUpdateInfo? = updateInfo

    /**
     * The only writer of updateInfo, which findLocalUpdateFile, startDownloadWork and the
     * integrity checks all read.
     */
    fun setUpdateInfo(info: DeviceSoftwareUpdateInfo?) {
        this.updateInfo = info
    }

    fun reportState2(state: UpdateState) {
        Log.d(TAG, "reportState() called with: state = $state")
        // postValue can be called from any thread; when several values are posted before the main
        // thread runs, observers may see only the last one.
        stateLiveData.postValue(state)
    }

    fun checkForUpdateStatus2() {
        Log.d(TAG, "checkForUpdateStatus() called")

        // This flag is set by updateUploaded2 after an upload, so the first status check
        // afterwards posts ClearErrors instead of enqueuing a new check.
        if (preferenceRepository.isUpdateCheckPending) {
            emitState(ClearErrors())
        } else {
            val workManager = WorkManager.getInstance(appContext)

            // The old watcher is cancelled before the REPLACE enqueue below, which also replaces
            // any earlier check work with the same name.
            checkJob?.cancel()

            workManager.enqueueUniqueWork(
                CHECK_UPDATE_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(DeviceSoftwareUpdateCheckWorker::class.java)
                    .addTag(CHECK_UPDATE_WORK_NAME)
                    .build(),
            )

            // Only SUCCEEDED and FAILED act; both handlers cancel and clear checkJob, so at most
            // one result per check is handled.
            checkJob = launch(Dispatchers.Main) {
                workManager.getWorkInfosByTagLiveData(CHECK_UPDATE_WORK_NAME).asFlow()
                    // ignore updates once the check job has been cleared
                    .filter { checkJob != null }
                    .collect { workInfoList ->
                        workInfoList.firstOrNull()?.let { workInfo ->
                            when (workInfo.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    onCheckUpdateSucceeded(workInfo.outputData)
                                }
                                WorkInfo.State.FAILED -> {
                                    onCheckUpdateFailed(workInfo.outputData)
                                }
                                else -> {
                                    // no-op
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Method to connect the matched wifi device
     */
    fun connectWiFiDevice2() {

        Log.d(TAG, "connectWiFiDevice() called")

        // With no device, reset2 posts MuteCommand. Otherwise setMediaId runs before the observer
        // is registered, since a launch on Dispatchers.Main is dispatched rather than run inline.
        device?.let {
            launch(Dispatchers.Main) {
                wiFiConnectionManager.observeMediaList().observeForever(wifiStateObserver)
            }
            wiFiConnectionManager.setMediaId(it.address)
        } ?: run {
            reset2()
            Log.e(TAG, "deviceManager.getLastKnownDevice() retrieved a null device")
        }
    }

    /**
     * Check whether the update file is already downloaded
     * */
    fun checkForLocalUpdate() {
        // Only a false value reconnects; a null device or model leaves the BLE connection
        // untouched. The camera's link comes back, as the Wi-Fi step turns its Wi-Fi on over it.
        if (device?.deviceModel?.isAudioCapable == false) {
            bleConnectionManager.reconnect()
        }
        Log.d(TAG, "checkForLocalUpdateFile() called")
        // With no updateInfo nothing is posted. A missing file or a Missing result posts
        // ClearCache and keeps the file; Mismatch, Corrupt and Incomplete delete it first. Unlike
        // onDownloadSucceeded, Incomplete posts ClearCache here rather than PlayCommand.
        updateInfo?.let { info ->
            findLocalUpdateFile()?.let { localFile ->
                Log.d(TAG, "checkForLocalUpdateFile: found local file ${localFile.path}")
                launch {
                    val dataIntegrityCheckResult = dataIntegrityChecker.checkIntegrity(localFile, info.md5)

                    Log.d(TAG, "checkForLocalUpdateFile: local file dataIntegrityCheckResult=$dataIntegrityCheckResult")

                    when(dataIntegrityCheckResult) {
                        DataIntegrityChecker.Result.Error.Missing -> {
                            emitState(ClearCache())
                        }

                        DataIntegrityChecker.Result.Error.Mismatch,
                        DataIntegrityChecker.Result.Error.Corrupt,
                        DataIntegrityChecker.Result.Incomplete -> {
                            // delete local file
                            safeDelete(localFile)
                            emitState(ClearCache())
                        }

                        DataIntegrityChecker.Result.Verified -> {
                            // file verified
                            emitState(FirmwareUpload(localFile))
                        }
                    }
                }
            } ?: run {
                Log.d(TAG, "checkForLocalUpdateFile: local update file does not exist")
                emitState(ClearCache())
            }
        }
    }

    /**
     * Starting the upload file task based on connection type:
     * BLE -> direct upload
     * Wifi -> executing the upload worker
     * */
    fun startUploadWork() {
        Log.d(TAG, "executeUploadFileWork() called")
        // Audio-capable models get the direct BLE transfer; others go through the Wi-Fi upload
        // worker.
        device?.let { notNullDevice ->
            if (notNullDevice.deviceModel.isAudioCapable) {
                uploadFileToDevice(notNullDevice)
            } else {
                enqueueUploadWork()
            }
        } ?: run {
            emitState(StopCommand())
            Log.e(TAG, "deviceManager.getLastKnownDevice() retrieved a null device")
        }
    }

    /**
     * Executing download work for the update file
     * */
    fun startDownloadWork() {
        Log.d(TAG, "executeDownloadUpdateFileWork() called")
        // With no updateInfo this does nothing; inside the block updateInfo?.version equals
        // it.version.
        updateInfo?.let {

            val manager = WorkManager.getInstance(appContext)

            val inputData = workDataOf(
                Pair("KEY_FILE_NAME", it.fileName),
                Pair("KEY_FILE_SIZE_BYTES", it.sizeInBytes),
                Pair("KEY_FILE_URL", it.downloadUrl),
                Pair("KEY_UPDATE_VERSION", updateInfo?.version),
                Pair("KEY_FILE_SOURCE", "DOWNLOAD_SOURCE_OMT"),
                Pair("KEY_FILE_DESTINATION", "FILE_DESTINATION_UPDATE_DIRECTORY")
            )

            // With KEEP, a download already queued or running is kept, and the observer attaches
            // to its progress.
            manager.enqueueUniqueWork(
                DOWNLOAD_UPDATE_WORK_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
                    .setInputData(inputData)
                    .addTag(DOWNLOAD_UPDATE_WORK_NAME)
                    .build()
            )

            manager.getWorkInfosByTagLiveData(DOWNLOAD_UPDATE_WORK_NAME).observeForever(downloadObserver)
        }
    }

    /**
     * With no device this does nothing. On the BLE path the stored task UUID stays in preferences,
     * so the next uploadFileToDevice resumes with the same UUID.
     */
    fun cancelUpload() {
        if (device != null) {
            if (device!!.deviceModel.isAudioCapable) {
                transferTask?.cancel()
                transferTask = null
            } else {
                val manager = WorkManager.getInstance(appContext)
                manager.getWorkInfosByTagLiveData(UPLOAD_UPDATE_WORK_NAME).removeObserver(uploadObserver)
                manager.cancelUniqueWork(UPLOAD_UPDATE_WORK_NAME)
            }
        }
    }

    /**
     * With no device this does nothing, and for audio-capable models only the BLE transfer is
     * cancelled. Otherwise it stops the check watcher and work, the download observer and work,
     * and the upload, detaches the Wi-Fi observer and calls setPlaying(true).
     */
    fun reset3() {
        if (device != null) {
            if (device!!.deviceModel.isAudioCapable) {
                cancelUpload()
            } else {
                Log.d(TAG, "reset() called")
                val workManager = WorkManager.getInstance(appContext)
                checkJob?.cancel()
                checkJob = null
                workManager.cancelUniqueWork(CHECK_UPDATE_WORK_NAME)

                workManager.getWorkInfosByTagLiveData(DOWNLOAD_UPDATE_WORK_NAME).removeObserver(downloadObserver)
                workManager.cancelUniqueWork(DOWNLOAD_UPDATE_WORK_NAME)

                cancelUpload()
                wiFiConnectionManager.observeMediaList().removeObserver(wifiStateObserver)
                wiFiConnectionManager.setPlaying(true)
            }
        }
    }

    /**
     * Also reached from connectWiFiDevice2 when no device is stored.
     */
    override fun reset2() {
        Log.d(TAG, "updateFailed() called")
        emitState(MuteCommand())
    }

    fun updateUploaded2() {
        Log.d(TAG, "updateUploaded() called")
        // Waits one second off the main thread, then switches back to Main for the reconnect, the
        // deletion of the local update file and the pending-check flag that checkForUpdateStatus2
        // reads.
        launch(Dispatchers.IO) {
            delay(1000L)
            withContext(Dispatchers.Main) {
                bleConnectionManager.reconnect()
                findLocalUpdateFile()?.let { downloadedUpdate -> safeDelete(downloadedUpdate) }
                preferenceRepository.isUpdateCheckPending = true
            }
        }
    }
}
