package app.device;

import java.util.Set;

public interface SettingsStore {
    String getCameraId();

    long getEndTime();

    /**
     * Boxed Long, so null is possible and distinct from a timestamp of zero.
     */
    Long getLastUpdated();

    boolean isConnected();

    boolean isMirrored();

    boolean isPaused();

    boolean isRecording();

    boolean isSaving();

    boolean isVibrate();

    void setAudioEnabled(boolean z);

    void setAutoStart(boolean z);

    void setBitrate(int i);

    void setDebug(boolean z);

    void setDeviceAddress(String str);

    /**
     * Raw Set. Element type is not enforced at compile time.
     */
    void setFavorites(Set set);

    void setFirstRun(boolean z);

    void setFrameRate(int i);

    void setHighQuality(boolean z);

    /**
     * Accepts null, which matches the nullable getter.
     */
    void setLastUpdated(Long l);

    void setLoopEnabled(boolean z);

    void setMuted(boolean z);

    void setPaused(boolean z);

    void setReady(boolean z);

    void setSessionId(String str);

    void setVideoEnabled(boolean z);

    boolean isAudioEnabled();

    void setCameraId(String str);

    void setEndTime(long j);

    void setMirrored(boolean z);

    void setResolution(String str);

    void setVibrate(boolean z);

    String getDeviceName();

    String getSessionId();

    Set getFavorites();

    boolean isDarkMode();

    boolean isLoopEnabled();

    void setStartTime(long j);

    void setUseTls(boolean z);

    void setDeviceName(String str);

    void setTags(Set set);

    long getStartTime();

    String getStreamName();

    boolean isFirstRun();

    void setStreamName(String str);

    int getRetryCount();

    void setPassword(String str);

    void setLastSync(Long l);

    boolean isAutoStart();

    String getResolution();

    void setLowLatency(boolean z);

    /**
     * Nullable timestamp, paired with getUpdatedAt.
     */
    void setUpdatedAt(Long l);

    Long getUpdatedAt();

    boolean isOpen();

    Set getTags();

    void setUsername(String str);

    String getUsername();

    int getBitrate();

    void setProfile(String str);

    boolean isReady();

    boolean isHighQuality();

    String getProfile();

    boolean isVideoEnabled();

    void setOpen(boolean z);

    String getServerUrl();

}
