package com.garmin.android.lib.garminmobileanalytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garmin.android.lib.garminmobileanalytics.logging.AnalyticsLog;
import com.garmin.android.lib.garminmobileanalytics.model.AnalyticsEvent;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

/**
 * Turns one event JSON from the input data into a gzipped, serialized AnalyticsEvent saved as its
 * own file in the analytics directory, for a later upload to collect.
 */
public class EventWorker extends Worker {

    public EventWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        Gson jm = new Gson();
        // Parse out input data
        String eventJson = getInputData().getString("key_analytics_event_json");
        String eventType = getInputData().getString("key_event_type");
        // Empty or missing input can never produce an event, so the worker stops here and writes
        // no file.
        if (eventJson == null || eventJson.length() == 0) {
            AnalyticsLog.logWarning("EventWorker - NULL event");
            return Result.failure();
        }
        if (eventType == null || eventType.length() == 0) {
            AnalyticsLog.logWarning("EventWorker - NULL event type");
            return Result.failure();
        }
        // The timestamp is taken when the worker runs, not when the event was queued, so a delayed
        // job records a later time.
        Calendar c = Calendar.getInstance(Locale.getDefault());
        Date d = c.getTime();
        String occurred = formatDate(d, null);

        AnalyticsLog.logVerbose("EventWorker - Built analytics file to save: " + eventJson);
        // If compression fails this is an empty array, and the event is still saved with an empty
        // payload.
        byte[] compressedMessage = gzipCompress(eventJson);
        // The payload is stored as unsigned ints, 0 to 255, so a byte such as 0x8B becomes 139
        // rather than -117.
        AnalyticsEvent event = new AnalyticsEvent(eventType, toIntArray(compressedMessage), occurred);
        String rawMessage = jm.toJson(event);

        // Returns Result.success() only when the file was fully written; on low storage or a write error
        // it returns Result.failure().
        if (saveEventToFile(rawMessage)) {
            return Result.success();
        } else {
            return Result.failure();
        }
    }


    /**
     * Converts bytes to an int array of their unsigned values
     *
     * @param bytes Input data
     * @return Array of unsigned byte values
     */
    private int[] toIntArray(byte[] bytes) {
        int[] ints = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops sign extension, so (byte) -1 becomes 255 instead of -1.
            ints[i] = bytes[i] & 0xFF;
        }
        return ints;
    }

    /**
     * Closes channel and stream quietly
     *
     * @param channel FileChannel to close
     * @param stream FileOutputStream to close
     */
    private void closeQuietly(FileChannel channel, FileOutputStream stream) {
        // Each close is tried separately, so a failure closing the channel still lets the stream
        // close.
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                AnalyticsLog.logError("EventWorker - Exception closing FileChannel.", e);
            }
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                AnalyticsLog.logError("EventWorker - Exception closing FileOutputStream", e);
            }
        }
    }

    /**
     * Formats a valid ISO-8601 date string
     *
     * @param date     Date object to be formatted
     * @param timezone Optional timezone (otherwise default is used)
     * @return Formatted date string
     */
    private String formatDate(Date date, TimeZone timezone) {
        if (date == null) {
            return null;
        }

        // With no timezone given the device default zone is used. "SSSSSSS" pads milliseconds to
        // seven digits, so 123 ms prints as 0000123.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZZZZ", Locale.US);
        if (timezone != null) {
            dateFormat.setTimeZone(timezone);
        }

        return dateFormat.format(date);
    }

    /**
     * Gets amount of available internal storage in bytes.
     *
     * @return number of bytes available to store files to memory.
     */
    @SuppressLint("NewApi")
    private long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Multiplying block count by block size gives bytes, e.g. 1000 blocks of 4096 bytes is
        // 4,096,000.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    /**
     * GZIPs the input string
     *
     * @param input data to be compressed
     * @return GZIPed version of the input string
     */
    private byte[] gzipCompress(String input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(input.getBytes("UTF-8"));
            gzip.flush();
            // Closing the gzip stream writes the trailer, so the bytes must be read after close,
            // not after flush alone.
            gzip.close();
            return out.toByteArray();
        } catch (Exception e) {
            AnalyticsLog.logWarning("EventWorker - " + e.getLocalizedMessage() + " : " + Arrays.toString(e.getStackTrace()));
        } finally {
            if (gzip != null) {
                try {
                    // A second close after a successful close has no effect. Errors here are
                    // ignored because the result has already been decided.
                    gzip.close();
                } catch (IOException e) {}
            }
        }
        //returning default value
        return new byte[]{};
    }

    /**
     * Saves the event to an app local file
     *
     * @param jsonEvent Input data to be saved
     * @return true if data saved successfully, false if failed
     */
    private boolean saveEventToFile(String jsonEvent) {
        // Roughly 1 MB of free space must remain, or the event is dropped instead of filling the
        // device.
        if (getAvailableStorage() > 1024000) {
            // This uses the platform default charset, while readEventFile reads the file back with
            // the same default.
            byte[] mJsonBytes = jsonEvent.getBytes();
            FileOutputStream fos = null;
            FileChannel fc = null;
            try {
                //Create directory if doesn't exist
                Context ctx = getApplicationContext();
                File directory = ctx.getDir("OMT_ANALYTICS_DIR", Context.MODE_PRIVATE);
                directory.mkdir();

                //Create the analytics data file
                File eventFile = new File(directory, UUID.randomUUID().toString());
                fos = new FileOutputStream(eventFile);
                fc = fos.getChannel();

                ByteBuffer buffer = ByteBuffer.allocate(mJsonBytes.length);
                buffer.clear();
                buffer.put(mJsonBytes);
                buffer.flip();
                // A channel write may accept only part of the buffer, so it loops until every byte
                // is written.
                while (buffer.hasRemaining()) {
                    fc.write(buffer);
                }
                return true;
            } catch (IOException e) {
                AnalyticsLog.logWarning("EventWorker - " + e.getLocalizedMessage() + ":" + Arrays.toString(e.getStackTrace()));
            } finally {
                closeQuietly(fc, fos);
            }
        } else {
            AnalyticsLog.logWarning("EventWorker - Not enough internal storage to log analytics");
        }

        return false;
    }
}
