/*
 * Builds a zipped snapshot of the device log for sharing. createLogArchive picks a writable
 * directory and calls readLogcatBytes, which dumps the current logcat buffer through
 * readProcessLines. It writes that text to a temporary log.txt, wraps the file in a zip named
 * after the app version and the current time, and then deletes the text file. Every failure is
 * logged and swallowed, so callers get null when anything fails before the archive is named.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import app.ui.StreamUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class LogCollector {

    /**
     * Upper bound, in characters, on the log text kept; text beyond it is dropped from the front,
     * which holds the oldest entries.
     */
    private static final int MAX_BUFFER = 1000000;
    private static final String lineSeparator = System.getProperty("line.separator");

    /**
     * The -d flag makes logcat dump its current buffer and exit, so the read in readProcessLines
     * ends instead of following the log.
     */
    private static byte[] readLogcatBytes() throws IOException {
        final StringBuilder logBuffer = new StringBuilder();
        final ArrayList<String> s = new ArrayList<>();
        s.add("logcat");
        s.add("-d");
        final ArrayList<String> lines = readProcessLines(s);
        for (String line : lines) {
            logBuffer.append(line);
            logBuffer.append(lineSeparator);
        }
        // Keeps only the newest MAX_BUFFER characters. A 1,200,000-character dump gives toTruncate
        // 200,000, so the oldest 200,000 are deleted; shorter dumps give 0 and stay whole. The
        // limit counts chars, so the byte array can be longer for non-ASCII text.
        final int toTruncate = Math.max(logBuffer.length() - MAX_BUFFER, 0);
        if (toTruncate > 0) {
            logBuffer.delete(0, toTruncate);
        }
        // Encodes with the platform default charset.
        return logBuffer.toString().getBytes();
    }

    /**
     * Executes a command and returns the command's output and error lines.
     */
    private static ArrayList<String> readProcessLines(final ArrayList<String> commands) throws IOException {

        // Standard output is drained completely before standard error is read, so all output lines
        // come before all error lines in the result and are not interleaved by time.
        final ArrayList<String> lines = new ArrayList<>();

        // execute the process
        final Process process = Runtime.getRuntime().exec(commands.toArray(new String[0]));

        // read the process' output
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            reader.close();
        }

        // read the process' error messages
        final BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
        try {
            String line;
            while ((line = errorReader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            errorReader.close();
        }

        return lines;
    }

    private static File getLogDirectory(Context context) {
        File[] allMediaDirs = androidx.core.content.ContextCompat.getExternalFilesDirs(context, null);
        // Index 0 is the app's primary external files directory; the logs go into a fixed
        // subdirectory beneath it.
        File baseMediaDir = allMediaDirs[0];
        return new File(baseMediaDir, "Varia/log_dump");
    }

    private static String getAppVersionName(Context context) {
        // Stays "?" when the package lookup fails, so the archive name can still be formed.
        String versionName = "?";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static File createLogArchive(Context context) {
        File file = null;
        try {
            File directory = getLogDirectory(context);
            String state = Environment.getExternalStorageState();
            // The mounted and read-only states both keep the external directory; any other state
            // switches to app-internal storage.
            if (!Environment.MEDIA_MOUNTED.equals(state)
                    && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                directory = context.getFilesDir();
            }
            if (!directory.exists()) {
                // A failed mkdirs throws; the outer catch logs it and leaves file null.
                if (!directory.mkdirs()) {
                    throw new Exception(String.format("%s directory cannot be created.", directory.toString()));
                }
            }

            final File outputLogFile = new File(directory, "log.txt");
            // The log is staged as a plain file first, and the zip step below reads it back from
            // disk.
            StreamUtils.copyStreamAndClose(new ByteArrayInputStream(readLogcatBytes()), new FileOutputStream(outputLogFile));

            DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd-HH.mm.ss", Locale.US);
            // The name becomes log_v<version>_<timestamp>.zip. The timestamp is formatted with
            // Locale.US so its digits and separators do not vary with the device language.
            String logFileName = String.format("log_v" + getAppVersionName(context) + "_%s.zip", dateFormat.format(new Date()));

            // From here on, a later failure still returns this File, which may then hold an
            // incomplete archive.
            file = new File(directory, logFileName);
            try (final ZipOutputStream os = new ZipOutputStream(new FileOutputStream(file))) {
                // The inner try-with-resources closes the input before its finally runs, so
                // log.txt is deleted only once it is no longer open, whether or not the copy
                // succeeded.
                try (final InputStream is = new FileInputStream(outputLogFile)) {
                    os.putNextEntry(new ZipEntry(outputLogFile.getName()));
                    StreamUtils.copyStream(is, os);
                } finally {
                    os.closeEntry();
                    //noinspection ResultOfMethodCallIgnored
                    outputLogFile.delete();
                }
            }
        } catch (Exception e) {
            Log.e("VM-LogCollector", "CollectLogTask.saveToFile has failed", e);
        }

        return file;
    }
}
