/*
 * Holds a mutable static default version, initially 2.
 */
package client.config;

public abstract class ProtocolConstants {

    public static int DEFAULT_VERSION = 2;
}
