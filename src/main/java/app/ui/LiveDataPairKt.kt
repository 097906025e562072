package app.ui

import androidx.lifecycle.LiveData

/**
 * Combines this LiveData with [other] into a LiveData of value pairs.
 */
fun <T, U> LiveData<T>.combineLiveData(other: LiveData<U>) = PairLiveData(this, other)
