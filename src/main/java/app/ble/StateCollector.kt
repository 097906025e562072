/*
 * Combines the Bluetooth-state and permission flows into a Boolean flow, with StateCombiner
 * turning each pair of latest values into a posted transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ble

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Expects the Bluetooth state flow first and the permission flow second.
 */
internal class StateCollector(
    private val flows: Array<Flow<Any?>>,
    private val manager: VariaBleConnectionManager,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until each input flow has produced a value.
        collector.combineInternal(
            flows,
            SizedArrayFactory(flows),
            StateCombiner(manager),
        )
    }
}
