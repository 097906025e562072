/*
 * Pairs a Profile with a Context2, both fixed once by the package-private constructor.
 */
package fit.profile;

public class FieldPair {
    private final Profile definition;
    private final Context2 source;

    FieldPair(Profile definition, Context2 source) {
        this.definition = definition;
        this.source = source;
    }
}
