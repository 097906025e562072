package filetransfer2

import binary.io.DataSink
import binary.io.DataSource
import com.garmin.proto.generated.GDICore
import com.garmin.proto.generated.GDIFileAccess
import com.garmin.proto.generated.GDISmartProto
import com.google.protobuf.ExtensionRegistryLite
import device.protobuf.ProtobufReceiver
import device.protobuf.ProtobufRequestListener
import device.protobuf.Responder
import gfdi.DeviceInfo
import gfdi.GfdiLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import smartproto.ServiceCodec
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The file-access feature of one connection (GDIFileAccess over the protobuf service): lists the
 * device's items and reads and writes them. The bytes go over the transport registered with
 * [registerFactory]; the device ends each transfer with a transfer status.
 */
class FileTransferManager(private val transferCallback: TransferCallback) : FeatureHandler, ProtobufRequestListener {
    /**
     * This is a var because start replaces it with a logger named for the connection.
     */
    private var logger = LoggerFactory.getLogger("FT#FileTransferManager")
    /**
     * Tasks are keyed by file id, so a second transfer of the same id replaces the first entry.
     */
    private val tasks = ConcurrentHashMap<UUID, TransferTask>()
    /**
     * With SupervisorJob, one failed response send does not cancel the scope or the other sends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var transfer: DeviceFileTransfer? = null

    /** The transport of the file bytes; the last registered one is used. */
    @Volatile
    var callback: ServiceFactory? = null

    /**
     * That is 30 seconds. Each task copies the value when it is made, so a change only affects
     * later transfers.
     */
    var timeoutMillis: Long = 30_000

    fun registerFactory(factory: ServiceFactory) {
        // transports() and factory() read this when a transfer step runs, so the latest
        // registration is the one used.
        callback = factory
    }

    override fun start(connectionId: String, protobuf: ProtobufReceiver) {
        // This must run before any transfer; until transfer is set, protocol() throws.
        logger = LoggerFactory.getLogger(GfdiLogger.formatMessage("FileTransferManager", this, connectionId))
        transfer = DeviceFileTransfer(protobuf, logger)
        protobuf.addListener(this)
    }

    override fun requestFeatureCapabilities(
        deviceInfo: DeviceInfo,
        registry: ExtensionRegistryLite,
        builder: GDICore.FeatureCapabilitiesRequest.Builder,
    ) {
    }

    override fun onFeatureCapabilitiesResponse(response: GDICore.FeatureCapabilitiesResponse) {
    }

    override fun onConnectionReady(notification: GDICore.ConnectionReadyNotification?) {
        transferCallback.onConnectionReady(notification)
    }

    private fun protocol(): DeviceFileTransfer =
        transfer ?: throw TransferException("File transfer not started: no protobuf service")

    /**
     * The list is empty when no transport is registered, and then the request offers the device no
     * transport.
     */
    private fun transports(): List<Int> = listOfNotNull(callback?.transportProtocol)

    private fun factory(): ServiceFactory =
        callback ?: throw TransferException("No file transfer transport registered")

    suspend fun listFiles(filter: FilterOptions?): ListFilesResult = protocol().listItems(filter)

    /** Reads [size] bytes of item [fileId] from [offset] into [sink]. */
    fun startRead(fileId: UUID, priority: Int, size: Long?, offset: Long, sink: DataSink, compress: Boolean): FileTransferTask {
        val protocol = protocol()
        // tasks.size is read before this task is added; for example, it is 0 when no other
        // transfer is tracked.
        val task = TransferTask("Read", fileId, tasks.size, protocol, timeoutMillis)
        task.setSize(size)
        // The task is stored before start, so a transfer status that arrives quickly still finds
        // it.
        tasks[fileId] = task
        task.start(
            { protocol.readItem(fileId, priority, size, offset, transports(), compress) },
            { response, progress -> factory().sendChunk(response.transferHandle, size ?: 0L, sink, progress) },
            null,
        )
        return task
    }

    /** Writes [source] to the device as the software update at [path]. */
    fun startWrite(fileId: UUID, path: String, priority: Int, source: DataSource, compress: Boolean): FileTransferTask {
        val protocol = protocol()
        val task = TransferTask("Write", fileId, tasks.size, protocol, timeoutMillis)
        task.setSize(source.size)
        tasks[fileId] = task
        task.start(
            { protocol.writeSoftwareUpdate(fileId, path, priority, source.size, transports(), compress) },
            { response, progress ->
                source.setPosition(response.offset ?: 0L)
                factory().sendFile(response.transferHandle, source, progress)
            },
            null,
        )
        return task
    }

    /** Closes out the transfer of [fileId]; a task still running is failed with [error], if one is given. */
    fun respondToTransfer(fileId: UUID, error: TransferException?) {
        // An unknown or already removed id is ignored, so a second call does nothing.
        val task = tasks.remove(fileId) ?: return
        // With no error, the task is only forgotten, not failed.
        if (error != null) task.fail(error)
    }

    /** The device's transfer status and resource notices arrive as protobuf requests. */
    override fun onReceive(smart: GDISmartProto.Smart, responder: Responder): Boolean {
        // Anything that is not a file-access service request is left unhandled (false).
        val service = ServiceCodec.extractService(smart) ?: return false
        when {
            service.hasTransferStatusRequest() -> {
                val status = service.transferStatusRequest
                val uid = if (status.hasUid()) status.uid.tryToUuid() else null
                // Without a matching uid, the status goes to the only tracked task. With no tasks
                // or several, it is logged and dropped.
                val task = uid?.let { tasks[it] } ?: tasks.values.singleOrNull()
                if (task == null) {
                    logger.warn("Transfer status for unknown transfer $uid")
                } else {
                    task.onTransferStatus(status)
                }
            }
            service.hasResourceUpdateNotification() -> {
                val notice = service.resourceUpdateNotification
                // activePriority is null when the notice has none.
                transferCallback.onResourceUpdated(
                    ResourceUpdateEvent(notice.status, if (notice.hasActivePriority()) notice.activePriority else null),
                )
            }
            else -> return false
        }
        // Every handled request gets an empty file-access reply. It is sent on scope so onReceive
        // returns without waiting.
        scope.launch {
            responder.onMessage(ServiceCodec.createSmart(GDIFileAccess.Service.newBuilder()))
        }
        return true
    }
}
