/*
 * Exposes one check of whether the implementing link is currently connected.
 */
package app.multilink;

public interface ConnectionStatus
{
    boolean isConnected();
}
