package com.garmin.android.apps.variamobile.presentation.menu

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ble.GattUuids
import app.ble.VideoMode
import app.device.TooltipPreferences
import app.rentenia.lightsettings.LightModeEntry
import app.rentenia.lightsettings.LightModeEntryDiffCallback
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.domain.connection.ertl.LightMode
import com.garmin.android.apps.variamobile.presentation.RunningApp
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView
import com.garmin.android.apps.variamobile.presentation.radar.DeviceState
import com.garmin.android.apps.variamobile.presentation.radar.view.RadarConnectionView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import stubs.device.DeviceStandIn

/**
 * The device's settings from the program's start, with a device paired earlier in range: opened from the radar
 * screen by tapping, a setting changed, and what reaches the device and what the screen then shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DeviceSettingsScreensTest {
    private val run = RunningApp()

    private fun startWith(device: DeviceStandIn) {
        // The device must be paired before start(), so that the app finds it on launch.
        run.pairedEarlier(device)
        run.start()
        run.runUntil("the device shown connected") {
            run.isOn(R.id.radarFragment) && run.view<RadarConnectionView>(R.id.radarConnectionView).state is DeviceState.Connected
        }
    }

    private fun light() = DeviceStandIn(DeviceStandIn.Kind.RADAR_LIGHT, "C0:FF:EE:00:00:04", "Radar Light 3160", "4", 3160L, "3.10")

    /** From the start with [device] connected to its device settings, through the radar screen's connection view. */
    private fun openDeviceSettings(device: DeviceStandIn) {
        startWith(device)
        run.click(R.id.radarConnectionView)
        run.runUntil("the device settings") { run.isOn(R.id.deviceSettingsFragment) }
    }

    /** The toolbar menu's [item], confirmed in the dialog tagged [dialogTag]. */
    private fun confirmMenuItem(item: Int, dialogTag: String) {
        // Fires the toolbar item as if it were chosen from the menu. idle() then lets the
        // confirmation dialog appear before it is looked up.
        run.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        run.idle()
        // The dialog is a child of the current screen; the cast fails if no fragment has this tag.
        val confirm = screen().childFragmentManager.findFragmentByTag(dialogTag) as DialogFragment
        // android.R.id.button1 is the dialog's positive button, so this accepts the confirmation.
        run.tap(confirm.requireDialog().findViewById<View>(android.R.id.button1)!!)
    }

    private fun screen(): Fragment =
        (run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The row of a list that reads [label], tapped as the user does once it takes taps. */
    private fun tapRow(list: Int, label: String) {
        val rows = run.view<ViewGroup>(list)
        // Scans only the list's direct OptionView children. It is re-evaluated on every call,
        // because the list may rebuild its rows while loading.
        fun row() = (0 until rows.childCount).mapNotNull { rows.getChildAt(it) as? OptionView }.firstOrNull { it.text == label && it.isClickable }
        run.runUntil("the row $label") { row() != null }
        // The row is looked up again at tap time rather than reused from the wait, since it may
        // have been rebound meanwhile.
        run.tap(row()!!)
    }

    /** From the start with a camera connected, through its device and camera settings, to the setting [row] opens. */
    private fun openCameraSetting(row: Int, screen: Int): DeviceStandIn {
        val camera = DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170", "3", 3170L, "4.50")
        startWith(camera)
        // The camera's device settings are reached through the radar icon rather than the
        // connection view.
        run.click(R.id.radarIcon)
        run.runUntil("the device settings") { run.isOn(R.id.deviceSettingsFragment) }
        tapRow(R.id.options_list, run.activity.getString(R.string.lbl_camera))
        run.runUntil("the camera settings") { run.isOn(R.id.cameraSettingsFragment) }
        run.click(row)
        run.runUntil("the camera setting") { run.isOn(screen) }
        return camera
    }

    /**
     * The switch sits inside the option's own layout under a shared id, so it is found within that
     * option.
     */
    private fun toggle(option: Int): View = run.view<View>(option).findViewById<View>(R.id.option_toggle_button)!!

    private fun tapToggle(option: Int) {
        val toggle = toggle(option)
        // Fails with this message if the switch is hidden or disabled, rather than tapping a
        // switch that ignores taps.
        assertTrue("the switch is shown", toggle.isShown && toggle.isEnabled)
        toggle.isPressed = true
        run.tap(toggle)
        // Cleared after the tap, so the switch is not left pressed for later taps or checks.
        toggle.isPressed = false
    }

    @Test
    fun incidentRecordingTurnedOffReachesTheCamera() {
        val camera = openCameraSetting(R.id.incidentRecordingOption, R.id.incidentDetectionSettingFragment)
        val option = run.view<OptionView>(R.id.option_incident_detection)
        // Waits for the camera's current setting (on) to reach the toggle first. A tap before that
        // could flip a state that is not loaded yet.
        run.runUntil("the camera's incident recording (on)") { option.toggleChecked }
        tapToggle(R.id.option_incident_detection)

        run.runUntil("the camera keeping incident recording off") {
            camera.value(GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID).contentEquals(byteArrayOf(0))
        }
        // After the camera holds 0, idle() lets the screen catch up, so the unchecked toggle
        // reflects the written value.
        run.idle()
        assertEquals(false, option.toggleChecked)
    }

    @Test
    fun aVideoQualityTappedReachesTheCamera() {
        val camera = openCameraSetting(R.id.videoQualityAndAudioOption, R.id.videoQualityFragment)
        tapRow(R.id.video_quality_options_list, run.activity.getString(R.string.lbl_video_resolution, 1080))
        run.runUntil("the camera recording 1080p") {
            // The 1080 row is expected to write VideoMode.Medium's code as a single byte.
            camera.value(GattUuids.RESOLUTION_FRAME_RATE_CHARACTERISTIC).contentEquals(byteArrayOf(VideoMode.Medium.code))
        }
    }

    @Test
    fun theDateOrderTappedIsTheOneTheCameraWrites() {
        val camera = openCameraSetting(R.id.dataOverlayOption, R.id.dataOverlaySettingsFragment)
        run.click(R.id.dateTimeOverlayOption)
        run.runUntil("the date and time overlay") { run.isOn(R.id.dateTimeOverlaySettingFragment) }
        tapToggle(R.id.option_date_time_overlay) // the date orders show while the overlay is on
        run.click(R.id.day_month_year_option)
        run.runUntil("the camera writing day/month/year (1)") {
            camera.value(GattUuids.DATE_FORMAT_CHARACTERISTIC).contentEquals(byteArrayOf(1))
        }
    }

    @Test
    fun theGpsOverlayAsksNothingWhileLocationIsOnAndAllowed() {
        openCameraSetting(R.id.dataOverlayOption, R.id.dataOverlaySettingsFragment)
        // Location is turned on before the GPS overlay opens, so the screen sees it on from the
        // start.
        run.location(true)
        run.click(R.id.gpsOverlayOption)
        run.runUntil("the GPS overlay") { run.isOn(R.id.gpsOverlaySettingFragment) }
        assertFalse("asked to turn location on or allow it", run.view<View>(R.id.location_permission_off_label).isShown ||
            run.view<View>(R.id.manage_location_permission_option).isShown)
    }

    @Test
    fun theDevicesSettingsShowItAndRemovingItForgetsIt() {
        val radar = DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2", 3150L, "2.60")
        openDeviceSettings(radar)
        run.runUntil("the device's name and status") {
            run.view<TextView>(R.id.device_name_label).text == "Radar 3150" &&
                run.view<TextView>(R.id.device_status_label).text == run.activity.getString(R.string.lbl_connected)
        }

        confirmMenuItem(R.id.unpair, DeviceSettingsFragment.REMOVE_DEVICE_DIALOG_TAG) // the menu's "Unpair"

        run.runUntil("the device settings closed") { !run.isOn(R.id.deviceSettingsFragment) }
        run.runUntil("the device let go") { !radar.isConnected }
        assertEquals(null, run.app.generalPreferenceRepository.lastKnownDeviceAddress.value)
    }

    @Test
    fun aLightsFactoryResetWritesItsPasswordBackAndForgetsIt() {
        val light = light()
        openDeviceSettings(light)
        val menu = run.view<Toolbar>(R.id.toolbar).menu
        // The reset item stays hidden until the light is connected, so the test waits for it
        // before confirming.
        run.runUntil("reset offered for the connected light") { menu.findItem(R.id.reset).isVisible }
        confirmMenuItem(R.id.reset, DeviceSettingsFragment.RESET_DEVICE_DIALOG_TAG)

        // the light restarts only once the password it answered is written back
        run.runUntil("the light reset") { !light.isConnected }
        run.runUntil("the device settings closed") { !run.isOn(R.id.deviceSettingsFragment) }
        assertEquals(null, run.app.generalPreferenceRepository.lastKnownDeviceAddress.value) // forgotten by the app too
    }

    @Test
    fun aLightsSettingsOfferItsRotationsAndThreatModeOnceItReportsItsModes() {
        openDeviceSettings(light())
        // the light lists more than four modes, so it is not the StVZO variant
        run.runUntil("the light's rotation and threat-mode rows") {
            run.view<View>(R.id.rotationModes).isShown && run.view<View>(R.id.threatMode).isShown
        }
    }

    @Test
    fun aLightsSettingsPointsAtItsFirstRotationOnTheFirstVisit() {
        startWith(light())
        run.click(R.id.lightsIcon)
        run.runUntil("the light settings") { run.isOn(R.id.ertlLightSettingsFragment) }
        // the play and create-flash tooltips point into the first row; another tooltip shown first is dismissed
        val texts = listOf(R.string.tooltip_play_light_animation, R.string.lbl_create_a_custom_flash_sequence).map { run.activity.getString(it) }
        // True if the popup's content holds either tooltip text.
        fun reads(popup: PopupWindow) = texts.any { text -> ArrayList<View>().also { popup.contentView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        run.runUntil("a tooltip pointing into the first rotation") {
            val popup = shadowOf(run.app).latestPopupWindow
            // Any other tooltip is dismissed, so that a later latestPopupWindow can be the one
            // pointing into the first rotation.
            if (popup?.isShowing == true && !reads(popup)) popup.dismiss()
            popup?.isShowing == true && reads(popup)
        }
    }

    /** From the start with [light] connected to its first rotation's modes, through the radar screen's light icon. */
    private fun openFirstRotation(light: DeviceStandIn) {
        startWith(light)
        run.click(R.id.lightsIcon)
        run.runUntil("the light settings") { run.isOn(R.id.ertlLightSettingsFragment) }
        val rotations = run.view<RecyclerView>(R.id.rotationsRecyclerView)
        // Needs all four rotations and at least one laid-out child, since getChildAt(0) would
        // otherwise be null.
        run.runUntil("the light's four rotations") { rotations.adapter?.itemCount == 4 && rotations.childCount > 0 }
        run.tap(rotations.getChildAt(0))
        run.runUntil("adding a custom solid offered") {
            // Looked up through the activity with ?., because the edit screen may not be inflated
            // yet while this is polled.
            run.isOn(R.id.editRotationFragment) && run.activity.findViewById<View>(R.id.addCustomSolidBtn)?.isClickable == true
        }
    }

    @Test
    fun aModeChosenForARotationIsKeptByTheLight() {
        val light = light()
        openFirstRotation(light)
        val solid = run.activity.getString(R.string.lbl_max_solid)
        val modes = run.view<RecyclerView>(R.id.lightModesRecyclerView)
        // Waits until a bound row reads the max-solid label before clicking that text.
        run.runUntil("the light's own modes offered") {
            (0 until modes.childCount).any { modes.getChildAt(it).findViewById<TextView>(R.id.lightModeName)?.text == solid }
        }
        run.clickText(solid)

        // out of the box day flash, solid, group ride, night flash; the first rotation now solid
        run.runUntil("the light keeping the rotation") {
            // lightState may return null until the light has the value, and == true treats null as
            // not yet.
            light.lightState(0x06, 9, 0x05)?.contentEquals(byteArrayOf(9, 0x05, 0x11, 0x11, 0x12, 0x14)) == true
        }
    }

    @Test
    fun aCustomSolidAddedToARotationIsKeptByTheLight() {
        val light = light()
        openFirstRotation(light)
        val add = run.view<View>(R.id.addCustomSolidBtn)
        add.requestRectangleOnScreen(Rect(0, 0, add.width, add.height), true) // scrolled to under the light's modes
        run.tap(add)
        // The bottom sheet is found by its tag in the current screen's children; the !! fails if
        // it is not shown.
        val sheet = screen().childFragmentManager.findFragmentByTag("EDIT_CUSTOM_SOLID_BOTTOM_SHEET_FRAGMENT_TAG")!!.requireView()
        val brightness = sheet.findViewById<SeekBar>(R.id.brightnessLevelSeekBar)!!
        brightness.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) // 50 % to 60 %
        run.tap(sheet.findViewById<View>(R.id.primaryButton)!!)

        // the first free custom slot (Flash1) on the tail light (peripheral 9) at 60 %; the app then shows it on the
        // light, which leaves the slot's brightness as it is
        run.runUntil("the light keeping the custom solid") { light.lightState(0x03, 9, 0)?.get(0) == (9 or (1 shl 5)).toByte() }
        // Byte 13 of the light's read characteristic holds its current mode, as in the tail-light
        // test.
        run.runUntil("the light showing it") { light.value(GattUuids.E_RTL_CHARACTERISTIC_UUID_READ)[13] == LightMode.Flash1.characteristicValue }
        // The expected pair is 41 and 60 × 255 / 100 = 15 300 / 100 = 153, which as a signed byte
        // is −103.
        assertArrayEquals(byteArrayOf((9 or (1 shl 5)).toByte(), (60 * 255 / 100).toByte()), light.lightState(0x03, 9, 0))
        val solids = run.view<RecyclerView>(R.id.customSolidsRecyclerView)
        run.runUntil("the custom solid listed") {
            (0 until solids.childCount).any {
                // The first custom solid is listed under the label formatted with 1.
                solids.getChildAt(it).findViewById<TextView>(R.id.lightModeName)?.text == run.activity.getString(R.string.lbl_custom_solid, 1)
            }
        }
    }

    @Test
    fun aModeRowIsTheSameRowOnceSelected() {
        // Needs no running app; it only checks the diff callback on two copies of one entry.
        val row = LightModeEntry(false, LightMode.Flash1, flashSteps = emptyList())
        val diff = LightModeEntryDiffCallback()
        // The selected copy counts as the same item, yet its contents differ, so the list rebinds
        // the row in place.
        assertTrue(diff.areItemsTheSame(row, row.copy(isSelected = true)))
        assertFalse(diff.areContentsTheSame(row, row.copy(isSelected = true)))
    }

    @Test
    fun aCustomFlashNameWithAnUnderscoreIsKeptWhole() {
        val settings = run.app.generalPreferenceRepository
        // The name is saved and read back through the same repository; the underscore must survive
        // the round trip.
        settings.saveCustomNames(mapOf(0 to "Night_ride"))
        assertEquals(mapOf(0 to "Night_ride"), settings.customNames)
    }

    @Test
    fun thePreviewTooltipDismissedLeavesPreviewOnAndIsNotShownAgain() {
        // a light whose software offers custom flashes (7.30 on)
        openFirstRotation(DeviceStandIn(DeviceStandIn.Kind.RADAR_LIGHT, "C0:FF:EE:00:00:04", "Radar Light 3160", "4", 3160L, "7.40"))
        val add = run.view<View>(R.id.addCustomFlashBtn)
        run.runUntil("adding a custom flash offered") { add.isShown && add.isEnabled }
        add.requestRectangleOnScreen(Rect(0, 0, add.width, add.height), true)
        run.tap(add)
        run.runUntil("the flash editor") { run.isOn(R.id.createCustomFlashFragment) }
        val text = run.activity.getString(R.string.lbl_preview_on_varia)
        // Re-queried on each call, and null unless the latest popup is showing and reads the
        // preview text.
        fun tooltip() = shadowOf(run.app).latestPopupWindow?.takeIf { popup ->
            popup.isShowing && ArrayList<View>().also { popup.contentView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
        run.runUntil("preview offered, with its tooltip") { run.view<View>(R.id.previewBtn).isEnabled && tooltip() != null }
        tooltip()!!.dismiss() // a tap anywhere
        run.idle()

        assertTrue("preview offered", run.view<View>(R.id.previewBtn).isEnabled)
        // Dismissing the tooltip is expected to clear its flag in TooltipPreferences, so it is not
        // shown again.
        assertFalse(TooltipPreferences(run.app).isTooltipEnabled("PREF_KEY_SHOW_PREVIEW_CUSTOM_LIGHT_MODE_TOOLTIP"))
    }

    @Test
    fun theTailLightSwitchedOnTurnsTheLightOn() {
        val light = light()
        openDeviceSettings(light)
        val row = run.view<OptionView>(R.id.tailLightOn)
        // Compares the row's text with the tail-light label formatted with the on or off string.
        fun reads(state: Int) = row.text == run.activity.getString(R.string.lbl_taillight_state, run.activity.getString(state))
        fun mode() = light.value(GattUuids.E_RTL_CHARACTERISTIC_UUID_READ)[13]
        // Right after connecting, the light is expected to show Flash5 and the row to read on,
        // before any tap.
        run.runUntil("the light set up on connecting, its last custom slot shown") {
            mode() == LightMode.Flash5.characteristicValue && reads(R.string.lbl_on)
        }
        // The first tap turns the light off, and the second, once off is confirmed, turns it back
        // on.
        tapToggle(R.id.tailLightOn)
        run.runUntil("the light off") { mode() == LightMode.Off.characteristicValue && reads(R.string.lbl_off) }
        tapToggle(R.id.tailLightOn)

        // on in its first rotation's mode, day flash out of the box
        run.runUntil("the light on") { mode() == LightMode.DayFlash.characteristicValue && reads(R.string.lbl_on) }
        // After the light reports DayFlash, the toggle itself must read checked too.
        assertTrue(row.toggleChecked)
    }

    @Test
    fun threatModeTurnedOffAndOnReachesTheLight() {
        val light = light()
        openDeviceSettings(light)
        val option = run.view<OptionView>(R.id.threatMode)
        // the light answers the app's request with its switches, out of the box threat mode on (0x10)
        run.runUntil("the light's threat mode shown on") { option.isShown && option.toggleChecked }
        tapToggle(R.id.threatMode)
        run.runUntil("the light keeping threat mode off") { light.lightState(0x04, 0, 0)?.contentEquals(byteArrayOf(0)) == true }
        tapToggle(R.id.threatMode)
        run.runUntil("the light keeping threat mode on") { light.lightState(0x04, 0, 0)?.contentEquals(byteArrayOf(0x10)) == true }
    }
}
