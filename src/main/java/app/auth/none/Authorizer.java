package app.auth.none;

/** Decides whether a subject may have what it asks for. */
public interface Authorizer {
    /**
     * True lets [subj] have [requested]; false refuses it.
     */
    boolean isAuthorized(Object requested, Subject subj);
}
