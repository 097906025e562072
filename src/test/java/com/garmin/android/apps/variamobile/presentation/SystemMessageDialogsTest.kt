package com.garmin.android.apps.variamobile.presentation

import android.app.Application
import app.systemmessage.SystemMessage
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.DialogModel.DialogButton
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.DialogModel.DialogContent
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.toDialogContent
import com.garmin.android.apps.variamobile.presentation.SystemMessageDialogs.toSdCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The system messages every screen shows: the banner a message becomes, the button it offers, and
 * the SD card dialogs with their three choices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemMessageDialogsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bannersCarryTheirTextAndAction() {
        val bluetooth = SystemMessage.BluetoothRequired.toDialogContent(context) as DialogContent.SystemMessageContent
        assertEquals(context.getString(R.string.alert_message_bluetooth_is_off), bluetooth.message)
        assertEquals(DialogButton.BluetoothOffAction, bluetooth.primaryAction)
        assertEquals("BluetoothRequired", bluetooth.systemMessageName)

        val vehicle = SystemMessage.VehicleApproach.VehicleQuicklyApproaching.toDialogContent(context)
            as DialogContent.TextContent
        assertEquals(context.getString(R.string.lbl_vehicle_quickly_approaching), vehicle.text)
        assertEquals(R.color.dark_red, vehicle.accentColorRes)

        // A formatted card is a snackbar only, never a banner.
        assertNull(SystemMessage.SdCardError.SdCardFormatted.toDialogContent(context))
    }

    @Test
    fun sdCardDialogsOfferDownloadCloseAndFormat() {
        val full = SystemMessage.SdCardError.SdCardErrorBase.SdCardFull.toSdCardDialog(context)!!
        assertEquals("SD_CARD_FULL_DIALOG_TAG", full.tag)
        assertTrue(full.button is DialogButton.DownloadVideosAction)
        assertEquals(R.string.button_close, full.primaryButton!!.labelRes)
        assertTrue(full.secondaryButton is DialogButton.EraseAndFormatAction)
        assertTrue(SystemMessageDialogs.sdCardDialogTags.contains(full.tag))

        // A missing card is a banner, not a dialog.
        assertNull(SystemMessage.SdCardError.SdCardErrorBase.SdCardNoSdCard.toSdCardDialog(context))
    }
}
