/*
 * Keeps at most one DeviceDiscovery session, with every access guarded by a single lock. Starting
 * discovery stops any current session first. It then builds a scanner from the criteria through
 * scannerFactory, runs the optional startHook, and creates the new session. isDiscovering and
 * stopDiscovery read that same session field under the lock.
 */
package app.discovery2

import android.content.Context
import app.command.CommandSink
import org.slf4j.Logger as AppLogger
import org.slf4j.LoggerFactory
import discovery.DiscoveryCriteria

class DiscoveryManager(private val scannerFactory: (DiscoveryCriteria) -> CommandSink,
                       private val startHook: (() -> Unit)?) {

    private val lock = Object()

    private var session:DeviceDiscovery? = null

    fun isDiscovering(): Boolean =
        synchronized(lock) {
            session?.isRunning == true
        }


    fun startDiscovery(criteria: DiscoveryCriteria,
                       callback: DiscoveryCallback,
                       timeoutMs: Int,
                       applicationContext: Context?) {
        synchronized(lock) {
            // stopDiscovery takes the same lock again, which works because Java monitors are
            // reentrant.
            stopDiscovery()
            log.debug("startDiscovery")
            val scanner = scannerFactory(criteria)
            startHook?.invoke()
            session = DeviceDiscovery(scanner, callback, applicationContext, criteria, timeoutMs, null)
        }
    }

    fun stopDiscovery() {
        synchronized(lock) {
            session?.stopDiscovery()
        }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger("DISC#DiscoveryManager")
        val log: AppLogger
            get() {
                return LOG
            }
    }
}
