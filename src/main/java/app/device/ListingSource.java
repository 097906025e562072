package app.device;

import coroutines.Continuation;

import java.util.List;

/**
 * Provides access to media listing.
 */
    public interface ListingSource {
    /**
     * Loads media lists from local storage.
     */
        Object loadLocalMedia(Continuation continuation);

    /**
     * Requests file information.
     */
        Object requestFileInfo(String str, int i, List list, Continuation continuation);

    /**
     * Retrieves the list of available media.
     */
        Object getMediaList(String str, int i, String str2, Continuation continuation);
    }
