/*
 * Collects the event files that EventWorker writes into the private analytics directory, deletes
 * any older than two weeks, and uploads the rest in one EventBatch through AnalyticsUploader.
 * doWork reads the server URL and client name from the input data, walks the directory, parses
 * each fresh file with readEventFile and pairs each parsed event with its file in two parallel
 * lists. The uploaded files are deleted only after a successful HTTP response, so a rejected or
 * thrown request leaves them on disk for a later run. An empty directory returns success without
 * any request.
 */
package com.garmin.android.lib.garminmobileanalytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.garmin.android.lib.garminmobileanalytics.logging.AnalyticsLog;
import com.garmin.android.lib.garminmobileanalytics.model.AnalyticsEvent;
import com.garmin.android.lib.garminmobileanalytics.model.EventBatch;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FileWorker extends Worker {

    public FileWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {

        // Parse out input data
        String url = getInputData().getString("key_omt_url");
        String clientName = getInputData().getString("key_client_name");
        // A missing or empty client name falls back to the default value rather than failing the
        // work, unlike a missing URL.
        if (TextUtils.isEmpty(clientName)) {
            clientName = "ConnectMobile";
        }
        if (url == null || url.length() == 0) {
            AnalyticsLog.logWarning("FileWorker - OMT server URL is NULL!");
            return Result.failure();
        }

        List<AnalyticsEvent> log = new ArrayList<>();
        List<File> uploadedFiles = new ArrayList<>();
        Context ctx = getApplicationContext();
        File directory = ctx.getDir("OMT_ANALYTICS_DIR", Context.MODE_PRIVATE);
        directory.mkdir();
        File[] files = directory.listFiles();

        //Grab all analytics logs
        for (File file : files) {
            if (file.isFile()){
                Date lastModified = new Date(file.lastModified());
                // The cutoff is recomputed for each file from the current time; a file last
                // modified 15 days ago falls before it and is deleted, while one from 13 days ago
                // is read.
                Date weekAgo = getNumberOfWeeksAgo(2);
                if (lastModified.getTime() < weekAgo.getTime()) {
                    if (!file.delete()) {
                        AnalyticsLog.logWarning("FileWorker - Failed to remove stale analytics file: "
                                + file.getName() + " : " + lastModified.toString());
                    } else {
                        AnalyticsLog.logDebug("FileWorker - Removed stale analytics file: "
                                + file.getName() + " : " + lastModified.toString());
                    }
                } else {
                    AnalyticsEvent event = readEventFile(file);
                    // A file that cannot be read or parsed yields null and is skipped but not
                    // deleted, so it stays until it ages past the two-week cutoff.
                    if (event != null) {
                        log.add(event);
                        // Only files whose events went into log are recorded here, so the delete
                        // after a successful upload touches exactly the files that were sent.
                        uploadedFiles.add(file);
                    }
                }
            }
        }

        if (log.size() > 0) {
            //Upload the file
            Call<ResponseBody> call = AnalyticsUploader.upload(url, new EventBatch(log), clientName, getApplicationContext());
            try {
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful()) {
                    AnalyticsLog.logDebug("FileWorker - Analytics file uploaded successfully");
                    //Delete logs if successful
                    for (File f : uploadedFiles) {
                        // A failed delete is only logged and the result is still success, so that
                        // file's event can be sent again on the next run.
                        if (!f.delete()) {
                            AnalyticsLog.logWarning("FileWorker - Unable to delete: " + f.getName());
                        }
                    }
                    return Result.success();
                } else {
                    AnalyticsLog.logWarning("FileWorker - Analytics upload failed: " + response.code());
                    // A non-2xx response keeps every file, so all of them are retried by a later
                    // run unless they become stale first.
                    return Result.failure();
                }
            } catch (IOException e) {
                AnalyticsLog.logError("FileWorker - Analytics upload failed: ", e);
                return Result.failure();
            }
        } else {
            AnalyticsLog.logDebug("FileWorker - No analytics files to upload");
        }
        return Result.success();
    }

    /**
     * Reads the event from persistent storage
     *
     * @param file File object of the data
     * @return AnalyticsEvent containing the stored data
     */
    private AnalyticsEvent readEventFile(File file) {
        StringBuilder sb = new StringBuilder();
        FileInputStream fis = null;
        BufferedReader reader = null;
        AnalyticsEvent result = null;
        try {
            fis = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(fis));
            String read;
            while ((read = reader.readLine()) != null) {
                // Every line, including the last, gets a newline appended; this only adds
                // whitespace around the JSON and does not change what Gson parses.
                sb.append(read).append("\n");
            }
            Gson jm = new Gson();
            // An empty file makes fromJson return null, which the caller handles the same way as a
            // failed parse.
            result = jm.fromJson(sb.toString(), AnalyticsEvent.class);

        } catch (FileNotFoundException e) {
            AnalyticsLog.logWarning("FileWorker - File Not Found: " + file.getName());
        } catch (JsonParseException e) {
            AnalyticsLog.logWarning("FileWorker - JsonParseException : " + e.getLocalizedMessage() + " : " + Arrays.toString(e.getStackTrace()));
        } catch (IOException e) {
            AnalyticsLog.logWarning("FileWorker - IOException : " + e.getLocalizedMessage() + " : " + Arrays.toString(e.getStackTrace()));
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    AnalyticsLog.logWarning("FileWorker - Exception closing BufferedReader");
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    AnalyticsLog.logWarning("FileWorker - Exception closing FileInputStream");
                }
            }
        }

        // result stays null whenever one of the caught exceptions was thrown before parsing
        // finished.
        return result;
    }

    private Date getNumberOfWeeksAgo(int weeks) {
        Calendar result = Calendar.getInstance();
        // Adds weeks times minus seven days to today's date; for weeks = 2 that is minus 14 days,
        // with Calendar rolling back across month and year boundaries.
        result.add(Calendar.DATE, (weeks * -7));
        return result.getTime();
    }
}
