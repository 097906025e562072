package p0;

/** Holds the condition callback that app.rentenia.lightsettings.BooleanPredicateState adapts a predicate to. */
public final class Condition {

    /**
     * Private: the class only holds Callback and is never instantiated.
     */
    private Condition() {
    }

    /** A condition asked for its current value. */
    public interface Callback {
        boolean isMet();
    }
}
