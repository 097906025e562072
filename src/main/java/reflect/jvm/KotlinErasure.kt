package reflect.jvm

object KotlinErasure {
    @JvmStatic
    fun jvmErasure(classifier: yf.e_2): yf.d_2<*> = when (classifier) {
        is yf.d_2<*> -> classifier
        is yf.o_2 -> {
            // For a type parameter, the erasure is taken from one of its upper bounds
            val upperBounds = classifier.upperBounds
            // The first bound that is a real class wins; otherwise hf.o_2.Z picks one from all the
            // bounds.
            val bestBound =
                upperBounds
                    .firstOrNull { bound ->
                        // A bound that is a class, not an interface or annotation class, is preferred
                        (bound as bg.x_2).i().L0().d().let { it is hg.e_2 && it.kind != hg.f_2.INTERFACE && it.kind != hg.f_2.ANNOTATION_CLASS }
                    }
                    ?: hf.o_2.Z(upperBounds) as yf.n_2?

            if (bestBound != null) {
                bestBound.jvmErasureOfType()?.let { result ->
                    return result
                }
            }

            // With no bound that can be erased, this falls back to Any.
            kotlin.jvm.internal.c0_2.b(Any::class.java)
        }
        else ->
            throw bg.a0_2("Cannot calculate JVM erasure for type: $classifier")
    }

    @JvmStatic
    fun yf.n_2.jvmErasureOfType(): yf.d_2<*> {
        // Throws when the type has no classifier.
        d()?.let { jvmErasure(it) }?.let { result ->
            return result
        }

        throw bg.a0_2("Cannot calculate JVM erasure for type: $this")
    }
}
