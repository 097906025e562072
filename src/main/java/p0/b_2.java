package p0;

/** Holds the condition callback that app.rentenia.lightsettings.BooleanPredicateState adapts a predicate to. */
public final class b_2 {

    private b_2() {
    }

    /** A condition asked for its current value. */
    public interface b_3 {
        boolean b();
    }
}
