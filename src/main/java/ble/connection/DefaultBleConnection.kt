/*
 * Tracks one BLE device connection and runs its GATT commands one at a time, reporting progress
 * and outcome through a LiveData of connection states. Every transition goes through the FSM held
 * in stateMachine. The FSM calls back into public methods such as connectDevice,
 * executeNextCommand, onCommandExecuted, refreshCharacteristics and notifyOperational, and those
 * methods post the next event. The GATT held in currentGatt, the command queue and the list of
 * discovered services are shared by all of these callbacks. connectDevice must run before any
 * command can execute, since it sets the GATT and fills the queue from the discovered services.
 */
package ble.connection

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ble.DeviceTypeMatcher
import app.ble.RecordDao
import app.ble.toShortId
import app.ble.util.BleDevice as BleGatt
import app.ble.util.NotificationListener
import app.styles.Event
import app.styles.PairingState
import ble.command.BleCommand2
import ble.command.CharacteristicNotFoundException
import ble.command.DisableNotificationBleCommand
import ble.command.EnableNotificationBleCommand
import ble.command.ReadCharacteristicCommand
import ble.command.ServiceNotFoundException
import ble.command.WriteCharacteristicCommand
import com.garmin.android.apps.variamobile.domain.systemstate.BluetoothState
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

/**
 * Manages the connection and command processing lifecycle for a BLE GATT device.
 *
 * Drives the connection state machine, evaluates the discovered GATT services and
 * executes the queued BLE commands one after another.
 *
 * @property deviceAddress          The address of the target device.
 * @property bleBehavior            Provides the BLE commands and stores their results.
 * @property bluetoothState         State flow of the device's Bluetooth status.
 * @property liveBluetoothPermissionGranted State flow of the Bluetooth permission.
 * @property initialDiscovery       Whether the connection is still in its initial discovery.
 * @property gattServiceEvaluator   Checks the discovered services (e.g. for RTL services).
 */
