/*
 * Callbacks the manager fires when the device reports that a handle was closed or is invalid.
 */
package multilink.protocol;

public interface HandleListener {
  void onHandleClosed(int handle);

  void onInvalidHandle(int handle);
}
