/*
 * Reports whether the JVM members behind a callable are accessible, choosing by the callable's
 * runtime type which field, getter, setter, method or constructor to ask JavaReflectionBridge for.
 * The first matching branch wins, and a callable of none of the listed types raises
 * UnsupportedOperationException.
 */
package reflect.jvm

import bg.i0_2
import java.lang.reflect.AccessibleObject
import yf.c_2
import yf.g_2
import yf.h_2
import yf.k_2

object CallableAccessibility {

    /**
     * @return false if a Java field, method or constructor behind the given callable (for properties,
     * their field, getter or setter) is not accessible, true otherwise.
     */
    @JvmStatic
    fun isAccessible(callable: c_2<*>): Boolean {
        when (callable) {
            is h_2<*> -> {
                // Elvis binds tighter than &&, so each missing member counts as true: a null field
                // with an inaccessible getter gives false.
                return JavaReflectionBridge.javaField(callable)?.isAccessible ?: true &&
                        JavaReflectionBridge.javaGetter(callable)?.isAccessible ?: true &&
                        JavaReflectionBridge.javaSetter(callable)?.isAccessible ?: true
            }
            is k_2<*> -> {
                return JavaReflectionBridge.javaField(callable)?.isAccessible ?: true &&
                        JavaReflectionBridge.javaGetter(callable)?.isAccessible ?: true
            }
            is k_2.b_2<*> -> {
                return JavaReflectionBridge.javaField(callable.i())?.isAccessible ?: true &&
                        JavaReflectionBridge.javaMethod(callable)?.isAccessible ?: true
            }
            is h_2.a_2<*> -> {
                return JavaReflectionBridge.javaField(callable.i())?.isAccessible ?: true &&
                        JavaReflectionBridge.javaMethod(callable)?.isAccessible ?: true
            }
            is g_2<*> -> {
                return JavaReflectionBridge.javaMethod(callable)?.isAccessible ?: true &&
                        (i0_2.b(callable)?.w()?.b() as? AccessibleObject)?.isAccessible ?: true &&
                        JavaReflectionBridge.javaConstructor(callable)?.isAccessible ?: true
            }
            else ->
                throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
        }
    }

}