class DefaultBleConnection(
    private val deviceAddress: String,
    private val bleBehavior: RecordDao,
    private val bluetoothState: StateFlow<BluetoothState>,
    private val liveBluetoothPermissionGranted: StateFlow<Boolean>,
    private var initialDiscovery: Boolean,
    private val gattServiceEvaluator: DeviceTypeMatcher = DeviceTypeMatcher()
) : BleDevice, CoroutineScope {

    /**
     * As a SupervisorJob, a failing child coroutine, such as the collector started in init, does
     * not cancel the other coroutines launched in this scope.
     */
    private val coroutineJob = SupervisorJob()

    /**
     * Every coroutine launched here runs on the main dispatcher, where the LiveData setters and
     * observer removals below are allowed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    private val stateLiveData = MutableLiveData<BleDevice.ConnectionState>()
    override val state: LiveData<BleDevice.ConnectionState>
        get() = stateLiveData

    override val address: String
        get() = deviceAddress

    // Publishes the connecting progress while the FSM passes its connection steps.
    private val connectionStateObserver: Observer<PairingState> = Observer { newState ->
        val stateId = (newState as StateType).stateId
        if (stateId in 1..3) {
            stateLiveData.setValue(
                BleDevice.ConnectionState.Connecting(
                    progressTracker.computeProgressPercent(stateId),
                    bleBehavior.observeItems()
                )
            )
        }
    }

    private val stateMachine = ConnectionFSMHolder(this, this).fsm
    /**
     * The starting total is bleBehavior.countAll(). onServicesDiscovered and
     * refreshCharacteristics later replace it through setStepCount.
     */
    private val progressTracker = ConnProgressTracker(
        bleBehavior.countAll(),
        1,
        3,
        2,
        3,
        2
    )

    /**
     * Holds at most one GATT. It is null before connectDevice and after closeGatt, and every
     * command path checks it or reads it through get().
     */
    private val currentGatt = AtomicReference<BleGatt>(null)
    /**
     * The head command stays here while it runs, because executeNextCommand uses peek and only
     * onCommandExecuted removes it with poll.
     */
    private val commandQueue = ConcurrentLinkedQueue<BleCommand2>()
    /**
     * Filled only by onServicesDiscovered. Until then it is empty, so subscribe evaluates an empty
     * service set.
     */
    private var allowedServices: List<UUID> = emptyList()
    /**
     * Keyed by characteristic UUID alone. A value of null means no listener is registered for that
     * characteristic.
     */
    private val commandNotifications = mutableMapOf<UUID, NotificationListener?>()

    /**
     * Starts in Idle. Runs after the property initializers above, so stateMachine already exists
     * when the collector posts to it.
     */
    init {
        stateLiveData.setValue(BleDevice.ConnectionState.Idle)
        launch {
            val bleRequiredStates = arrayOf(
                bluetoothState,
                liveBluetoothPermissionGranted
            )
            // Sends a connecting event to the FSM whenever Bluetooth or its permission is lost.
            combine(*bleRequiredStates) { states ->
                val bluetoothState = states[0] as BluetoothState
                val permissionsGranted = states[1] as Boolean
                // Each combined emission is checked. If Bluetooth is anything but Enabled, or the
                // permission is false, a ConnectingEvent is posted. When both conditions hold, the
                // emission is ignored.
                if (bluetoothState != BluetoothState.Enabled || !permissionsGranted) {
                    Log.d(buildTag(), "Bluetooth off")
                    stateMachine.post(ConnectingEvent())
                }
            }.collect()
        }
    }

    /**
     * Moves the connection into the operational state.
     */
    fun notifyOperational() {
        Log.d(buildTag(), "[operationalState]")
        // Launched on the main dispatcher because removeObserver must be called on the main
        // thread. The Operational check stops the same state from being re-published when this
        // method runs more than once.
        launch {
            stateMachine.stateLiveDataReadOnly.removeObserver(connectionStateObserver)
            if (stateLiveData.value !is BleDevice.ConnectionState.Operational) {
                stateLiveData.postValue(
                    BleDevice.ConnectionState.Operational(bleBehavior.observeItems())
                )
            }
        }
    }

    /**
     * Sets the device state to suspended.
     *
     * @param exceptionType The [ConnectionError] representing why the device is suspended.
     * @param errorCode   The error code.
     */
    fun suspendWithError(exceptionType: ConnectionError, errorCode: Int) {
        Log.d(buildTag(), "[suspendState] $exceptionType, errorCode=$errorCode")
        // setValue is LiveData's main-thread setter, so callers must already be on the main
        // thread.
        stateLiveData.setValue(BleDevice.ConnectionState.Suspended(exceptionType, errorCode))
    }

    override fun connect() {
        Log.d("DefaultBleConnection", "[disconnect]")
        stateMachine.post(ReconnectEvent())
    }

    override fun disconnect() {
        Log.d("DefaultBleConnection", "[resume]")
        stateMachine.post(SuspendEvent())
    }

    override fun reportError(exceptionType: ConnectionError, errorCode: Int): Boolean {
        // Returns whatever the FSM's post reports, so callers learn whether the FSM accepted the
        // event.
        val success = stateMachine.post(SuspendedState(exceptionType, errorCode))
        Log.d("DefaultBleConnection", "[suspend] success:$success")
        return success
    }

    override fun addListener(gatt: BleGatt) {
        Log.d("DefaultBleConnection", "[connect]")
        stateMachine.post(DeviceConnectedEvent(gatt))
    }

    override fun subscribe(vararg commands: BleCommand2) {
        val commandStr = commands.map { it.toString() }
        Log.i("DefaultBleConnection", "[executeBleCommands]: $commandStr")

        // Filtering applies only when the discovered services pass hasRtlServices. In that case a
        // command that is not among bleBehavior.findAllByIds(allowedServices) is logged and
        // dropped. Otherwise every given command is queued.
        val commandsToQueue = if (gattServiceEvaluator.hasRtlServices(allowedServices.toSet())) {
            val allowedCommands = bleBehavior.findAllByIds(allowedServices)
            commands.partition { allowedCommands.contains(it) }
                .let { (allowed, disallowed) ->
                    disallowed.forEach { Log.e("DefaultBleConnection", "Command $it is not in the list of allowed commands for this device") }
                    allowed
                }
        } else commands.toList()

        commandQueue.addAll(commandsToQueue)
        // The ExecutingEvent is posted even when filtering leaves nothing to queue.
        stateMachine.post(ExecutingEvent())
    }

    /**
     * Executed when a BLE command has been executed
     * successfully.
     */
    fun onCommandExecuted() {
        // Removes the command that executeNextCommand left at the head of the queue.
        val command = commandQueue.poll()
        Log.d(buildTag(), "[commandExecuted] $command")

        // For example, with two commands queued, the first poll leaves one, so another
        // ExecutingEvent is posted. The second poll empties the queue, which yields PairingEvent
        // during initial discovery and OperationalEvent otherwise.
        val event: Event = when {
            commandQueue.isNotEmpty() -> ExecutingEvent()
            initialDiscovery -> PairingEvent()
            else -> OperationalEvent()
        }
        stateMachine.post(event)
    }

    /**
     * Takes over the given GATT connection and evaluates its services.
     */
    fun connectDevice(device: BleGatt?) {
        Log.d(buildTag(), "[connectDevice] attempting connection")
        // Starts the Connecting progress updates for this attempt. The observer stays registered
        // until notifyOperational or resetConnection removes it.
        this.stateMachine.stateLiveDataReadOnly.observeForever(connectionStateObserver)
        // Clears the previous GATT first, so compareAndSet(null, device) below stores the new one,
        // and a null device leaves no GATT held.
        currentGatt.set(null)
        if (device == null) {
            Log.e(buildTag(), "[connectDevice] NULL GATT!!")
            stateMachine.post(ErrorState(ConnectionError.NULL_GATT_EXCEPTION))
        } else {
            currentGatt.compareAndSet(null, device)
            onServicesDiscovered()
        }
    }

    /**
     * Resets the connection and reports the device as disconnected.
     */
    fun disconnectDevice() {
        Log.d(buildTag(), "[disconnectDevice]")
        resetConnection()
        stateLiveData.setValue(BleDevice.ConnectionState.Disconnected)
    }

    /**
     * Resets the connection and reports the given exception.
     */
    fun onExceptionState(exceptionType: ConnectionError) {
        Log.e(buildTag(), "[exceptionState]: EXCEPTION: ${exceptionType.name}")
        resetConnection()
        stateLiveData.setValue(BleDevice.ConnectionState.DeviceException(exceptionType))
    }

    /**
     * Executes the next BLE command within the command buffer if any are
     * remaining in the queue.
     */
    fun executeNextCommand() {
        // When the queue is already empty, the FSM is sent PairingEvent rather than an execution
        // event.
        if (commandQueue.isEmpty()) {
            Log.d(buildTag(), "[executeNextCommand] Command queue is empty")
            stateMachine.post(PairingEvent())
            return
        }

        val command = commandQueue.peek()
        Log.i(buildTag(), "[executeNextCommand] Executing command $command")

        // If no GATT is held, no command runs and no event is posted from this call.
        command?.let {
            try {
                currentGatt.get()?.let { gatt ->
                    Futures.addCallback(command.execute(gatt), object : FutureCallback<Any?> {
                        override fun onFailure(t: Throwable) {
                            // Any asynchronous failure is reported as
                            // CHARACTERISTIC_READ_WRITE_TIMEOUT_EXCEPTION, whatever the Throwable
                            // was.
                            onCommandFailure(
                                command,
                                ConnectionError.CHARACTERISTIC_READ_WRITE_TIMEOUT_EXCEPTION
                            )
                            Log.e(
                                "DefaultBleConnection",
                                "Command $command failed to be executed: ${t.message}"
                            )
                        }

                        // Runs on the main thread, where the FSM and its LiveData are updated.
                        override fun onSuccess(result: Any?) {
                            onCommandSuccess(command, gatt, result)
                            stateMachine.post(CommandEvent())
                        }
                    }, Dispatchers.Main.asExecutor()
                    )
                }
            } catch (e: ServiceNotFoundException) {
                stateMachine.post(ErrorState(ConnectionError.GATT_SERVICE_NOT_FOUND_EXCEPTION))
            } catch (e: CharacteristicNotFoundException) {
                // A known characteristic missing on the device is reported as an error,
                // otherwise the command is skipped.
                if (bleBehavior.existsByUuid(command.characteristicUuid)) {
                    stateMachine.post(ErrorState(ConnectionError.GATT_CHARACTERISTIC_NOT_FOUND_EXCEPTION))
                } else {
                    stateMachine.post(CommandEvent())
                }
            }
        }
    }

    private fun onServicesDiscovered() {
        // With no GATT held, the list is empty, so the empty-services error branch below is taken.
        val gatttServices = currentGatt.get()?.services ?: emptyList()
        Log.i(buildTag(), describeServices(gatttServices))
        when {
            gatttServices.isEmpty() -> {
                Log.e(buildTag(), "[servicesDiscovered] GATT services list is empty")
                stateMachine.post(ErrorState(ConnectionError.NO_GATT_SERVICES_EXCEPTION))
            }

            // The evaluation result of bleBehavior.deleteAll decides the branch. True queues
            // commands and starts execution, while false posts ReconnectEvent.
            bleBehavior.deleteAll(gatttServices) -> {
                Log.d(buildTag(), "[servicesDiscovered] Gatt services successfully evaluated")

                val allowedCommands = bleBehavior.findAllByIds(gatttServices)
                val serviceChars = gatttServices.flatMap { currentGatt.get().getCharacteristics(it) }
                // Keeps only commands whose characteristic the device actually exposes in one of
                // the discovered services.
                val commands = allowedCommands.filterIsInstance<BleCommand2>().filter { serviceChars.contains(it.characteristicUuid) }
                commandQueue.addAll(commands)
                // Stored here so that subscribe and refreshCharacteristics later work with the
                // services of this GATT.
                allowedServices = gatttServices
                // During initial discovery the step total is bleBehavior.countByIds(services).
                // Otherwise it equals the number of commands just queued, for example 4 queued
                // commands give 4 steps.
                progressTracker.setStepCount(
                    if (initialDiscovery) {
                        bleBehavior.countByIds(gatttServices)
                    } else {
                        commands.size
                    }
                )
                stateMachine.post(ExecutingEvent())
            }

            else -> {
                Log.w(buildTag(), "[servicesDiscovered] Required GATT services not supported, disconnecting device")
                stateMachine.post(ReconnectEvent())
            }
        }
    }

    /**
     * Reports a failed command to the FSM.
     */
    private fun onCommandFailure(command: BleCommand2, exception: ConnectionError) {
        Log.w(buildTag(command), "Failure, command: $command - ${exception} disconnecting!")
        stateMachine.post(ErrorState(exception))
    }

    /**
     * Handles the result of a successfully executed command.
     */
    private fun onCommandSuccess(command: BleCommand2, gatt: BleGatt, result: Any?) {
        if (command is ReadCharacteristicCommand) {
            // A read result is cast to ByteArray. A result of any other type makes this cast throw
            // inside the success callback.
            bleBehavior.saveBatch(command, result as ByteArray)
        } else if (command is WriteCharacteristicCommand) {
            bleBehavior.saveRecord(command, command.writeValue)
        } else if (command is EnableNotificationBleCommand) {
            // Subscribes only once per characteristic. Enabling again while a listener is stored
            // does nothing here.
            if (commandNotifications[command.characteristicUuid] == null) {
                val listener = NotificationListener { g, service, char, data ->
                    forwardNotification(command, g, service, char, data)
                }
                gatt.subscribe(command.serviceUuid, command.characteristicUuid, listener)
                commandNotifications[command.characteristicUuid] = listener
            }
        } else if (command is DisableNotificationBleCommand) {
            // The listener stored for that characteristic is passed to setNotificationListener,
            // and then the entry is set to null, so a later enable subscribes again.
            gatt.setNotificationListener(commandNotifications[command.characteristicUuid])
            commandNotifications[command.characteristicUuid] = null
        } else {
            Log.w(
                "DefaultBleConnection",
                "Command $command executed successfully, but on unhandled branch"
            )
        }
    }

    /**
     * Stores a received notification value for the command.
     */
    private fun forwardNotification(
        command: BleCommand2,
        gatt: BleGatt,
        service: UUID,
        char: UUID,
        data: ByteArray
    ) {
        // Each notification is stored under the command that enabled it. The gatt, service and
        // characteristic arguments are not used.
        bleBehavior.saveRecord(command, data)
    }

    /**
     * Clears the command queue and disconnects from BLE services.
     */
    private fun resetConnection() {
        // Order matters: closeGatt clears currentGatt before the queue is emptied, and the
        // observer removal is launched on the main dispatcher.
        closeGatt()
        commandQueue.clear()
        launch { stateMachine.stateLiveDataReadOnly.removeObserver(connectionStateObserver) }
    }

    /**
     * Sends a disconnect event to the FSM.
     */
    private fun closeGatt() {
        // Only when a GATT is held is connect() called, which posts ReconnectEvent. The reference
        // is cleared in either case.
        if (currentGatt.get() != null) {
            Log.d(buildTag(), "[disconnectGatt] Disconnecting & closing GATT connection $address")
            connect()
        }
        currentGatt.set(null)
    }

    /**
     * Queues the commands still pending for the current GATT characteristics.
     */
    fun refreshCharacteristics() {
        // Does nothing when no GATT is held.
        currentGatt.get()?.let { gatt ->
            val characteristics = allowedServices.associateWith { gatt.getCharacteristics(it) }
            val pendingCommands = bleBehavior.queryByFilter(characteristics)
            // The new step total adds bleBehavior.countPending(allowedServices) to the number of
            // pending commands. For example, 2 plus 3 gives 5 steps.
            progressTracker.setStepCount(bleBehavior.countPending(allowedServices) + pendingCommands.size)
            val event: Event = when {
                pendingCommands.isNotEmpty() -> {
                    commandQueue.addAll(pendingCommands.filterIsInstance<BleCommand2>())
                    // Clearing initialDiscovery makes onCommandExecuted finish with
                    // OperationalEvent instead of PairingEvent once this batch is done.
                    initialDiscovery = false
                    ExecutingEvent()
                }

                else -> OperationalEvent()
            }
            stateMachine.post(event)
        }
    }

    /**
     * Produces a tag such as "DefaultBleConnection-<hash> (<address>, service: 0x1a2b, command:
     * 0x3c4d)". The hash code tells instances apart. A blank address leaves only the class name
     * and hash, and the command part appears only when a command is given.
     */
    private fun buildTag(command: BleCommand2? = null): String {
        return buildString {
            append("DefaultBleConnection-${this@DefaultBleConnection.hashCode()}")
            if (address.isNotBlank()) {
                append(" ($address")
                command?.let {
                    append(", service: 0x${java.lang.Long.toHexString(it.serviceUuid.toShortId())}")
                    append(", command: 0x${java.lang.Long.toHexString(it.characteristicUuid.toShortId())}")
                }
                append(")")
            }
        }
    }

    /**
     * Internal utility to generate readable service and characteristic logs.
     */
    private fun describeServices(services: List<UUID>): String = buildString {
        append("Found ${services.size} service(s):")
        append("\n")
        append(services.joinToString("\n") { service ->
            buildString {
                append("s: ${service.toString()}")
                append("\n")
                // Reached only for a non-empty services list, which comes from a held GATT, so the
                // get() here returns that GATT.
                append(currentGatt.get().getCharacteristics(service)
                    .joinToString("\n") { char ->
                    buildString {
                        append("      c: ${char.toString()}")
                    }
                })
            }
        })
    }

    companion object
}
