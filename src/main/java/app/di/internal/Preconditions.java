package app.di.internal;

/** Simple static methods to be called at the start of your own methods to verify correct arguments and state. */
public abstract class Preconditions {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   */
  public static Object checkNonNullRef(Object reference) {
    // Throws without a message. It returns the argument so it can be used inline.
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @param errorMessage the exception message to use if the check fails
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static Object checkNotNull(Object reference, String errorMessage) {
    // Same as checkNonNullRef, but the exception carries the given message.
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  /**
   * Checks the provided dependency is not null, throwing an IllegalStateException if so.
   *
   * @param dependency not allowed to be null
   * @param dependencyClass only for adding context to exception
   */
  public static void checkBuilderRequirement(Object dependency, Class dependencyClass) {
    if (dependency == null) {
      // getCanonicalName is null for anonymous and local classes, so the message may begin with
      // "null".
      throw new IllegalStateException(dependencyClass.getCanonicalName() + " must be set");
    }
  }
}
