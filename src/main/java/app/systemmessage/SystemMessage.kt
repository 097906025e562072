/*
 * Defines a closed catalogue of app messages, each carrying a name, an integer threshold, a
 * reason, a set of sources and a banner style. Most messages are singletons; battery messages are
 * classes because they also carry a level. Equality and hashing go by name alone, except that
 * battery messages also compare their level. Companion helpers turn stored names, SD card errors,
 * radar codes, threat levels and connection errors into messages, and return null when no message
 * fits.
 */
package app.systemmessage

import app.device.handlers.ThreatLevel
import ble.connection.ConnectionError

/**
 * Base class of all system messages shown by the app. Two messages are equal when their names
 * are equal.
 */
sealed class SystemMessage(
    val name: String,
    val threshold: Int,
    val reason: Reason,
    val sources: MessageSource,
    val banner: Banner
) {

    /**
     * Its reason, the Bluetooth subsystem, is also one of its own listed sources, next to all
     * three requirements and the light subsystem.
     */
    object BluetoothConnectionLost : SystemMessage(
        "BluetoothConnectionLost", 2,
        Reason.Subsystem.BluetoothSubsystem,
        MessageSource.ListedSources(
            setOf(
                Reason.Requirement.LocationPermission,
                Reason.Requirement.NetworkConnection,
                Reason.Requirement.BluetoothPermission,
                Reason.Subsystem.LightSubsystem,
                Reason.Subsystem.BluetoothSubsystem
            )
        ),
        Banner.TopBanner(false)
    )

    /**
     * The only message whose AnySources set is empty while its reason is a subsystem and not a
     * requirement.
     */
    object ThreatModeOff : SystemMessage(
        "ThreatModeOff", 4,
        Reason.Subsystem.BluetoothSubsystem,
        MessageSource.AnySources(emptySet()),
        Banner.TopBanner(false)
    )

    /**
     * Shares its threshold, reason, sources and banner with BluetoothRequired below. The two
     * differ only in name, and because equality uses the name alone they still count as different
     * messages.
     */
    object BluetoothPermissionRequired : SystemMessage(
        "BluetoothPermissionRequired", 0,
        Reason.Requirement.BluetoothPermission,
        MessageSource.ListedSources(
            setOf(
                Reason.Requirement.BluetoothPermission,
                Reason.Requirement.LocationPermission,
                Reason.Requirement.NetworkConnection,
                Reason.Subsystem.BluetoothSubsystem
            )
        ),
        Banner.TopBanner(false)
    )

    object BluetoothRequired : SystemMessage(
        "BluetoothRequired", 0,
        Reason.Requirement.BluetoothPermission,
        MessageSource.ListedSources(
            setOf(
                Reason.Requirement.BluetoothPermission,
                Reason.Requirement.LocationPermission,
                Reason.Requirement.NetworkConnection,
                Reason.Subsystem.BluetoothSubsystem
            )
        ),
        Banner.TopBanner(false)
    )

    /**
     * Holds the same values as LostDeviceConnection below except for the name. fromException
     * returns this object for two different connection errors.
     */
    object DeviceConnectionTimeout : SystemMessage(
        "DeviceConnectionTimeout", 2,
        Reason.Subsystem.LightSubsystem,
        MessageSource.ListedSources(
            setOf(
                Reason.Requirement.BluetoothPermission,
                Reason.Subsystem.BluetoothSubsystem,
                Reason.Requirement.LocationPermission,
                Reason.Requirement.NetworkConnection
            )
        ),
        Banner.TopBanner(false)
    )

    object LostDeviceConnection : SystemMessage(
        "LostDeviceConnection", 2,
        Reason.Subsystem.LightSubsystem,
        MessageSource.ListedSources(
            setOf(
                Reason.Requirement.BluetoothPermission,
                Reason.Subsystem.BluetoothSubsystem,
                Reason.Requirement.LocationPermission,
                Reason.Requirement.NetworkConnection
            )
        ),
        Banner.TopBanner(false)
    )

    /**
     * These values represent the various reasons that can warrant different type of notifications.
     */
    sealed class Reason {
        /** Indicates if a module is accessible */
        sealed class Requirement : Reason() {
            /**
             * Singletons, so comparing any two requirement values with == is an identity check.
             */
            object BluetoothPermission : Requirement()
            object LocationPermission : Requirement()
            object NetworkConnection : Requirement()
        }

        /** Indicates what subsystem the message applies to */
        sealed class Subsystem : Reason() {
            object BluetoothSubsystem : Subsystem()
            /**
             * A data class, so two SDCard values are equal exactly when their flags match.
             * SdCardErrorBase messages use SDCard(true) and SdCardFormatted uses SDCard(false), so
             * the two groups have reasons that are not equal.
             */
            data class SDCard(private val error: Boolean) : Subsystem()
            object IncidentSubsystem : Subsystem()
            object VehicleSubsystem : Subsystem()
            object LightSubsystem : Subsystem()
            object RadarSubsystem : Subsystem()
            object SensorSubsystem : Subsystem()
        }
    }

    /**
     * The next four messages differ only in name and threshold: this one has 3, the other three
     * have 4. All four use the light subsystem as both reason and sole source.
     */
    object LightsNotWorking : SystemMessage(
        "LightsNotWorking", 3,
        Reason.Subsystem.LightSubsystem,
        MessageSource.AnySources(setOf(Reason.Subsystem.LightSubsystem)),
        Banner.TopBanner(false)
    )

    object RotationChangeRetryFailed : SystemMessage(
        "RotationChangeRetryFailed", 4,
        Reason.Subsystem.LightSubsystem,
        MessageSource.AnySources(setOf(Reason.Subsystem.LightSubsystem)),
        Banner.TopBanner(false)
    )

    object RotationChangeRetry : SystemMessage(
        "RotationChangeRetry", 4,
        Reason.Subsystem.LightSubsystem,
        MessageSource.AnySources(setOf(Reason.Subsystem.LightSubsystem)),
        Banner.TopBanner(false)
    )

    object LightRotationError : SystemMessage(
        "LightRotationError", 4,
        Reason.Subsystem.LightSubsystem,
        MessageSource.AnySources(setOf(Reason.Subsystem.LightSubsystem)),
        Banner.TopBanner(false)
    )

    object LocationRequired : SystemMessage(
        "LocationRequired", 1,
        Reason.Requirement.LocationPermission,
        MessageSource.AnySources(emptySet()),
        Banner.TopBanner(false)
    )

    /**
     * Differs from LocationRequired only in name, threshold (7 against 1) and a banner that can be
     * dismissed. The same pattern pairs LocationPermissionRequired with
     * LocationPermissionRequiredDismissible.
     */
    object LocationRequiredDismissible : SystemMessage(
        "LocationRequiredDismissible", 7,
        Reason.Requirement.LocationPermission,
        MessageSource.AnySources(emptySet()),
        Banner.TopBanner(withAlertDialog = false, isDismissible = true)
    )

    object LocationPermissionRequired : SystemMessage(
        "LocationPermissionRequired", 1,
        Reason.Requirement.LocationPermission,
        MessageSource.AnySources(emptySet()),
        Banner.TopBanner(false)
    )

    object LocationPermissionRequiredDismissible : SystemMessage(
        "LocationPermissionRequiredDismissible", 7,
        Reason.Requirement.LocationPermission,
        MessageSource.AnySources(emptySet()),
        Banner.TopBanner(withAlertDialog = false, isDismissible = true)
    )


    /**
     * The only message that uses NoBanner, and one of two that use NoSources.
     */
    object NetworkRequired : SystemMessage(
        "NetworkRequired", 7,
        Reason.Requirement.NetworkConnection,
        MessageSource.NoSources,
        Banner.NoBanner
    )

    /**
     * Its name uses a dot, "Incident.Detected", like the SD card, battery and vehicle names, while
     * the other top-level names are single words.
     */
    object IncidentDetected : SystemMessage(
        "Incident.Detected", 4,
        Reason.Subsystem.IncidentSubsystem,
        MessageSource.NoSources,
        Banner.TopBanner(false)
    )

    /**
     * Each style is a singleton except TopBanner, a data class, so two TopBanner values with the
     * same flags are equal. TopBanner(false) means no alert dialog and, through the default, not
     * dismissible.
     */
    sealed class Banner {
        object NoBanner : Banner()
        object DefaultBanner : Banner()
        data class TopBanner(
            val withAlertDialog: Boolean,
            val isDismissible: Boolean = false
        ) : Banner()
    }

    /**
     * The type parameter only names the subclass family: error messages pass SdCardErrorBase and
     * the formatted notice passes itself.
     */
    sealed class SdCardError<out T : SystemMessage>(
        name: String,
        threshold: Int,
        reason: Reason,
        sources: MessageSource,
        banner: Banner
    ) : SystemMessage(name, threshold, reason, sources, banner) {

        /**
         * Every subclass gets the SDCard(true) reason and the light subsystem as its single
         * source. The threshold defaults to 6, so only a subclass that passes a value, such as
         * SdCardAlmostFull with 7, differs.
         */
        sealed class SdCardErrorBase(
            name: String, banner: Banner.TopBanner, threshold: Int = 6
        ) : SdCardError<SdCardErrorBase>(
            name, threshold, Reason.Subsystem.SDCard(true),
            MessageSource.AnySources(setOf(Reason.Subsystem.LightSubsystem)),
            banner
        ) {
            object SdCardNoSdCard : SdCardErrorBase("SDCard.Error.NoSDCard", Banner.TopBanner(
                withAlertDialog = false,
                isDismissible = true
            ))

            object SdCardNotCompatible : SdCardErrorBase("SDCard.Error.NotCompatible", Banner.TopBanner(
                withAlertDialog = false,
                isDismissible = true
            ))

            /**
             * SdCardFull, SdCardAlmostFull and SdCardCorrupt ask for an alert dialog, while
             * SdCardNoSdCard and SdCardNotCompatible do not. All five banners can be dismissed.
             */
            object SdCardFull : SdCardErrorBase("SDCard.Error.Full", Banner.TopBanner(
                withAlertDialog = true,
                isDismissible = true
            ))

            object SdCardAlmostFull : SdCardErrorBase(
                "SDCard.Error.AlmostFull", Banner.TopBanner(
                    withAlertDialog = true,
                    isDismissible = true
                ), 7
            )

            object SdCardCorrupt : SdCardErrorBase("SDCard.Error.Corrupt", Banner.TopBanner(
                withAlertDialog = true,
                isDismissible = true
            ))

            companion object {
                /**
                 * Holds four entries in the order written here. SdCardAlmostFull is not among
                 * them.
                 */
                val allErrors = listOf<SdCardErrorBase>(
                    SdCardNoSdCard,
                    SdCardNotCompatible,
                    SdCardFull,
                    SdCardCorrupt
                )

                /**
                 * Delegates to the extension below, so both entry points always give the same
                 * result.
                 */
                fun fromError(error: app.device.handlers.SdCardError): SdCardErrorBase? = error.toError()

                /**
                 * The when has no else branch, so Kotlin requires it to cover every value of the
                 * handler's SdCardError. Adding a value there will not compile until a branch is
                 * added here. Several hardware codes collapse into one message: Speed, Size,
                 * UnderPerf and Usable all become SdCardNotCompatible.
                 */
                fun app.device.handlers.SdCardError.toError():
                        SdCardErrorBase? = when (this) {
                    app.device.handlers.SdCardError.NoCard -> SdCardNoSdCard
                    app.device.handlers.SdCardError.Speed,
                    app.device.handlers.SdCardError.Size,
                    app.device.handlers.SdCardError.UnderPerf,
                    app.device.handlers.SdCardError.Usable -> SdCardNotCompatible
                    app.device.handlers.SdCardError.Full -> SdCardFull
                    app.device.handlers.SdCardError.SpaceLow -> SdCardAlmostFull
                    app.device.handlers.SdCardError.BadFormat -> SdCardCorrupt
                    // These handler values have no message, so callers get null and must handle
                    // that case.
                    app.device.handlers.SdCardError.TlpsFull,
                    app.device.handlers.SdCardError.None,
                    app.device.handlers.SdCardError.OtherCam -> null
                }
            }
        }

        /**
         * Unlike the error group, it uses SDCard(false), a threshold of 4 and DefaultBanner
         * instead of a TopBanner.
         */
        object SdCardFormatted : SdCardError<SdCardFormatted>(
            "SDCard.Formatted", 4, Reason.Subsystem.SDCard(false),
            MessageSource.AnySources(setOf(Reason.Subsystem.LightSubsystem)),
            Banner.DefaultBanner
        )
    }

    /**
     * Its sources are the light and radar subsystems. RadarError below adds the sensor subsystem
     * as a third source.
     */
    object DataFlowTimeout : SystemMessage(
        "DataFlowTimeout", 3,
        Reason.Subsystem.RadarSubsystem,
        MessageSource.AnySources(setOf(
            Reason.Subsystem.LightSubsystem,
            Reason.Subsystem.RadarSubsystem
        )),
        Banner.TopBanner(false)
    )

    /**
     * All radar errors share a threshold of 3, the radar subsystem as reason, the same three
     * sources and a plain top banner. Only the name differs.
     */
    sealed class RadarError(name: String) : SystemMessage(
        name, 3, Reason.Subsystem.RadarSubsystem,
        MessageSource.AnySources(setOf(
            Reason.Subsystem.LightSubsystem,
            Reason.Subsystem.RadarSubsystem,
            Reason.Subsystem.SensorSubsystem
        )),
        Banner.TopBanner(false)
    ) {
        object RadarInvalid : RadarError("RadarError.Invalid")
        object RadarHardwareFault : RadarError("RadarError.HardwareFault")
        object RadarNoData : RadarError("RadarError.NoData")
        object RadarSaturated : RadarError("RadarError.RadarSaturated")
        object RadarProcessingError : RadarError("RadarError.ProcessingError")
        object RadarTemperatureError : RadarError("RadarError.TemperatureError")
        object RadarSleeping : RadarError("RadarError.RadarSleeping")
        object RadarUnknown : RadarError("RadarError.Unknown")

        companion object {
            /**
             * Maps a raw device code to a radar message. For example, 0x03 gives
             * RadarTemperatureError, and any code without a branch, such as 0x00 or 0x05, falls to
             * RadarInvalid. The function never returns null.
             */
            fun fromCode(code: Int) = when (code) {
                0x01 -> RadarSaturated
                0x02 -> RadarProcessingError
                0x03 -> RadarTemperatureError
                0x04 -> RadarHardwareFault
                0xFF -> RadarUnknown
                0xFE -> RadarNoData
                0xFD -> RadarSleeping
                else -> RadarInvalid
            }
        }
    }

    sealed class MessageSource {
        /**
         * AnySources and ListedSources are plain classes, not data classes, so two instances
         * holding equal sets are still not equal to each other.
         */
        class AnySources(val sources: Set<Reason>) : MessageSource()
        class ListedSources(val sources: Set<Reason>) : MessageSource()
        object NoSources : MessageSource()
    }

    /**
     * The level is passed in by each concrete subclass, while the reason, sources and a
     * dismissible top banner without an alert dialog are fixed for the whole family.
     */
    sealed class BatteryMessage(
        name: String,
        private val level: Int,
        threshold: Int
    ) : SystemMessage(
        name,
        threshold,
        Reason.Subsystem.SensorSubsystem,
        MessageSource.AnySources(
            setOf(
                Reason.Subsystem.LightSubsystem,
                Reason.Subsystem.SensorSubsystem
            )
        ),
        Banner.TopBanner(
            withAlertDialog = false,
            isDismissible = true
        )
    ) {
        /**
         * Exposes the level given at construction, which is otherwise private.
         */
        val errors: Int get() = level

        /**
         * The internal constructor means only code in the same module can create instances. The
         * threshold is fixed at 7, where LowBattery uses 8.
         */
        class CriticalBattery internal constructor(level: Int) : BatteryMessage(
            "Battery.Critical",
            level,
            threshold = 7
        )

        class LowBattery internal constructor(level: Int) : BatteryMessage(
            "Battery.Low",
            level,
            threshold = 8
        )

        /**
         * Adds a level check to the name check done by the base equals. For example,
         * CriticalBattery(10) and CriticalBattery(20) are not equal, while CriticalBattery(10) and
         * LowBattery(10) already differ by name.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BatteryMessage) return false
            if (!super.equals(other)) return false

            return level == other.level
        }

        /**
         * Mixes the level into the name-based hash so that equal objects hash alike. For example,
         * a name hash h and level 5 give 31*h + 5.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + level
            return result
        }
    }

    /**
     * Both vehicle messages share a threshold of 5 and use the vehicle subsystem as both reason
     * and sole source.
     */
    sealed class VehicleApproach(name: String) : SystemMessage(
        name, 5,
        Reason.Subsystem.VehicleSubsystem,
        MessageSource.AnySources(setOf(Reason.Subsystem.VehicleSubsystem)),
        Banner.TopBanner(false)
    ) {
        object VehicleApproaching : VehicleApproach("Vehicle.Approaching")
        object VehicleQuicklyApproaching : VehicleApproach("Vehicle.Quickly.Approaching")

        companion object {
            /**
             * Returns a nullable VehicleApproach: Normal and High each map to a message, and
             * Unknown gives null.
             */
            fun fromLevel(level: ThreatLevel) = when (level) {
                ThreatLevel.Normal -> VehicleApproaching
                ThreatLevel.High -> VehicleQuicklyApproaching
                ThreatLevel.Unknown -> null
            }
        }
    }

    /**
     * Only the name is compared. Threshold, reason, sources and banner are ignored, so two
     * messages built with the same name are equal even if those other values differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemMessage) return false

        if (name != other.name) return false

        return true
    }

    /**
     * Uses the name hash to match the name-only equals above.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * Prints only the name. BatteryMessage does not override this, so a battery message's level
     * does not appear in the text.
     */
    override fun toString(): String {
        return "SystemMessage(name='$name')"
    }

    companion object SystemMessageFactory {
        /**
         * Restores a message from its name string. Kotlin checks the branches in order and takes
         * the first whose name equals the argument, and a name with no matching branch yields
         * null. The battery branches create new instances on each check so that their names can be
         * read.
         */
        fun fromName(name: String): SystemMessage? {
            return when (name) {
                LightsNotWorking.name -> LightsNotWorking
                RotationChangeRetryFailed.name -> RotationChangeRetryFailed
                RotationChangeRetry.name -> RotationChangeRetry
                LightRotationError.name -> LightRotationError
                ThreatModeOff.name -> ThreatModeOff
                BluetoothRequired.name -> BluetoothRequired
                DeviceConnectionTimeout.name -> DeviceConnectionTimeout
                LostDeviceConnection.name -> LostDeviceConnection
                LocationRequired.name -> LocationRequired
                LocationRequiredDismissible.name -> LocationRequiredDismissible
                LocationPermissionRequired.name -> LocationPermissionRequired
                LocationPermissionRequiredDismissible.name -> LocationPermissionRequiredDismissible
                NetworkRequired.name -> NetworkRequired
                BatteryMessage.CriticalBattery(0).name -> BatteryMessage.CriticalBattery(0)
                BatteryMessage.LowBattery(0).name -> BatteryMessage.LowBattery(4)
                SdCardError.SdCardFormatted.name -> SdCardError.SdCardFormatted
                SdCardError.SdCardErrorBase.SdCardNoSdCard.name ->
                    SdCardError.SdCardErrorBase.SdCardNoSdCard
                SdCardError.SdCardErrorBase.SdCardNotCompatible.name ->
                    SdCardError.SdCardErrorBase.SdCardNotCompatible
                SdCardError.SdCardErrorBase.SdCardFull.name ->
                    SdCardError.SdCardErrorBase.SdCardFull
                SdCardError.SdCardErrorBase.SdCardAlmostFull.name ->
                    SdCardError.SdCardErrorBase.SdCardAlmostFull
                SdCardError.SdCardErrorBase.SdCardCorrupt.name ->
                    SdCardError.SdCardErrorBase.SdCardCorrupt
                DataFlowTimeout.name -> DataFlowTimeout
                RadarError.RadarInvalid.name -> RadarError.RadarInvalid
                RadarError.RadarHardwareFault.name -> RadarError.RadarHardwareFault
                RadarError.RadarNoData.name -> RadarError.RadarNoData
                RadarError.RadarSaturated.name -> RadarError.RadarSaturated
                RadarError.RadarProcessingError.name -> RadarError.RadarProcessingError
                RadarError.RadarTemperatureError.name -> RadarError.RadarTemperatureError
                RadarError.RadarSleeping.name -> RadarError.RadarSleeping
                RadarError.RadarUnknown.name -> RadarError.RadarUnknown
                else -> null
            }
        }

        /**
         * Declared as an extension inside the companion, so it is called on a ConnectionError
         * value while the companion is in scope. An internal device exception uses the optional
         * code: null gives RadarUnknown, and for example 0x01 gives RadarSaturated through
         * fromCode. Severe and timeout connection errors both give DeviceConnectionTimeout, and
         * any other error gives null.
         */
        fun ConnectionError.fromException(code: Int? = null): SystemMessage? = when (this) {
            ConnectionError.REMOTE_DEVICE_INTERNAL_EXCEPTION -> {
                if (code == null) {
                    RadarError.RadarUnknown
                } else {
                    RadarError.fromCode(code)
                }
            }
            ConnectionError.DATA_FLOW_TIMEOUT_EXCEPTION -> DataFlowTimeout
            ConnectionError.SEVERE_CONNECTION_EXCEPTION -> DeviceConnectionTimeout
            ConnectionError.CONNECTION_TIMEOUT_EXCEPTION -> DeviceConnectionTimeout
            else -> null
        }
    }
}
