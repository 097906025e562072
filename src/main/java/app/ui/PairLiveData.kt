package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits a pair of the latest values of [first] and [second] whenever either changes.
 */
class PairLiveData<T, U>(first: LiveData<T>, second: LiveData<U>) : MediatorLiveData<Pair<T?, U?>>() {
  init {
    addSource(first) {
      // The other side may still be null until it has emitted once.
      value = it to second.value
    }
    
    addSource(second) {
      value = first.value to it
    }
  }
}
