/*
 * Builds file-access protobuf requests for a connected device, sends them through the messenger,
 * and turns the replies into results or typed exceptions. Writes enter through writeItemByType or
 * writeSoftwareUpdate, which only choose a data type and then hand off to writeItemData. Reads
 * enter through readItem. Both paths send via sendServiceRequest, log any device error details,
 * and run checkResult before requiring the transfer fields. listItems instead loops over paged
 * item-list requests, carrying the device's session id forward until none is returned, and sorts
 * the gathered items by creation id. When compression is asked for, the window requested is 15,
 * and a window in the reply must fall in 9..15.
 */
package filetransfer2

import com.garmin.proto.generated.GDIFileAccess
import com.garmin.proto.generated.GDISmartProto
import device.protobuf.Messenger
import org.slf4j.Logger
import smartproto.ServiceCodec
import java.util.UUID

class DeviceFileTransfer(
    private val messenger: Messenger,
    private val logger: Logger,
) {
    /**
     * Shared by readItem and writeItemData to vet the window the device replies with, so a reply
     * of 8 or 16 makes those methods throw a compression failure.
     */
    companion object CompressionWindow {
        // Accepted window sizes are 9 through 15.
        fun isValidCompressionWindow(value: Int): Boolean = value in 9..15
    }

    /**
     * Wraps the builder in a smart message, sends it and unwraps the file access service from the
     * reply. Any exception from the send is rethrown as a TransferException whose message starts
     * with the operation name, such as "Write failed: Failed to send proto request: ...", with the
     * original kept as the cause. A reply without the service also throws rather than returning
     * null.
     */
    private suspend fun sendServiceRequest(
        builder: GDIFileAccess.Service.Builder,
        operation: String,
    ): GDIFileAccess.Service {
        val responseSmart = try {
            messenger.request(ServiceCodec.createSmart(builder))
        } catch (requestException: Exception) {
            throw TransferException(
                "$operation failed: Failed to send proto request: ${requestException.message}",
                requestException,
            )
        }
        return ServiceCodec.extractService(responseSmart)
            ?: throw TransferException("$operation failed: Response is missing file access service")
    }

    /**
     * Sends one push request and checks the reply in a fixed order. The push response and its
     * result must exist, and device error details are logged and collected. A DATA_TYPE_ERROR with
     * both data-specific fields becomes a DataSpecificException, and any other non-success result
     * goes through checkResult. Only then are transport, handle and offset required. The returned
     * response carries the device's handle, the transport number, the start offset and the
     * accepted compression window, or null for the window.
     */
    private suspend fun writeItemData(
        uuid: UUID,
        dataType: GDIFileAccess.DataType.Builder,
        priority: Int,
        dataSize: Long,
        transports: Collection<Int>,
        requestCompression: Boolean,
    ): TransferItemResponse {
        val itemRef = GDIFileAccess.ItemReference.newBuilder()
            .setDataType(dataType)
            .setDataSize(dataSize)
            .setUid(uuid.toProtoUuid())
        val push = GDIFileAccess.PushItemDataRequest.newBuilder()
            .setItem(itemRef)
            .setPriority(priority)
            .addAllSupportedTransports(transports.toTransportProtocols())
        // Window 15 is the top of the accepted range. Without this flag no window is requested,
        // and a window in the reply is then treated as a failure below.
        if (requestCompression) {
            push.requestedCompressionWindow = 15
        }
        val request = GDIFileAccess.Service.newBuilder().setPushItemRequest(push)
        val response = sendServiceRequest(request, "Write")
        val push2 =
            if (response.hasPushItemResponse()) {
                response.pushItemResponse
            } else {
                throw TransferException("Write failed: Response is missing push item response")
            }
        val result =
            if (push2.hasResult()) {
                push2.result
            } else {
                throw TransferException("Write failed: Push item response is missing result")
            }
        // Collects the same detail text that is logged, so it can be appended to the checkResult
        // message. With a path of a and code 3 it reads "path a, code 3, ", trailing separator
        // included.
        val errorDetailsBuilder = StringBuilder()
        if (push2.hasFilePath() || push2.hasErrorCode() || push2.hasErrorSource()) {
            val messageBuilder = StringBuilder("Device write error details: ")
            if (push2.hasFilePath()) {
                val info = "path ${push2.filePath}, "
                messageBuilder.append(info)
                errorDetailsBuilder.append(info)
            }
            if (push2.hasErrorCode()) {
                val info = "code ${push2.errorCode}, "
                messageBuilder.append(info)
                errorDetailsBuilder.append(info)
            }
            if (push2.hasErrorSource()) {
                val info = "source ${push2.errorSource}, "
                messageBuilder.append(info)
                errorDetailsBuilder.append(info)
            }
            logger.warn(messageBuilder.toString())
        }
        // Checked before checkResult because checkResult would turn DATA_TYPE_ERROR into a generic
        // ItemAccessException. The data-specific exception is used only when both source and code
        // are present.
        if (push2.result == GDIFileAccess.ItemAccessResult.DATA_TYPE_ERROR &&
            push2.hasDataSpecificErrorSource() &&
            push2.hasDataSpecificErrorCode()
        ) {
            throw DataSpecificException(
                push2.dataSpecificErrorSource,
                push2.dataSpecificErrorCode,
                "Write failed: ",
            )
        }
        // Throws for every result but SUCCESS, so the field checks that follow only run on a
        // successful reply.
        checkResult(result, "Write", errorDetailsBuilder.toString())
        // A write requires an offset as well as transport and handle, because the returned
        // response passes the device's offset back to the caller.
        if (!push2.hasTransport() ||
            !push2.hasTransferHandle() ||
            !push2.hasOffset()
        ) {
            throw TransferException("Write failed: Push item response has missing fields")
        }
        var compressionWindow: Int? = null
        // A window is kept only if compression was requested and the value lies in 9..15. For
        // example, a reply of 12 to a request with compression on is accepted, while any window
        // sent in reply to a request without compression throws.
        if (push2.hasCompressionWindow()) {
            if (!isValidCompressionWindow(push2.compressionWindow) ||
                !requestCompression
            ) {
                throw TransferStatusException.compressionFailure(
                    "Device has invalid push compression window ${push2.compressionWindow}",
                )
            }
            logger.info("Device push compression window: ${push2.compressionWindow}")
            compressionWindow = push2.compressionWindow
        }
        return TransferItemResponse(
            push2.transferHandle,
            push2.transport.number,
            push2.offset,
            compressionWindow,
        )
    }

    /**
     * Maps raw numbers to transport enum values with the protobuf forNumber lookup, which yields
     * null for numbers the enum does not define. Those numbers are logged and dropped, so a list
     * of only unknown numbers produces an empty collection and the request goes out with no
     * supported transports.
     */
    private fun Collection<Int>.toTransportProtocols(): Collection<GDIFileAccess.TransportProtocol> {
        val newList = mutableListOf<GDIFileAccess.TransportProtocol>()
        for (number in this) {
            val transportProtocol = GDIFileAccess.TransportProtocol.forNumber(number)
            if (transportProtocol == null) {
                logger.warn("Invalid transport protocol: $number")
            }
            transportProtocol?.let { newList.add(it) }
        }
        return newList
    }

    /**
     * Turns a device access result into either a normal return for SUCCESS or an
     * ItemAccessException. The exception carries the result and a message built from the action
     * name, a cause text and the collected details. Any result not listed falls to the else branch
     * and is reported as an unknown internal error.
     */
    fun checkResult(
        result: GDIFileAccess.ItemAccessResult,
        action: String,
        errorCode: String,
    ) {
        when (result) {
            GDIFileAccess.ItemAccessResult.SUCCESS -> {
                return
            }

            GDIFileAccess.ItemAccessResult.ITEM_TYPE_NOT_SUPPORTED -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Data type is not supported $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.NO_SUPPORTED_TRANSPORT -> {
                throw ItemAccessException(
                    result,
                    "$action failed: No supported transports in common $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.NO_AVAILABLE_RESOURCES -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Insufficient resources on device $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.INVALID_PARAMS -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Device failed to process params $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.INTERNAL_ERROR -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Device internal error $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.INVALID_OFFSET -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Provided offset is invalid $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.AMBIGUOUS_DATA_TYPE -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Ambiguous data type. Likely missing dataType gdxml_file_identifier $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.UNKNOWN_ITEM -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Provided id doesn't exist $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.NO_SPACE -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Not enough space on device $errorCode",
                )
            }

            // Reached only when the caller found no data-specific source and code, since readItem
            // and writeItemData throw DataSpecificException first when both are present.
            GDIFileAccess.ItemAccessResult.DATA_TYPE_ERROR -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Data type error without data type error details $errorCode",
                )
            }

            GDIFileAccess.ItemAccessResult.CONFLICTING_PUSH_REQUEST -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Another app running push with different priority $errorCode",
                )
            }

            else -> {
                throw ItemAccessException(
                    result,
                    "$action failed: Unknown device internal error $errorCode",
                )
            }
        }
    }

    /**
     * Requests the item list page by page. The first request carries the filter; each later one
     * carries only the session id from the previous reply, and the loop ends once a reply has no
     * session id. Every failure throws ItemListException holding the items gathered so far, so
     * callers can keep partial results.
     */
    suspend fun listItems(filter: FilterOptions?): ListFilesResult {
        val items = mutableListOf<FileInfo>()
        // Shared across all pages and handed to each toFileInfo call, so whatever it records on
        // one page is still there on the next.
        val timeCompRefs = mutableMapOf<Int, String>()
        var responseSession: Int? = null
        var responseTransId: Int? = null
        var errorCode: Int? = null
        do {
            val requestBuilder = GDIFileAccess.ItemListRequest.newBuilder()
            // Once a session id exists only that id is sent, so transaction id, flags and data
            // types are set on the first request alone.
            if (responseSession != null) {
                requestBuilder.setSessionId(responseSession)
            } else if (filter != null) {
                filter.transactionId?.let { requestBuilder.setTransactionId(it.toInt()) }
                for (flag in filter.excludedFlags) {
                    requestBuilder.addExcludeAllFlags(flag.toProtoUuid())
                }
                for (flag in filter.requestedFlags) {
                    requestBuilder.addGetFlags(flag.toProtoUuid())
                }
                val dataTypes = filter.dataTypes
                if (dataTypes != null) {
                    for (dataType in dataTypes) {
                        requestBuilder.addIncludedDataTypes(dataType.toProtoDataType())
                    }
                }
            }
            val service = GDIFileAccess.Service.newBuilder().setItemListRequest(requestBuilder)
            val requestMessage = ServiceCodec.createSmart(service)
            val response: GDISmartProto.Smart =
                try {
                    messenger.request(requestMessage)
                } catch (requestException: Exception) {
                    throw ItemListException(
                        items,
                        "Failed to send item list request",
                        requestException,
                    )
                }
            val fileListService =
                ServiceCodec.extractService(response)
                    ?: throw ItemListException(
                        items,
                        "Item list response missing file access service",
                    )
            if (!fileListService.hasItemListResponse()) {
                throw ItemListException(items, "Missing item list response")
            }
            val itemResponse = fileListService.itemListResponse
            if (!itemResponse.hasStatus()) {
                throw ItemListException(items, "Missing item list status")
            }
            val status = itemResponse.status
            // errorCode is filled only from this failing reply and is used just in the exception
            // text. A malformed filter data type is logged before throwing.
            if (status != GDIFileAccess.ItemListResponse.Status.SUCCESS) {
                if (itemResponse.hasErrorCode()) {
                    errorCode = itemResponse.errorCode
                }
                if (itemResponse.hasMalformedDataType()) {
                    logger.warn("Invalid dataType in itemList filter: ${itemResponse.malformedDataType}")
                }
                throw ItemListException(
                    items,
                    "Item list request failed: status=$status, errorCode=$errorCode",
                    null,
                    status,
                )
            }
            for (itemRef in itemResponse.itemsList) {
                // Entries for which toFileInfo returns null are skipped rather than failing the
                // page.
                itemRef.toFileInfo(timeCompRefs, filter?.requestedFlags)?.let { items.add(it) }
            }
            responseSession =
                if (itemResponse.hasSessionId()) {
                    itemResponse.sessionId
                } else {
                    null
                }
            // Overwritten on each page, so the value returned is the next transaction id from the
            // last page. If that page has none, the call throws after the loop even though items
            // were gathered.
            responseTransId =
                if (itemResponse.hasNextTransactionId()) {
                    itemResponse.nextTransactionId
                } else {
                    null
                }
        } while (responseSession != null)
        // Items are sorted by creation id before return, whatever order the pages delivered them
        // in.
        return ListFilesResult(
            items.sortedWith(ItemComparator()),
            responseTransId
                ?: throw ItemListException(
                    items,
                    "Transaction ID missing from item list response",
                ),
        )
    }

    /**
     * Sends one pull request. Its reply checks match writeItemData, except that no offset is
     * required or returned, since the caller supplied the offset.
     */
    suspend fun readItem(
        uuid: UUID,
        priority: Int,
        dataSize: Long?,
        offset: Long,
        transports: Collection<Int>,
        requestCompression: Boolean,
    ): TransferItemResponse {
        val itemRef = GDIFileAccess.ItemReference.newBuilder()
            .setUid(uuid.toProtoUuid())
        // Only the counter byte test uuid gets a data type and a size. For any other uuid the item
        // reference holds just the uid, and dataSize is ignored.
        if (uuid == DeviceStatus.counterByteTestUuid()) {
            itemRef.setDataType(
                GDIFileAccess.DataType.newBuilder()
                    .setFormat(GDIFileAccess.DataType.Format.SPECIAL_CASE)
                    .setSpecialCase(
                        GDIFileAccess.DataType.SpecialCase.COUNTER_BYTE_TEST,
                    ).build(),
            )
            if (dataSize != null) {
                // A value of -123 leaves the size unset with a debug log, while null leaves it
                // unset with a warning.
                if (dataSize == -123L) {
                    logger.debug("Skipped setting the dataSize for COUNTER_BYTE_TEST special case.")
                } else {
                    itemRef.setDataSize(dataSize)
                }
            } else {
                logger.warn("File size for read request not set.")
            }
        }
        val request = GDIFileAccess.PullItemDataRequest.newBuilder()
            .setPriority(priority)
            .setItem(itemRef)
            .addAllSupportedTransports(transports.toTransportProtocols())
            .setOffset(offset)
        if (requestCompression) {
            request.requestedCompressionWindow = 15
        }
        val req = GDIFileAccess.Service.newBuilder().setPullItemRequest(request)
        val response = sendServiceRequest(req, "Read")
        val pull =
            if (response.hasPullItemResponse()) {
                response.pullItemResponse
            } else {
                throw TransferException("Read failed: Response is missing pull item response")
            }
        val result =
            if (pull.hasResult()) {
                pull.result
            } else {
                throw TransferException("Read failed: Pull item response is missing result")
            }
        val errorDetailsBuilder = StringBuilder()
        if (pull.hasFilePath() || pull.hasErrorCode() || pull.hasErrorSource()) {
            val messageBuilder = StringBuilder("Device read error details: ")
            if (pull.hasFilePath()) {
                val info = "path ${pull.filePath}, "
                messageBuilder.append(info)
                errorDetailsBuilder.append(info)
            }
            if (pull.hasErrorCode()) {
                val info = "code ${pull.errorCode}, "
                messageBuilder.append(info)
                errorDetailsBuilder.append(info)
            }
            if (pull.hasErrorSource()) {
                val info = "source ${pull.errorSource}, "
                messageBuilder.append(info)
                errorDetailsBuilder.append(info)
            }
            logger.warn(messageBuilder.toString())
        }
        if (pull.result == GDIFileAccess.ItemAccessResult.DATA_TYPE_ERROR &&
            pull.hasDataSpecificErrorSource() &&
            pull.hasDataSpecificErrorCode()
        ) {
            throw DataSpecificException(
                pull.dataSpecificErrorSource,
                pull.dataSpecificErrorCode,
                "Read failed: ",
            )
        }
        checkResult(result, "Read", errorDetailsBuilder.toString())
        if (!pull.hasTransport() ||
            !pull.hasTransferHandle()
        ) {
            // When both fields are missing, the message names only transport.
            val item = if (!pull.hasTransport()) "transport" else "handle"
            throw TransferException("Read failed: Pull item response missing $item")
        }
        var compressionWindow: Int? = null
        if (pull.hasCompressionWindow()) {
            if (!isValidCompressionWindow(pull.compressionWindow) ||
                !requestCompression
            ) {
                throw TransferStatusException.compressionFailure(
                    "Device has invalid pull compression window ${pull.compressionWindow}",
                )
            }
            logger.info("Device pull compression window: ${pull.compressionWindow}")
            compressionWindow = pull.compressionWindow
        }
        // Offset is null here because a read starts at the offset the caller sent.
        return TransferItemResponse(
            pull.transferHandle,
            pull.transport.number,
            null,
            compressionWindow,
        )
    }

    /**
     * Chooses the data type from the type string. "CounterByteTest" maps to the special case and
     * "GDXml" is refused. Any name starting with AD_HOC_, such as AD_HOC_LOG, becomes a plain
     * DATA_XFER type with no name attached. Every other string is sent as the gdxml type string
     * itself.
     */
    suspend fun writeItemByType(
        uuid: UUID,
        sType: String,
        priority: Int,
        dataSize: Long,
        transports: Collection<Int>,
        requestCompression: Boolean,
    ): TransferItemResponse {
        var dataType: GDIFileAccess.DataType.Builder
        if (sType == "CounterByteTest") {
            dataType =
                GDIFileAccess.DataType.newBuilder()
                    .setFormat(GDIFileAccess.DataType.Format.SPECIAL_CASE)
                    .setSpecialCase(GDIFileAccess.DataType.SpecialCase.COUNTER_BYTE_TEST)
        } else if (sType == "GDXml") {
            throw TransferException("Write Garmin Device XML not supported")
        } else if (sType.startsWith("AD_HOC_")) {
            dataType = GDIFileAccess.DataType.newBuilder().setFormat(GDIFileAccess.DataType.Format.DATA_XFER)
        } else {
            dataType =
                GDIFileAccess.DataType.newBuilder()
                    .setFormat(GDIFileAccess.DataType.Format.GDXML_DATA_TYPE)
                    .setGdxmlString(sType)
        }
        return writeItemData(
            uuid = uuid,
            dataType = dataType,
            priority = priority,
            dataSize = dataSize,
            transports = transports,
            requestCompression = requestCompression,
        )
    }

    /**
     * Sends the given path in a SOFTWARE_UPDATE data type. Everything after that, including the
     * reply checks, follows writeItemData.
     */
    suspend fun writeSoftwareUpdate(
        uuid: UUID,
        filePath: String,
        priority: Int,
        dataSize: Long,
        transports: Collection<Int>,
        requestCompression: Boolean,
    ): TransferItemResponse {
        val softwarePath = GDIFileAccess.DataType.newBuilder().setSoftwareUpdatePath(filePath)
        val dataType = softwarePath.setFormat(GDIFileAccess.DataType.Format.SOFTWARE_UPDATE)
        return writeItemData(uuid, dataType, priority, dataSize, transports, requestCompression)
    }

    /**
     * Orders items by creation id ascending. Items with equal ids keep the order they were
     * gathered in, since sortedWith is stable.
     */
    class ItemComparator : Comparator<FileInfo> {
        override fun compare(
            a: FileInfo,
            b: FileInfo,
        ): Int = compareValues(a.creationId, b.creationId)
    }
}
