/*
 * Defines the requests the app can send to a device as a sealed hierarchy of Event subtypes, each
 * fixing an integer id through its constructor; playback commands sit under ControlCommand, and a
 * few requests carry a value, a file or update info.
 */
package app.softwareupdate

import app.ble.WiFiConnectionError
import app.device2.DeviceSoftwareUpdateInfo
import app.styles.Event
import java.io.File

sealed class DeviceRequest(id: Int) : Event(id) {

    class RequestStatus: DeviceRequest(17)

    class PingDevice: DeviceRequest(18)

    class QueryVersion: DeviceRequest(23)

    class FactoryReset: DeviceRequest(8)
    class RebootDevice: DeviceRequest(7)
    class ResetDevice: DeviceRequest(9)
    class ShutdownDevice: DeviceRequest(13)


    class SyncClock: DeviceRequest(12)
    class ClearCache: DeviceRequest(14)
    class ClearErrors: DeviceRequest(11)


    class CancelOperation: DeviceRequest(20)


    /**
     * Control ids share one number space with the top-level requests; together they use 0 through
     * 23 once each, so a new request needs an unused id.
     */
    sealed class ControlCommand(id: Int): DeviceRequest(id) {
        class NextCommand: ControlCommand(0)
        class PauseCommand: ControlCommand(1)
        class PlayCommand: ControlCommand(2)
        class SetSourceCommand(val source: WiFiConnectionError? = null): ControlCommand(3)
        class RepeatCommand: ControlCommand(4)
        class StopCommand: ControlCommand(5)
        class SeekCommand: ControlCommand(6)
        class MuteCommand: ControlCommand(21)
        class PreviousCommand: ControlCommand(22)
    }


    class SetVolume(val volume:Int = 0): DeviceRequest(15)
    class SetBrightness(val brightness:Int = 0): DeviceRequest(19)




    class FirmwareUpload(private val file: File? = null): DeviceRequest(16)


    class SendUpdateInfo(val updateInfo: DeviceSoftwareUpdateInfo? = null): DeviceRequest(10)
}
