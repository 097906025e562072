package errors

import java.lang.reflect.Method
import vf.b_2
import vf.c_2

internal open class SuppressionBridge {
    open fun addSuppressedSafely(
        cause: Throwable,
        exception: Throwable,
    ) {
        // Looked up by reflection; when the runtime lacks addSuppressed the call does nothing.
        val addSuppressed = ThrowableMethods.addSuppressedMethod ?: return
        addSuppressed.invoke(cause, exception)
    }

    open fun createStackWriter(): c_2 = b_2()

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
