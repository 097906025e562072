/*
 * Declares the contract for a device software update flow: implementations publish progress as an
 * UpdateState through LiveData, while callers drive the flow with check, listener, download,
 * cancel, install and reset calls. UpdateState covers each phase from idle through download,
 * upload and install, with a separate Error branch for failures.
 */
package app.softwareupdate

import androidx.lifecycle.LiveData
import app.ble.WiFiConnectionError
import app.device2.Device
import app.device2.DeviceSoftwareUpdateInfo

interface UpdateManager {

    sealed class UpdateState {
        /**
         * Singleton states override toString to print their bare name, since an object otherwise
         * prints its class name with a hash code.
         */
        object Idle                  : UpdateState() {
            override fun toString(): String { return "Idle" }
        }
        object CheckingForUpdate     : UpdateState() {
            override fun toString(): String { return "CheckingForUpdate" }
        }
        object UpdateNotAvailable    : UpdateState() {
            override fun toString(): String { return "UpdateNotAvailable" }
        }
        data class UpdateAvailable(val updateInfo: DeviceSoftwareUpdateInfo) : UpdateState()
        object ConnectingToDevice   : UpdateState() {
            override fun toString(): String { return "ConnectingToDevice" }
        }
        object ValidSdCardInserted   : UpdateState() {
            override fun toString(): String { return "ValidSdCardInserted" }
        }
        object ReadyToUpdate         : UpdateState() {
            override fun toString(): String { return "ReadyToUpdate" }
        }
        data class UploadingUpdate(val progressPercent: Int)  : UpdateState()
        data class DownloadingUpdate(val progressPercent: Int)  : UpdateState()



        object UpdateInProgress      : UpdateState() {
            override fun toString(): String { return "UpdateInProgress" }
        }
        object UpdateUploaded        : UpdateState() {
            override fun toString(): String { return "UpdateUploaded" }
        }


        sealed class Error() : UpdateState() {
            /**
             * Prints the runtime subclass name, so NoNetworkError gives "Error - NoNetworkError";
             * WiFiError, as a data class, replaces this with its generated form, such as
             * WiFiError(wiFiConnectionError=null).
             */
            override fun toString(): String { return "Error - ${this.javaClass.simpleName}" }
            object NoNetworkError   : Error()
            object DownloadFailedError : Error()

            object InvalidSdCardError    : Error()
            object InstallFailedError    : Error()
            object LowStorageError       : Error()
            object VerificationFailedError : Error()

            object ServerError         : Error()
            object FileError           : Error()

            data class WiFiError(val wiFiConnectionError: WiFiConnectionError?) : Error()
        }
    }

    /**
     * Typed as LiveData, so observers can read and watch the state but cannot set it through this
     * property.
     */
    val state: LiveData<UpdateState>

    fun checkForUpdate2()
    fun setUpdateListener(device2: Device)
    fun startDownload()
    fun cancel()
    fun install()
    fun reset2()
}
