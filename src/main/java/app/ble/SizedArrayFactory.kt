package app.ble

import kotlinx.coroutines.flow.Flow

/** Factory lambda that creates result arrays sized to the number of input flows. */
internal class SizedArrayFactory(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    /**
     * One slot per input flow, filled by the combine step before each call.
     */
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
