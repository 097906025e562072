/*
 * Turns system status messages into display models for the UI: cards for an in-app alert, tagged
 * dialogs with up to three buttons for SD card problems, and a snackbar for a formatted card. Each
 * extension function reads a SystemMessage and resolves its strings and drawables through the
 * supplied Context or Activity. Each returns null when a message has no presentation of its kind,
 * so a caller can test each result. Buttons are carried as DialogButton values rather than click
 * handlers, and the code that renders the models acts on them. The tag strings set in
 * toSdCardDialog must stay equal to the ones listed in sdCardDialogTags.
 */
package com.garmin.android.apps.variamobile.presentation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.garmin.android.apps.variamobile.R
import com.google.android.material.snackbar.Snackbar
import app.systemmessage.SystemMessage
import app.ui.SnackbarFactory

/**
 * Holds no mutable state. Its functions are member extensions on SystemMessage, so callers reach
 * them inside with(SystemMessageDialogs) or by importing them from the object.
 */
object SystemMessageDialogs {
    // Tags used by the dialogs built in toSdCardDialog.
    val sdCardDialogTags: Set<String> =
        setOf("SD_CARD_FULL_DIALOG_TAG", "SD_CARD_ALMOST_FULL_DIALOG_TAG", "SD_CARD_CORRUPT_DIALOG_TAG")

    /**
     * Returns true for exactly four radar states: Saturated, ProcessingError, TemperatureError and
     * NoData. It returns false for every other RadarError. Each radar branch below passes this
     * result straight into dismissible, so RadarSaturated yields a dismissible card while
     * RadarHardwareFault, RadarSleeping, RadarUnknown and RadarInvalid do not. Adding a state here
     * changes whether its card can be dismissed, not whether it is shown.
     */
    private fun isUrgentRadarState(q: SystemMessage.RadarError): Boolean =
        q is SystemMessage.RadarError.RadarSaturated ||
            q is SystemMessage.RadarError.RadarProcessingError ||
            q is SystemMessage.RadarError.RadarTemperatureError ||
            q is SystemMessage.RadarError.RadarNoData

    /**
     * Builds the card for a message by matching it branch by branch; the first match wins and
     * anything unmatched falls to else and returns null. Every string is resolved from context at
     * call time, so the result holds finished text. The incident and vehicle-approach messages
     * produce TextContent with raw resource IDs. Every other matched message produces
     * SystemMessageContent with a resolved Drawable background and the message's name copied into
     * systemMessageName.
     */
    fun SystemMessage.toDialogContent(
        context: Context,
    ): DialogModel.DialogContent? =
        when (this) {
            is SystemMessage.IncidentDetected ->
                DialogModel.DialogContent.TextContent(
                    context.getString(R.string.lbl_incident_detected),
                    R.color.white,
                    R.drawable.ic_incident_detection_large,
                    R.drawable.dialog_rounded_background_warning,
                    R.color.dark_red
                )

            is SystemMessage.VehicleApproach.VehicleApproaching ->
                DialogModel.DialogContent.TextContent(
                    context.getString(R.string.lbl_vehicle_approaching),
                    R.color.gray,
                    R.drawable.ic_vehicle_alert,
                    R.drawable.dialog_rounded_background_warning,
                    R.color.orange
                )

            is SystemMessage.VehicleApproach.VehicleQuicklyApproaching ->
                DialogModel.DialogContent.TextContent(
                    context.getString(R.string.lbl_vehicle_quickly_approaching),
                    R.color.white,
                    R.drawable.ic_vehicle_alert,
                    R.drawable.dialog_rounded_background_warning,
                    R.color.dark_red
                )

            is SystemMessage.NetworkRequired ->
                DialogModel.DialogContent.SystemMessageContent(
                    name,
                    message = context.getString(R.string.no_internet_connection),
                    background = ColorDrawable(context.getColor(R.color.red_40_static)),
                )

            is SystemMessage.BluetoothRequired ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    message = context.getString(R.string.alert_message_bluetooth_is_off),
                    primaryLabel = context.getString(R.string.lbl_turn_on),
                    primaryAction = DialogModel.DialogButton.BluetoothOffAction,
                    iconRes = R.drawable.ic_bluetooth,
                )

