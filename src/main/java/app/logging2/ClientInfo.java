package app.logging2;

/** The client that sends a log request: its type and its Android details ({@link ClientInfoImpl}). */
abstract class ClientInfo {

    /** The kinds of client. */
    enum ClientType {
    }

    /**
     * ClientType declares no constants, so this can only return null.
     */
    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getAndroidClientInfo();

    abstract static class Builder {
        public abstract Builder setClientType(ClientType clientType);

        public abstract Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo);

        public abstract ClientInfo build();
    }
}
