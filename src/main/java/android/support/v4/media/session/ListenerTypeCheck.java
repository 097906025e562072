package android.support.v4.media.session;

/**
 * Cast check that the shrinker left where a listener list holds a type no code ever creates: the
 * lists are never filled, so a call here means an element of an impossible type was added.
 */
public final class ListenerTypeCheck {
    private ListenerTypeCheck() {
    }

    /**
     * Always throws, for any element, null included, so a call never returns normally.
     */
    public static void fail(Object element) {
        throw new ClassCastException("unexpected listener " + element);
    }
}
