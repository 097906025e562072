/*
 * Defines eight command states as PairingState subclasses, each carrying a fixed integer id. The
 * registry builds a lookup table keyed by that id.
 */
package app.ble

import android.util.SparseArray
import app.styles.PairingState

sealed class Command(id: Int) : PairingState(id) {

    companion object Registry {
        /**
         * Each call builds fresh instances, and every key equals its command's id. The letters do
         * not follow key order: key 3 holds CommandA and key 0 holds CommandE.
         */
        fun buildTable(): SparseArray<Command> {
            val table = SparseArray<Command>()
            table.put(0, CommandE())
            table.put(1, CommandF())
            table.put(2, CommandG())
            table.put(3, CommandA())
            table.put(4, CommandB())
            table.put(5, CommandC())
            table.put(6, CommandD())
            table.put(7, CommandH())
            return table
        }
    }

    class CommandE : Command(0)
    class CommandF : Command(1)
    class CommandG : Command(2)
    class CommandA : Command(3)
    class CommandB : Command(4)
    class CommandC : Command(5)
    class CommandD : Command(6)
    class CommandH : Command(7)
}
