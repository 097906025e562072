package com.garmin.android.apps.variamobile.data.persistence

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.device.settings.DateOrder
import app.device.settings.DistanceUnit
import app.device.settings.PersistedDevice
import app.device.settings.PersistedDeviceSettings
import app.device.settings.SettingVideoQuality
import app.device.settings.TimeFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VariaDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun settings(address: String, quality: Byte = 1) = PersistedDeviceSettings(
        address, quality, 30, 0, true, false, true, false, false, false,
        DistanceUnit.KILOMETERS, true, DateOrder.DAY_MONTH_YEAR, TimeFormat.TWELVE_HOUR
    )

    @Test
    fun pairedDeviceAndSettingsSurviveRestart() = runBlocking {
        val device = PersistedDevice("AA:BB", 5L, "Camera", "RCT716", 3, "1234", "5.10", 1)
        VariaDatabase.build(context).apply {
            deviceDao().insertDevice(device)
            configDao().upsertCamera(settings("AA:BB"))
            close()
        }
        val reopened = VariaDatabase.build(context)
        assertEquals(device, reopened.deviceDao().findDevice("AA:BB"))
        assertEquals(settings("AA:BB"), reopened.configDao().findSettingByKey("AA:BB"))
        reopened.close()
    }

    @Test
    fun queriesMatchOnAddressAndDeleteCascadesToSettings() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, VariaDatabase::class.java).build()
        db.deviceDao().insertDevices(listOf(PersistedDevice("A"), PersistedDevice("B")))
        db.configDao().upsertCamera(settings("A"))
        db.configDao().upsertCamera(settings("B"))

        // Only the video quality column changes, and only for A.
        db.configDao().upsertWidget(SettingVideoQuality("A", 7))
        assertEquals(settings("A", 7), db.configDao().findSettingByKey("A"))
        assertEquals(settings("B"), db.configDao().findSettingByKey("B"))

        db.deviceDao().deleteDevice("A")
        assertNull(db.deviceDao().findDevice("A"))
        assertNull(db.configDao().findSettingByKey("A"))
        assertEquals("B", db.deviceDao().findDevice("B")?.address)
        db.close()
    }
}
