/*
 * Defines the two singleton values for whether internet access is available, with readable
 * toString output for logs.
 */
package app.radar.systemstate

sealed class InternetConnectionState {
  object Available: InternetConnectionState() {
    override fun toString(): String {
      return "InternetConnectionState.Available"
    }
  }
  object Unavailable: InternetConnectionState() {
    override fun toString(): String {
      return "InternetConnectionState.Unavailable"
    }
  }
}
