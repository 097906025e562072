/*
 * Runs FileTransferManager against a fake device that answers item-list, pull and push requests
 * with fixed replies and moves file data through pipe-style transport calls. The fake records
 * every request it gets, so tests can check what the manager asked for. It ends each transfer by
 * passing a TransferStatusRequest to the listener the manager registered. The tests list items
 * filtered by type, read a GDXml file, write a software update with progress, and expect a refused
 * pull or a failure status to fail the task. Two more tests rewind a SourceStream and feed
 * ReadFileTask a data message from inside its reply to the previous one.
 */
package filetransfer2

import app.compression.SourceStream
import app.filetransfer.ReadFileTask
import binary.io.ByteArrayOutputSink
import binary.io.DataSink
import binary.io.DataSource
import binary.io.FileInput
import binary.io.readUInt32
import binary.io.writeUInt16
import binary.io.writeUInt32
import com.garmin.proto.generated.GDIFileAccess
import com.garmin.proto.generated.GDIFileAccess.ItemAccessResult
import com.garmin.proto.generated.GDISmartProto
import device.protobuf.ProtobufReceiver
import device.protobuf.ProtobufRequestListener
import device.protobuf.Responder
import fit.profile.ChecksumUtil
import gfdi.ConnectionListener
import gfdi.Messenger
import gfdi.ResponseStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import smartproto.ServiceCodec

/**
 * List, read and write through FileTransferManager, with the device's end of the file-access
 * service and of the transport played here.
 */
class FileTransferManagerTest {

    /**
     * One object plays both the protobuf service (request) and the transport (sendChunk and
     * sendFile). The fields pulled and pushed carry an item's uid from the request to the later
     * transfer call, because the transport calls receive no uid.
     */
    private class DeviceEnd : ProtobufReceiver, ServiceFactory {
        /**
         * Maps each uid to the item's data type and content. linkedMapOf keeps insertion order, so
         * listings follow the order in which tests add items.
         */
        val items = linkedMapOf<UUID, Pair<GDIFileAccess.DataType, ByteArray>>()
        val requests = mutableListOf<GDIFileAccess.Service>()
        val written = ByteArrayOutputStream()
        /** The pipe sends once the test has its progress listener on the task. */
        val sendOpen = CompletableDeferred<Unit>()
        /**
         * Setting this to anything but SUCCESS makes the device refuse a pull.
         */
        var pullResult = ItemAccessResult.SUCCESS
        /**
         * When this is non-null, every status the device sends carries this reason. The last test
         * expects that reason back in a TransferStatusException.
         */
        var failure: GDIFileAccess.TransferStatusRequest.FailureReason? = null
        private var listener: ProtobufRequestListener? = null
        private var pulled: UUID? = null
        private var pushed: UUID? = null

        override fun addListener(listener: ProtobufRequestListener) {
            this.listener = listener
        }

        /**
         * Answers by which request the service holds. A service with none of the three requests
         * gets an empty Service back.
         */
        override suspend fun request(smart: GDISmartProto.Smart): GDISmartProto.Smart {
            val service = ServiceCodec.extractService(smart)!!
            requests.add(service)
            val reply = GDIFileAccess.Service.newBuilder()
            when {
                service.hasItemListRequest() -> {
                    val formats = service.itemListRequest.includedDataTypesList.map { it.format }
                    val list = GDIFileAccess.ItemListResponse.newBuilder()
                        .setStatus(GDIFileAccess.ItemListResponse.Status.SUCCESS).setNextTransactionId(5)
                    for ((id, item) in items) {
                        // An empty filter lists every item. Example: a filter of [GDXML_FULL_FILE]
                        // keeps the xml item and drops the GDXML_DATA_TYPE "FitFile" item.
                        if (formats.isEmpty() || item.first.format in formats) {
                            list.addItems(GDIFileAccess.ItemReference.newBuilder().setUid(id.toProtoUuid())
                                .setDataType(item.first).setDataSize(item.second.size.toLong()))
                        }
                    }
                    reply.setItemListResponse(list)
                }
                service.hasPullItemRequest() -> {
                    // Stored for sendChunk, which has only a buffer id and so needs this to find
                    // the item's bytes.
                    pulled = service.pullItemRequest.item.uid.tryToUuid()
                    reply.setPullItemResponse(GDIFileAccess.PullItemDataResponse.newBuilder().setResult(pullResult)
                        .setTransport(GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE).setTransferHandle(7))
                }
                service.hasPushItemRequest() -> {
                    pushed = service.pushItemRequest.item.uid.tryToUuid()
                    reply.setPushItemResponse(GDIFileAccess.PushItemDataResponse.newBuilder().setResult(ItemAccessResult.SUCCESS)
                        .setTransport(GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE).setTransferHandle(8).setOffset(0))
                }
            }
            return ServiceCodec.createSmart(reply)
        }

