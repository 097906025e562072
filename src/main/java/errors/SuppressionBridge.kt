/*
 * Looks up Throwable's addSuppressed once by reflection, in a lazily initialized private object,
 * and calls it when it is found. If no match exists, addSuppressedSafely does nothing.
 * createStackWriter returns the default Random.
 */
package errors

import java.lang.reflect.Method
import kotlin.random.Random

open class SuppressionBridge {
    open fun addSuppressedSafely(
        cause: Throwable,
        exception: Throwable,
    ) {
        val addSuppressed = ThrowableMethods.addSuppressedMethod ?: return
        addSuppressed.invoke(cause, exception)
    }

    open fun createStackWriter(): Random = Random.Default

    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { method ->
                method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
    }
}
