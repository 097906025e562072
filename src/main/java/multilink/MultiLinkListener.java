/*
 * Reports received bytes and closure, each tagged with its handle.
 */
package multilink;

/**
 * Multi-link data listener
 */
public interface MultiLinkListener {
    void onData(int handle, byte[] data);

    void onClosed(int handle);
}
