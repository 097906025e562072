package app.rentenia.lightsettings

import kotlin.jvm.internal.FunctionAdapter
import p0.b_2

// Adapts a Kotlin predicate to the b_2.b_3 callback interface.
class BooleanPredicateState(private val predicate: () -> Boolean) :
    b_2.b_3, FunctionAdapter {
    /**
     * Exposes the wrapped lambda so that equals and hashCode compare it.
     */
    override fun getFunctionDelegate(): Function<*> = predicate

    override fun b(): Boolean = predicate()

    /**
     * Two adapters are equal only when they wrap the same predicate, which keeps equals consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean = other is b_2.b_3 && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
