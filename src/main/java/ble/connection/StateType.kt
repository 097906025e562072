/*
 * Defines eight pairing states, each a nested subclass that passes a fixed id from 0 to 7 up to
 * PairingState. It also builds a lookup from each id to an instance of its state.
 */
package ble.connection

import android.util.SparseArray
import app.styles.PairingState

/**
 * The private constructor limits instances to the nested subclasses declared here.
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
         * The named ids equal the numbers given to the subclasses, so ID_CONNECTED (1) keys
         * StateOne in buildStates.
         */
        const val ID_INITIALIZED = 0
        const val ID_CONNECTED = 1
        const val ID_EXECUTING_COMMAND = 2
        const val ID_EXECUTED_COMMAND = 3
        const val ID_POST_PAIRING = 4
        const val ID_OPERATIONAL = 5
        const val ID_SUSPENDED = 6
        const val ID_DESTROYED = 7

        /**
         * Each call returns a new SparseArray filled with new instances, so states from separate
         * calls are distinct objects.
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
