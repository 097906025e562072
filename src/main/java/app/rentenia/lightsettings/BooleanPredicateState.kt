/*
 * Wraps a Boolean lambda so it can act as a Condition callback, with equality and hashing taken
 * from that lambda.
 */
package app.rentenia.lightsettings

import kotlin.jvm.internal.FunctionAdapter
import p0.Condition

// Adapts a Kotlin predicate to the Condition.Callback interface.
class BooleanPredicateState(private val predicate: () -> Boolean) :
    Condition.Callback, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = predicate

    override fun isMet(): Boolean = predicate()

    /**
     * Two adapters are equal when they wrap the same function object.
     */
    override fun equals(other: Any?): Boolean = other is Condition.Callback && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