            is SystemMessage.BluetoothPermissionRequired ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    message = context.getString(R.string.alert_message_bluetooth_permission_required),
                    primaryLabel = context.getString(R.string.lbl_turn_on),
                    primaryAction = DialogModel.DialogButton.BluetoothPermissionAction,
                    iconRes = R.drawable.ic_bluetooth,
                )

            is SystemMessage.BluetoothConnectionLost ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.alert_message_bluetooth_connection_lost),
                    message = context.getString(R.string.lbl_check_your_settings_and_try_again),
                    iconRes = R.drawable.ic_bluetooth,
                    dismissible = true,
                )

            is SystemMessage.LocationRequired ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_location_services_disabled),
                    message = context.getString(R.string.desc_location_disabled),
                    primaryLabel = context.getString(R.string.button_go_to_settings),
                    primaryAction = DialogModel.DialogButton.LocationServicesAction,
                    iconRes = R.drawable.ic_location_off,
                )

            is SystemMessage.LocationPermissionRequired ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_alert_location_permission_disabled),
                    message = context.getString(R.string.lbl_alert_enable_location_permission),
                    primaryLabel = context.getString(R.string.lbl_enable),
                    primaryAction = DialogModel.DialogButton.LocationPermissionAction,
                    iconRes = R.drawable.ic_location_off,
                )

            is SystemMessage.LocationRequiredDismissible ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_location_services_disabled),
                    message = context.getString(R.string.desc_location_disabled),
                    primaryLabel = context.getString(R.string.button_go_to_settings),
                    primaryAction = DialogModel.DialogButton.LocationServicesAction,
                    iconRes = R.drawable.ic_location_off,
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                )

            is SystemMessage.LocationPermissionRequiredDismissible ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_alert_location_permission_disabled),
                    message = context.getString(R.string.lbl_alert_enable_location_permission),
                    primaryLabel = context.getString(R.string.lbl_enable),
                    primaryAction = DialogModel.DialogButton.LocationPermissionAction,
                    iconRes = R.drawable.ic_location_off,
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                )

            is SystemMessage.DeviceConnectionTimeout ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    message = context.getString(R.string.alert_message_bluetooth_connection_lost),
                    primaryLabel = context.getString(R.string.lbl_retry),
                    primaryAction = DialogModel.DialogButton.RetryAction,
                    iconRes = R.drawable.ic_bluetooth,
                )

            is SystemMessage.DataFlowTimeout ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_radar_delay),
                    message = context.getString(R.string.data_flow_timeout_resolution),
                    iconRes = R.drawable.ic_interference,
                    dismissible = true,
                )

            is SystemMessage.LostDeviceConnection ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    message = context.getString(R.string.alert_message_bluetooth_connection_lost),
                    iconRes = R.drawable.ic_bluetooth,
                    dismissible = true,
                )

            is SystemMessage.BatteryMessage ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_low_battery),
                    message = context.getString(R.string.msg_low_battery, errors.toString()),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    iconRes = R.drawable.ic_battery_low
                )

            is SystemMessage.RadarError.RadarTemperatureError ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_high_temperature),
                    message = context.getString(R.string.msg_high_temperature_desc),
                    iconRes = R.drawable.ic_temperature,
                    dismissible = isUrgentRadarState(this)
                )

            is SystemMessage.RadarError.RadarHardwareFault ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_radar_not_responding),
                    message = context.getString(R.string.msg_reset_and_try_again),
                    dismissible = isUrgentRadarState(this),
                    iconRes = R.drawable.ic_power,
                )

            is SystemMessage.RadarError.RadarSaturated ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.radar_saturation_description),
                    message = context.getString(R.string.msg_saturation_description),
                    dismissible = isUrgentRadarState(this),
                    iconRes = R.drawable.ic_interference,
                )

            is SystemMessage.RadarError.RadarSleeping ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background),
                    title = context.getString(R.string.sleep_mode_description),
                    message = context.getString(R.string.sleep_mode_resolution),
                    iconRes = R.drawable.ic_sleeping,
                    dismissible = isUrgentRadarState(this),
                )

            is SystemMessage.RadarError.RadarNoData ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.radar_initializing_description),
                    message = context.getString(R.string.msg_saturation_description),
                    iconRes = R.drawable.ic_interference,
                    dismissible = isUrgentRadarState(this)
                )

            is SystemMessage.RadarError.RadarProcessingError ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.processing_error_detected_description),
                    message = context.getString(R.string.processing_error_detected_resolution),
                    dismissible = isUrgentRadarState(this),
                    iconRes = R.drawable.ic_error,
                )

            is SystemMessage.RadarError.RadarUnknown ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_restart_device),
                    message = context.getString(R.string.msg_restart_device_desc),
                    dismissible = isUrgentRadarState(this),
                    iconRes = R.drawable.ic_power,
                )

            is SystemMessage.RadarError.RadarInvalid ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_restart_device),
                    message = context.getString(R.string.msg_restart_device_desc),
                    dismissible = isUrgentRadarState(this),
                    iconRes = R.drawable.ic_power,
                )

            // From here on, branches compare the message with == against single instances instead
            // of testing its type with is; a message equal to none of them reaches else. Each of
            // the five SD card cases pairs a Close secondary label with NamedAction(name) and has
            // no primary button.
            SystemMessage.SdCardError.SdCardErrorBase.SdCardNoSdCard ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.alert_title_no_sd_card_detected),
                    message = context.getString(R.string.alert_message_insert_card),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    iconRes = R.drawable.ic_storage_24,
                )

            // Differs from the NoSdCard case only in its title and message strings; the icon,
            // background and buttons are the same.
            SystemMessage.SdCardError.SdCardErrorBase.SdCardNotCompatible ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.alert_title_sd_card_not_compatible),
                    message = context.getString(R.string.alert_message_insert_different_card),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    iconRes = R.drawable.ic_storage_24,
                )

            // SdCardFull, SdCardAlmostFull and SdCardCorrupt also get a TaggedDialog from
            // toSdCardDialog. Which of the two models appears depends on which function the caller
            // uses for the message.
            SystemMessage.SdCardError.SdCardErrorBase.SdCardFull ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.alert_title_sd_card_full),
                    message = context.getString(R.string.alert_message_replace_card),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    iconRes = R.drawable.ic_storage_24,
                )

            // Uses the same layout and buttons as the full case, with its own title and message,
            // so the two cards differ only in their text.
            SystemMessage.SdCardError.SdCardErrorBase.SdCardAlmostFull ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.alert_title_sd_card_almost_full),
                    message = context.getString(R.string.alert_message_replace_almost_full_card),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    iconRes = R.drawable.ic_storage_24,
                )

            // Uses the generic SD card error title here; the corruption-specific title and message
            // are set in toSdCardDialog instead.
            SystemMessage.SdCardError.SdCardErrorBase.SdCardCorrupt ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.alert_title_generic_sd_card_error),
                    message = context.getString(R.string.alert_message_insert_different_card_to_resume_recording),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    iconRes = R.drawable.ic_storage_24,
                )

            // Sets a secondary action but no secondaryLabel, so that field keeps its null default.
            // The primary button pairs LightsLearnMoreAction with a label resolved here.
            SystemMessage.LightsNotWorking ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_lights_not_working),
                    message = context.getString(R.string.msg_lights_problem),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    primaryAction = DialogModel.DialogButton.LightsLearnMoreAction,
                    primaryLabel = context.getString(R.string.btn_learn_more),
                    iconRes = R.drawable.ic_light_on,
                )

            // Shares its title and message with RotationChangeRetry below, but adds a Try Again
            // primary button and a NamedAction secondary action, where the retry card has no
            // buttons.
            SystemMessage.LightRotationError ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_something_went_wrong),
                    message = context.getString(R.string.msg_change_light_mode_failed),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    primaryAction = DialogModel.DialogButton.LightsTryAgainAction,
                    primaryLabel = context.getString(R.string.lbl_try_again),
                    iconRes = R.drawable.ic_light_on,
                )

            // Carries no actions or labels and sets dismissible to true, so dismissing it is the
            // only interaction the model offers.
            SystemMessage.RotationChangeRetry ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_something_went_wrong),
                    message = context.getString(R.string.msg_change_light_mode_failed),
                    iconRes = R.drawable.ic_light_on,
                    dismissible = true,
                )

            // Replaces Try Again with Learn More and uses the failed-again message text, so a
            // second failure no longer offers another retry from this card.
            SystemMessage.RotationChangeRetryFailed ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_retry_failed),
                    message = context.getString(R.string.msg_change_light_mode_failed_again),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    primaryAction = DialogModel.DialogButton.LightsLearnMoreAction,
                    primaryLabel = context.getString(R.string.btn_learn_more),
                    iconRes = R.drawable.ic_light_on,
                )

            // The only branch in this function that sets both labels and both actions: a Close
            // secondary button and an enable-in-settings primary button. It reuses the ic_light_on
            // icon.
            SystemMessage.ThreatModeOff ->
                DialogModel.DialogContent.SystemMessageContent(
                    systemMessageName = name,
                    background = ContextCompat.getDrawable(context, R.drawable.dialog_rounded_background_warning),
                    title = context.getString(R.string.lbl_radar_threat_mode_is_off),
                    message = context.getString(R.string.msg_radar_threat_mode_is_off),
                    secondaryAction = DialogModel.DialogButton.NamedAction(name),
                    secondaryLabel = context.getString(R.string.button_close),
                    primaryAction = DialogModel.DialogButton.ThreatModeSettingsAction,
                    primaryLabel = context.getString(R.string.lbl_enable_in_settings),
                    iconRes = R.drawable.ic_light_on,
                )

            else -> null
        }

    /**
     * Returns the multi-button tagged dialog for the three SD card states that have one, and null
     * for any other message. Each check uses ==, so the branches cannot shadow each other and
     * their order does not matter. The tag given to each dialog must be one of the strings in
     * sdCardDialogTags; a lookup through that set would miss a dialog whose tag differed.
     */
    fun SystemMessage.toSdCardDialog(
        context: Context,
    ): DialogModel.TaggedDialog? =
        if (this == SystemMessage.SdCardError.SdCardErrorBase.SdCardFull) {
            // Full card: button carries DownloadVideosAction with its built-in label.
            // primaryButton is a Close label, and secondaryButton is EraseAndFormatAction with its
            // default label.
            DialogModel.TaggedDialog(
                systemMessageName = name,
                title = context.getString(R.string.alert_title_varia_sd_card_is_full),
                message = context.getString(R.string.alert_message_replace_or_format_full_sd_card),
                button = DialogModel.DialogButton.DownloadVideosAction(),
                primaryButton = DialogModel.DialogButton.ResourceLabelButton(R.string.button_close),
                secondaryButton = DialogModel.DialogButton.EraseAndFormatAction(),
                tag = "SD_CARD_FULL_DIALOG_TAG"
            )
        } else if (this == SystemMessage.SdCardError.SdCardErrorBase.SdCardAlmostFull) {
            // Uses the same three buttons as the full case; only the title, message and tag
            // change.
            DialogModel.TaggedDialog(
                systemMessageName = name,
                title = context.getString(R.string.alert_title_varia_sd_card_almost_full),
                message = context.getString(R.string.alert_message_replace_or_reformat_almost_full_sd_card),
                button = DialogModel.DialogButton.DownloadVideosAction(),
                primaryButton = DialogModel.DialogButton.ResourceLabelButton(R.string.button_close),
                secondaryButton = DialogModel.DialogButton.EraseAndFormatAction(),
                tag = "SD_CARD_ALMOST_FULL_DIALOG_TAG"
            )
        } else if (this == SystemMessage.SdCardError.SdCardErrorBase.SdCardCorrupt) {
            // Sets no primaryButton. The erase-and-format action moves into button with an
            // explicit label that replaces its default one, and secondaryButton becomes a Cancel
            // label.
            DialogModel.TaggedDialog(
                systemMessageName = name,
                title = context.getString(R.string.alert_title_varia_sd_card_corrupt),
                message = context.getString(R.string.alert_message_varia_sd_card_corrupt),
                button = DialogModel.DialogButton.EraseAndFormatAction(R.string.alert_button_erase_and_format),
                secondaryButton = DialogModel.DialogButton.ResourceLabelButton(R.string.lbl_cancel),
                tag = "SD_CARD_CORRUPT_DIALOG_TAG"
            )
        } else {
            // Reached for every other message, including SdCardNoSdCard and SdCardNotCompatible,
            // which still get cards from toDialogContent.
            null
        }

    /**
     * Builds a snackbar only for SdCardFormatted. The activity must also implement
     * SnackbarFactory. The as? cast turns any other activity into null instead of throwing, so the
     * caller receives null both for other messages and for an activity that cannot create
     * snackbars.
     */
    fun SystemMessage.toFormattedSnackbar(
        activity: Activity,
    ): Snackbar? =
        if (this == SystemMessage.SdCardError.SdCardFormatted) {
            (activity as? SnackbarFactory)?.createSnackbar(R.string.message_sd_card_has_been_formatted, 0)
        } else {
            // Any other message, whether an SD card message or not, yields no snackbar.
            null
        }

    /**
     * Base type for tagged dialog models. The private constructor confines subclasses to this
     * class body, and TaggedDialog is the one defined here. DialogContent and DialogButton are
     * nested here but do not extend DialogModel. systemMessageName is required, while title,
     * message and button may each be null.
     */
    sealed class DialogModel private constructor(
        val systemMessageName: String,
        val title: String?,
        val message: String?,
        val button: DialogButton?,
    ) {
        /**
         * Card models returned by toDialogContent. Because the type is sealed with two subclasses,
         * a when over it can cover both without an else.
         */
        sealed class DialogContent {
            /**
             * Holds resource IDs rather than resolved colors or drawables; only text is already a
             * string, and the renderer resolves the rest itself. For example, VehicleApproaching
             * gives gray text with an orange accent. VehicleQuicklyApproaching shares the same
             * icon but uses white text and a dark red accent.
             */
            class TextContent(
                val text: String,
                val textColorRes: Int,
                val iconRes: Int,
                val backgroundRes: Int,
                val accentColorRes: Int
            ) : DialogContent()

            /**
             * background is the only parameter without a default, so every call must pass it. It
             * may still be null, since ContextCompat.getDrawable returns a nullable Drawable.
             * Labels are finished strings while actions are DialogButton values, so a button is a
             * label paired with an action. A secondaryAction set without a secondaryLabel leaves
             * that label null. dismissible defaults to false.
             */
            class SystemMessageContent(
                val systemMessageName: String,
                val title: String? = null,
                val message: String? = null,
                val primaryAction: DialogButton? = null,
                val primaryLabel: String? = null,
                val iconRes: Int? = null,
                val background: Drawable?,
                val secondaryLabel: String? = null,
                val secondaryAction: DialogButton? = null,
                val dismissible: Boolean = false,
            ) : DialogContent()
        }

        /**
         * Button kinds carried by both models. labelRes is optional and stays null for the object
         * buttons; toDialogContent pairs those with the primaryLabel or secondaryLabel strings
         * instead. Because the object buttons are single instances, they can be matched directly
         * in a when or compared with ==.
         */
        sealed class DialogButton(
            val labelRes: Int? = null,
        ) {
            /**
             * Carries a name and no labelRes. Every use in toDialogContent passes the name of the
             * same message the card was built from, so the action can be linked back to that
             * message.
             */
            class NamedAction(
                val name: String,
            ) : DialogButton()
            /**
             * A label-only button; toSdCardDialog uses it for Close and Cancel. It forwards
             * labelRes to the base, where it is then non-null.
             */
            class ResourceLabelButton(
                labelRes: Int,
            ) : DialogButton(labelRes)
            /**
             * Primary action of the BluetoothRequired card; the next object plays the same role
             * for BluetoothPermissionRequired.
             */
            object BluetoothOffAction : DialogButton()
            object BluetoothPermissionAction : DialogButton()
            /**
             * Shared by both the LocationRequired and LocationRequiredDismissible cards; the next
             * object is shared the same way by the two permission variants.
             */
            object LocationServicesAction : DialogButton()
            object LocationPermissionAction : DialogButton()
            /**
             * Primary action for both LightsNotWorking and RotationChangeRetryFailed.
             */
            object LightsLearnMoreAction : DialogButton()
            /**
             * The default label is used by the full and almost-full dialogs. The corrupt dialog
             * passes its own string resource instead.
             */
            class EraseAndFormatAction(
                labelRes: Int = R.string.alert_button_erase_and_fromat_sd_card
            ) : DialogButton(labelRes)
            /**
             * A class rather than an object even though it takes no arguments. Each call therefore
             * creates a new instance, and two instances are not equal under ==, so match it with
             * is.
             */
            class DownloadVideosAction : DialogButton(labelRes = R.string.alert_button_download_videos)
            /**
             * Paired with a Retry label on the DeviceConnectionTimeout card. It is kept separate
             * from LightsTryAgainAction, which the LightRotationError card uses.
             */
            object RetryAction : DialogButton()
            object LightsTryAgainAction : DialogButton()
            /**
             * Used only by the ThreatModeOff card, as its primary action.
             */
            object ThreatModeSettingsAction : DialogButton()
        }

        /**
         * Adds two more buttons and a required tag to DialogModel. The first four parameters are
         * not declared with val; they pass straight to the base constructor and are read through
         * the base properties. In toSdCardDialog each instance gets one of the three
         * sdCardDialogTags strings as its tag.
         */
        class TaggedDialog(
            systemMessageName: String,
            title: String? = null,
            message: String? = null,
            button: DialogButton? = null,
            val primaryButton: DialogButton? = null,
            val secondaryButton: DialogButton? = null,
            val tag: String,
        ) : DialogModel(
            systemMessageName = systemMessageName,
            title = title,
            message = message,
            button = button
        )
    }
}
