package app.ble

import android.util.SparseArray

/** Runs [action] on each key and value of the array, in key order. */
inline fun <T> SparseArray<T>.forEach(action: (key: Int, value: T) -> Unit) {
    // SparseArray keeps its keys sorted, so index order is ascending key order.
    for (i in 0 until size()) action(keyAt(i), valueAt(i))
}