        override val transportProtocol = GDIFileAccess.TransportProtocol.MULTILINK_TRANSPORT_PIPE.number

        override suspend fun sendChunk(targetBufferIdentifier: Int, offset: Long, filePart: DataSink, progress: (Long, Long) -> Unit) {
            // Ignores the offset and the buffer id. It writes the whole item in one go, reports it
            // complete, then closes the transfer with a status. It can only run after a pull
            // request has set pulled.
            val data = items.getValue(pulled!!).second
            filePart.write(data)
            progress(data.size.toLong(), data.size.toLong())
            sendStatus(pulled!!)
        }

        override suspend fun sendFile(targetBufferIdentifier: Int, filePart: DataSource, progress: (Long, Long) -> Unit) {
            // Copies the file in 4-byte reads, so a 10-byte file reports progress 4, 8 and 10 out
            // of 10.
            sendOpen.await()
            val buffer = ByteArray(4)
            while (filePart.hasRemaining()) {
                val n = filePart.read(buffer, 0, buffer.size)
                written.write(buffer, 0, n)
                progress(written.size().toLong(), filePart.size)
            }
            sendStatus(pushed!!)
        }

        /** The device ends each transfer with its status, a failure reason if it failed. */
        private fun sendStatus(id: UUID) {
            val status = GDIFileAccess.TransferStatusRequest.newBuilder().setUid(id.toProtoUuid())
            failure?.let { status.setFailureReason(it) }
            val smart = ServiceCodec.createSmart(GDIFileAccess.Service.newBuilder().setTransferStatusRequest(status))
            // Delivered as if the device had sent it. The Responder discards whatever the manager
            // replies.
            listener!!.onReceive(smart, object : Responder {
                override suspend fun onMessage(smart: GDISmartProto.Smart) {}
            })
        }
    }

    private val device = DeviceEnd()
    /**
     * Callback events are ignored. The tests look only at the tasks and at the requests the device
     * recorded.
     */
    private val manager = FileTransferManager(object : TransferCallback {
        override fun onResourceUpdated(event: ResourceUpdateEvent) {}
        override fun onNewItemsAvailable(info: MutableList<out FileInfo>) {}
        override fun onFlagsUpdated(event: FlagsUpdateEvent) {}
        override fun onSyncNotification() {}
    }).apply {
        // The same object serves as both protobuf receiver and transport factory, so requests and
        // transfers see one item map.
        start("test", device)
        registerFactory(device)
    }

    private fun gdxml(format: GDIFileAccess.DataType.Format, name: String? = null) =
        GDIFileAccess.DataType.newBuilder().setFormat(format).apply { name?.let { setGdxmlString(it) } }.build()

    @Test
    fun listsByTypeAndReadsTheDeviceXml() = runBlocking {
        val xmlId = UUID.randomUUID()
        val xml = "<Device><Model>RTL</Model></Device>".toByteArray()
        device.items[UUID.randomUUID()] = gdxml(GDIFileAccess.DataType.Format.GDXML_DATA_TYPE, "FitFile") to ByteArray(3)
        device.items[xmlId] = gdxml(GDIFileAccess.DataType.Format.GDXML_FULL_FILE) to xml

        // Asks only for "GDXml". The assert below shows this becomes a single GDXML_FULL_FILE type
        // in the request, so the device leaves the FitFile item out of the listing.
        val files = manager.listFiles(FilterOptions(emptySet(), setOf("GDXml")))
        assertEquals(GDIFileAccess.DataType.Format.GDXML_FULL_FILE,
            device.requests.single().itemListRequest.includedDataTypesList.single().format)
        val file = files.files.single()
        assertEquals("GDXml", file.dataType)
        assertEquals(xmlId, file.fileId)

        val sink = ByteArrayOutputSink()
        val task = manager.startRead(file.fileId, 0, file.size, 0L, sink, true)
        withTimeout(5000) { task.await() }
        manager.respondToTransfer(file.fileId, null)
        assertArrayEquals(xml, sink.toByteArray())
        // The last recorded request is the pull, and it asked for a compression window of 15.
        assertEquals(15, device.requests.last().pullItemRequest.requestedCompressionWindow)
    }

    @Test
    fun writesTheUpdateToItsPathWithProgress() = runBlocking {
        val update = File.createTempFile("update", ".gcd").apply { writeBytes(ByteArray(10) { it.toByte() }); deleteOnExit() }
        val progress = mutableListOf<Long>()
        val task = manager.startWrite(UUID.randomUUID(), "GARMIN/GUPDATE.GCD", 0, FileInput(update), false)
        // Keeps only reports where sent equals total. The result [10] shows the write reached its
        // end exactly once.
        task.setProgressListener { sent, total -> if (sent == total) progress.add(sent) }
        // The transport starts sending only now, after the listener is attached, so no report is
        // lost.
        device.sendOpen.complete(Unit)
        withTimeout(5000) { task.await() }
        val push = device.requests.single().pushItemRequest
        // The path passed to startWrite travels as the item's softwareUpdatePath, along with the
        // SOFTWARE_UPDATE format and the file's 10-byte size.
        assertEquals("GARMIN/GUPDATE.GCD", push.item.dataType.softwareUpdatePath)
        assertEquals(GDIFileAccess.DataType.Format.SOFTWARE_UPDATE, push.item.dataType.format)
        assertEquals(10L, push.item.dataSize)
        assertArrayEquals(update.readBytes(), device.written.toByteArray())
        assertEquals(listOf(10L), progress)
    }

