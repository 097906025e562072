package capability;

/** Marks a device proxy that the capability lookup hands out for a connected device. */
public interface ProxyCapability {
}
