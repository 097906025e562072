package ble.connection

import android.util.SparseArray
import app.styles.PairingState

/**
 * Each subclass passes its own fixed id to PairingState.
 */
sealed class StateType private constructor(val stateId: Int) : PairingState(stateId) {
    class StateZero : StateType(0)
    class StateOne : StateType(1)
    class StateTwo : StateType(2)
    class StateThree : StateType(3)
    class StateFour : StateType(4)
    class StateFive : StateType(5)
    class StateSix : StateType(6)
    class StateSeven : StateType(7)

    companion object {
        /**
         * Builds fresh instances on every call, keyed by the same id each one carries in stateId.
         */
        fun buildStates(): SparseArray<StateType> {
            return SparseArray<StateType>().also {
                it.put(0, StateZero())
                it.put(1, StateOne())
                it.put(2, StateTwo())
                it.put(3, StateThree())
                it.put(4, StateFour())
                it.put(5, StateFive())
                it.put(6, StateSix())
                it.put(7, StateSeven())
            }
        }
    }
}
