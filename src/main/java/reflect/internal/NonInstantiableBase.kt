package reflect.internal

/**
 * A base class that cannot be instantiated directly.
 */
internal sealed class NonInstantiableBase
