/*
 * Provides a CRC-32 checksum of a string and a buffered stream copy; copyStreamAndClose wraps
 * copyStream so that both streams are closed afterwards.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.CRC32;

public abstract class StreamUtils {
    public static long crc32Of(String content) {
        CRC32 crc32 = new CRC32();
        // getBytes() uses the platform default charset, so non-ASCII text can give different
        // checksums where defaults differ; null content throws NullPointerException.
        crc32.update(content.getBytes());
        return crc32.getValue();
    }

    /**
     * Reads in 8192-byte chunks until read returns -1, then flushes and returns the same output
     * without closing either stream.
     */
    public static OutputStream copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead != -1) {
                output.write(buffer, 0, bytesRead);
            } else {
                output.flush();
                return output;
            }
        }
    }

    /**
     * The finally block runs even if the copy throws, closing input first and then flushing and
     * closing output.
     */
    public static OutputStream copyStreamAndClose(InputStream input, OutputStream output) throws IOException {
        try {
            OutputStream result = copyStream(input, output);
            return result;
        } finally {
            input.close();
            output.flush();
            output.close();
        }
    }
}
