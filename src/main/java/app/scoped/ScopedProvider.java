package app.scoped;

import b9.a_2;
import y6.c_2;

/**
 * Provider that asks its delegate once and then keeps returning the same value
 * (double-checked locking).
 */
public final class ScopedProvider implements a_2 {
  /**
   * Marker for "not yet computed"; a private object, so no value returned by the delegate can be
   * mistaken for it.
   */
  public static final Object UNINITIALIZED = new Object();
  /**
   * Volatile so that the write of null after the first computation is seen by other threads.
   */
  public volatile a_2 provider;
  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider(c_2 delegate) {
    this.provider = delegate;
  }

  @Override
  public final Object get() {
    // The volatile field is read once into a local, so the fast path costs one volatile read and
    // returns a consistent value.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored the value between the
        // first check and taking the lock.
        result = instance;
        if (result == UNINITIALIZED) {
          // The lock is reentrant, so the delegate may call back into get() on this thread and
          // store a value first; that is why instance is read again below.
          result = provider.get();
          Object currentInstance = instance;
          // This is true for reentrance cases (circular dependency).
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          provider = null;
        }
      }
    }
    return result;
  }

}
