package com.garmin.android.apps.variamobile.data.connection.networking.typeadapters

import app.dto.DeviceSoftwareUpdateDto
import app.dto.DeviceSoftwareUpdateResponseDto
import com.garmin.android.apps.variamobile.data.connection.networking.model.ResponseDto
import com.garmin.android.apps.variamobile.data.connection.networking.model.StatusResponseDto
import com.google.gson.Gson
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TypeAdaptersTest {
    private val gson = Gson()

    @Test
    fun updateResponseParsesKeysIgnoringCase() {
        val json = """{"updates":[{"version":"5.10","severity":"critical","releaseState":"LIVE",
            "releaseDate":"2023-01-02T03:04:05","deliverable":{"downloadUrl":"http://h/f.gcd","md5":"ab","sizeInBytes":4}}]}"""
        val update = gson.fromJson(json, DeviceSoftwareUpdateResponseDto::class.java).updates!!.single()
        assertTrue(update.severity is DeviceSoftwareUpdateDto.Severity.SeverityCritical)
        assertTrue(update.releaseState is DeviceSoftwareUpdateDto.ReleaseState.ReleaseStateLive)
        val date = Calendar.getInstance().apply { time = update.releaseDate!! }
        assertEquals(2023, date.get(Calendar.YEAR))
        assertEquals(5, date.get(Calendar.SECOND))
        assertEquals(4, update.deliverable!!.sizeInBytes)
    }

    @Test
    fun unknownOrMalformedValuesBecomeNullWithoutFailingTheParse() {
        val json = """{"version":"1","severity":"urgent","releaseState":null,"releaseDate":"yesterday"}"""
        val update = gson.fromJson(json, DeviceSoftwareUpdateDto::class.java)
        assertNull(update.severity)
        assertNull(update.releaseState)
        assertNull(update.releaseDate)
        assertEquals("1", update.version)
    }

    @Test
    fun writtenValuesReadBack() {
        val update = DeviceSoftwareUpdateDto(severity = DeviceSoftwareUpdateDto.Severity.SeverityOptional())
        val json = gson.toJson(update)
        assertTrue(json, json.contains("\"severity\":\"Optional\""))
        assertTrue(gson.fromJson(json, DeviceSoftwareUpdateDto::class.java).severity is DeviceSoftwareUpdateDto.Severity.SeverityOptional)
        assertTrue(gson.fromJson("""{"result":1}""", StatusResponseDto::class.java).result is ResponseDto.Result.Success)
        assertNull(gson.fromJson("""{"result":7}""", StatusResponseDto::class.java).result)
    }

    @Test
    fun unreadableValuesAreSkippedAndTheRestStillParses() {
        val status = gson.fromJson("""{"result":"ok","state":"idle","apiMax":3}""", StatusResponseDto::class.java)
        assertNull(status.result)
        assertEquals("idle", status.state)
        assertEquals(3, status.apiMax)
        val update = gson.fromJson("""{"severity":{"level":1},"releaseDate":"yesterday","version":"2"}""", DeviceSoftwareUpdateDto::class.java)
        assertNull(update.severity)
        assertEquals("2", update.version)
    }
}
