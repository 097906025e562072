package storage

import android.content.Context
import com.garmin.android.lib.garminmobileanalytics.model.AnalyticsEvent
import com.google.gson.Gson
import model.Event
import java.io.File

/**
 * The analytics events that EventWorker saved, one JSON file each in the app's OMT_ANALYTICS_DIR, read back for
 * the OMT upload (Uploader) and deleted once the server has them.
 */
object Storage {
    private val gson = Gson()

    class Entry(val file: File, private val event: AnalyticsEvent) {
        fun toEvent(): Event = event.toEvent(file.name, file.lastModified())
    }

    /** The oldest saved events first, as many as fit in [maxBytes] (at least one); files that don't parse are skipped. */
    fun data(context: Context, maxBytes: Int): List<Entry> {
        // listFiles returns null only on an I/O error, which gives no entries.
        val files = context.getDir("OMT_ANALYTICS_DIR", Context.MODE_PRIVATE).listFiles()
            ?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: return emptyList()
        val entries = mutableListOf<Entry>()
        var size = 0L
        for (file in files) {
            // The first parsed file is taken whatever its size. Example: maxBytes 100 and files of
            // 60, 30 and 20 bytes give the first two (90 bytes).
            if (entries.isNotEmpty() && size + file.length() > maxBytes) break
            // A file that fails to parse stays on disk and its size is not counted.
            val event = runCatching { gson.fromJson(file.readText(), AnalyticsEvent::class.java) }.getOrNull() ?: continue
            size += file.length()
            entries += Entry(file, event)
        }
        return entries
    }

    fun delete(entries: List<Entry>) {
        // The result of delete is ignored; a file that stays is read again next time.
        entries.forEach { it.file.delete() }
    }
}