    @Test
    fun aDeflatedSourceReadsAgainFromTheStart() {
        val file = File.createTempFile("update", ".gcd").apply { writeBytes(ByteArray(100) { it.toByte() }); deleteOnExit() }
        val source = SourceStream(FileInput(file), 6)
        fun readAll() = ByteArrayOutputStream().apply {
            val buffer = ByteArray(16)
            while (source.hasRemaining()) {
                val n = source.read(buffer, 0, buffer.size)
                // A zero-byte read also ends the loop, so a stream that says data remains but
                // yields none can't loop forever.
                if (n == 0) break
                write(buffer, 0, n)
            }
        }.toByteArray()
        val first = readAll()
        source.setPosition(0)
        // This check stops two empty passes from counting as equal.
        assertTrue(first.isNotEmpty())
        assertArrayEquals(first, readAll())
    }

    @Test
    fun aGfdiReadTakesTheDataSentRightAfterItsAck() = runBlocking {
        // Two data messages (5004) of one byte each: flags, CRC of the data so far, offset, data.
        var crc = 0
        // Each message is 8 bytes: byte 0 is zero, the running CRC sits at offset 1, the offset at
        // 3 and the data byte at 7. Message 0 sits at offset 0 and holds 1; message 1 sits at
        // offset 1 and holds 2.
        val messages = listOf<Byte>(1, 2).mapIndexed { i, b ->
            crc = ChecksumUtil.update(crc, b)
            ByteArray(8).apply { writeUInt16(1, crc); writeUInt32(3, i); this[7] = b }
        }
        lateinit var task: ReadFileTask
        val device = object : gfdi.Responder {
            // The device sends its next message as soon as it has the ACK.
            override suspend fun respond(status: ResponseStatus, data: ByteArray?) {
                // Sends the second message only while the uint32 at byte 1 of the task's reply is
                // below 2, so the chain stops after one extra message.
                if (data!!.readUInt32(1) < 2) task.deliverResponse(5004, messages[1], this)
            }
        }
        val messenger = object : Messenger {
            override fun maxPayloadSize() = 512
            override fun registerListener(type: Int, listener: ConnectionListener) {}
            override suspend fun sendRequest(type: Int, data: ByteArray): ByteArray {
                // The first data message reaches the task before sendRequest has returned its own
                // reply.
                task.deliverResponse(5004, messages[0], device)
                // The reply puts 2 at byte 1, and the two messages together carry 2 data bytes.
                return ByteArray(5).apply { writeUInt32(1, 2) }
            }
        }
        // task is lateinit because the messenger and the responder above call into it. It must be
        // assigned before download sends any request.
        task = ReadFileTask(messenger, 1, 2000, false) { _, _ -> }
        val output = ByteArrayOutputStream()
        task.download(output)
        assertArrayEquals(byteArrayOf(1, 2), output.toByteArray())
    }

    @Test
    fun aRefusedReadAndAFailedStatusFailTheTask() {
        val id = UUID.randomUUID()
        device.items[id] = gdxml(GDIFileAccess.DataType.Format.GDXML_FULL_FILE) to ByteArray(4)
        // First case: the device refuses the pull, and the exception carries that refusal result.
        device.pullResult = ItemAccessResult.UNKNOWN_ITEM
        val refused = manager.startRead(id, 0, 4L, 0L, ByteArrayOutputSink(), false)
        val e = assertThrows(ItemAccessException::class.java) { runBlocking { withTimeout(5000) { refused.await() } } }
        assertEquals(ItemAccessResult.UNKNOWN_ITEM, e.itemAccessResult)

        device.pullResult = ItemAccessResult.SUCCESS
        // Second case: the pull succeeds, but the status that closes the transfer carries a
        // failure reason.
        device.failure = GDIFileAccess.TransferStatusRequest.FailureReason.CANCELLED_BY_DEVICE
        val cancelled = manager.startRead(id, 0, 4L, 0L, ByteArrayOutputSink(), false)
        val s = assertThrows(TransferStatusException::class.java) { runBlocking { withTimeout(5000) { cancelled.await() } } }
        assertEquals(GDIFileAccess.TransferStatusRequest.FailureReason.CANCELLED_BY_DEVICE, s.failureReason)
    }
}
