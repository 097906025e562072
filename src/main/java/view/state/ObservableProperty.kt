/*
 * Backs a delegated property with a stored value and calls the invalidator only when a set changes
 * that value by equals, so assigning an equal value does nothing. thisRef and property are
 * ignored.
 */
package view.state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableProperty(
    private var value: Any?,
    private val invalidator: () -> Unit) : ReadWriteProperty<Any?, Any?>
{
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>) : Any?
    {
        return value
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any?)
    {
        if (this.value != value)
        {
            this.value = value
            invalidator()
        }
    }
}
