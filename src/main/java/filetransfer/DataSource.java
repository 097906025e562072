package filetransfer;

/**
 * The bytes of a file that a sender writes to the device, read from the current position.
 */
public interface DataSource {
    /**
     * The size is an int, so a source holds at most Integer.MAX_VALUE bytes.
     */
    int getSize();

    /** Moves the read position to the given offset. */
    void seek(int position);

    void close();

    /** Reads up to length bytes into destination at offset; returns the count read. */
    int readFully(byte[] destination, int offset, int length);
}
