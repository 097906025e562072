/*
 * Creates a delegate whose value changes call invalidate on this View.
 */
package view.state

import android.view.View

fun View.observeInvalidation(initialValue: Any?) = ObservableProperty(initialValue)
{
    invalidate()
}
