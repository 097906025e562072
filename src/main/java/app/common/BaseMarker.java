package app.common;

/**
 * Base of the app's marker types: it has no members, a subclass only names a kind.
 */
public abstract class BaseMarker {
}
