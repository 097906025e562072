/*
 * Declares an asynchronous source of media lists for a WiFi session. Object-returning methods that
 * take a Continuation follow the Kotlin suspend-function convention, and observeMediaList exposes
 * connection-state events as LiveData.
 */
package app.ble;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MediaListSource {
    WiFiDevice getMediaSession();

    Object getMediaList(String path, Continuation<? super List<Object>> cont);

    void setMediaId(String id);

    void setPlaying(boolean playing);

    Object fetchMediaList(List<String> list, Continuation<? super Boolean> cont);

    Object fetchCurrent(Continuation<? super String> cont);

    LiveData<app.di.Event<WiFiConnectionState>> observeMediaList();

    public abstract class MediaListDefaults {
        /**
         * Bridge for calling getMediaList with Kotlin default arguments. Bit 1 of mask means the
         * caller omitted mediaId, so null is passed instead. A non-null receiver marks a super
         * call, which is rejected.
         */
        public static Object fetchMediaWithDefaults(MediaListSource source, String mediaId, Continuation cont, int mask, Object receiver) {
            if ((mask & 1) != 0) {
                mediaId = null;
            }
            if (receiver != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMediaList");
            }
            return source.getMediaList(mediaId, cont);
        }
    }
}
