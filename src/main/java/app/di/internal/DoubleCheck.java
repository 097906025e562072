package app.di.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that caches the value returned from a delegate
 * provider after the first call to {@link #get()}. This implementation uses the
 * double-check idiom to check for the existence of an already-initialized instance.
 */
public final class DoubleCheck implements Provider {

     /**
      * A private sentinel, so a null returned by the delegate is still cached as a real value.
      */
     private static final Object UNINITIALIZED = new Object();

     private volatile Provider delegate;
     private volatile Object instance = UNINITIALIZED;

     private DoubleCheck(Provider delegate) {
          this.delegate = delegate;
     }

     /**
      * Returns a {@link Provider} that caches the value from the given delegate
      * provider.
      */
     public static Provider provider(Provider delegate) {
          Preconditions.checkNonNullRef(delegate);
          if (delegate instanceof DoubleCheck) {
               /* The delegate already caches its value. */
               return delegate;
          }
          return new DoubleCheck(delegate);
     }

     @Override
     public Object get() {
          // The lock-free volatile read lets initialized callers skip locking. The second read
          // under the lock keeps two threads from both calling delegate.get().
          Object result = instance;
          if (result == UNINITIALIZED) {
               synchronized (this) {
                    result = instance;
                    if (result == UNINITIALIZED) {
                         result = delegate.get();
                         // Re-reads instance because delegate.get() may have re-entered get() on
                         // this thread and stored a value. resolve throws if that value differs.
                         instance = resolve(instance, result);

                         /* Null out the reference to the provider. We are never going to need it again, so we
                          * can make it eligible for GC. */
                         delegate = null;
                    }
               }
          }
          return result;
     }

     /**
      * Accepts the case where the same object came back twice.
      */
     public static Object resolve(Object newValue, Object newObject) {
          if ((newValue != UNINITIALIZED) && (newValue != newObject) ) {
               // We ban the case where newValue != newObject, because that's indicative of a
               // reentrant case.
               throw new IllegalStateException(
                       "Scoped provider was invoked recursively returning " + "different results: "
                               + newValue
                               + " & "
                               + newObject
                               + ". "
                               + "This is likely due to a circular dependency."
               );
          }
          return newObject;
     }
}
