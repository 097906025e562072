package capability;

/** System requests to a connected device (time, factory reset, disconnect, software update). */
public interface SystemCapability {
    interface CurrentTimeListener {
    }

    interface FactoryResetListener {
        void onStarted();

        void onSuccess();
    }

    interface DisconnectListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Each outcome has its own callback with no payload, so no failure reason reaches the
     * listener.
     */
    interface SoftwareUpdateListener {
        void onSuccess();

        void onFailure();
    }
}
