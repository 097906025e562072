package reflect.jvm

import bg.i0_2
import bg.x_2
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import yf.g_2
import yf.h_2
import yf.k_2
import yf.n_2
import yf.u_2

/**
 * This is a Java reflection facade allowing to map Kotlin callable references to their original Java reflection objects.
 */
object JavaReflectionBridge {

    /**
     * Returns the JVM [Field] corresponding to the given property.
     * If the property does not have a field, this will return null.
     */
    @JvmStatic
    fun javaField(property: k_2<*>): Field? = i0_2.d(property)?.F()

    /**
     * Returns the JVM [Method] corresponding to this given property's getter.
     * If for some reason the getter method could not be found or loaded, this will return `null`.
     */
    @JvmStatic
    fun javaGetter(property: k_2<*>): Method? = javaMethod(property.f())

    /**
     * Returns the JVM [Method] corresponding to this given property's setter.
     * If for some reason the setter method could not be found or loaded, this will return `null`.
     */
    @JvmStatic
    fun javaSetter(property: h_2<*>): Method? = javaMethod(property.g())

    /**
     * Returns the JVM [Method] corresponding to the given function.
     * If the function does not have a corresponding Java method, this will return null.
     */
    @JvmStatic
    fun javaMethod(function: g_2<*>): Method? = i0_2.b(function)?.u()?.b() as? Method

    /**
     * Returns the JVM [Constructor] corresponding to the given constructor function.
     * If the construcor function does not have a corresponding [Constructor], this will return null.
     */
    @JvmStatic
    fun javaConstructor(function: g_2<*>): Constructor<*>? = i0_2.b(function)?.u()?.b() as? Constructor<*>

    /**
     * Returns the JVM [Type] corresponding to this type, or a [Type] computed from it if there's no corresponding one
     */
    @JvmStatic
    fun javaType(type: n_2): Type =
        (type as x_2).e() ?: u_2.f(type)

}
