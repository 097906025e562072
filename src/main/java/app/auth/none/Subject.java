package app.auth.none;

/** Who asks for access in {@link Authorizer#isAuthorized}. */
public interface Subject {
}
