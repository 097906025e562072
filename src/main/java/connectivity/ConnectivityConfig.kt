package connectivity

/** The connectivity analytics settings handed to PairingInitializer.initialize; BleAnalytics.NoOpListener is the default. */
interface ConnectivityConfig
