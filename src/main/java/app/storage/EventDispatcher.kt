package app.storage

/**
 * A class to help in controlling the frequency one of several events happen.
 * @param threshold The number of times [tick] must be called to reset the count
 */
class EventDispatcher(private val threshold: Int = 800) {
  private var count = 0

  /**
   * Increment the internal count and run [onFire] if the internal count is
   * reached the specified [threshold]. If this function is called multiple
   * times in succession, then [onFire] only gets called every [threshold]
   * calls.
   * @param onFire The closure to run after this function has been called [threshold] times
   */
  fun tick(onFire: () -> Unit) {
	// With a threshold of 800, onFire runs on the 800th and 1600th calls. A threshold of 0 or less
	// never fires, because count starts at 1.
	if (++count == threshold) {
	  // The count is reset before onFire runs, so counting restarts even if onFire throws.
	  count = 0
	  onFire()
	}
  }

  companion object {
	private var instance: EventDispatcher? = null

	/**
	 * Get the global instance of the [EventDispatcher] class.
	 */
	fun getInstance(): EventDispatcher? {
	  if (instance == null) {
		instance = EventDispatcher()
	  }
	  return instance
	}
  }
}
