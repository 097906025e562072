/*
 * Asks the device through the messenger to overwrite the customer GUID and returns its overwrite
 * response. The bytes are checked, wrapped in a CoreService inside a Smart message, and sent with
 * a suspending request, then the reply is unpacked. Every failure after the null check surfaces as
 * a GuidException.
 */
package gfdi

import com.garmin.proto.generated.GDICore
import com.garmin.proto.generated.GDISmartProto
import com.google.protobuf.ByteString
import device.protobuf.Messenger
import kotlin.coroutines.Continuation
import smartproto.ExtensionRegistrar

/**
 * Overwrites the customer GUID.
 */
class GuidOverwriter(
        private val messenger: Messenger,
        private val continuation: Continuation<*>?) {

    suspend fun overwriteGuid(newGuid: ByteArray?): GDICore.GarminGuidOverwriteResponse {
        // A null newGuid fails at the !! with a NullPointerException. Bytes that decode in the
        // platform charset to only whitespace are rejected.
        if (String(newGuid!!).isBlank()) {
            throw GuidException("blank or empty customer GUID")
        }

        val gareq: GDICore.GarminGuidOverwriteRequest.Builder
        try {
            gareq = GDICore.GarminGuidOverwriteRequest.newBuilder().setGarminGuid(ByteString.copyFrom(newGuid))
        } catch (e: Exception) {
            throw GuidException("failed to create GarminGuidOverwriteRequest: " + (e.message ?: ""))
        }

        val service = GDICore.CoreService.newBuilder().setGarminGuidOverwriteRequest(gareq)
        val req: GDISmartProto.Smart = ExtensionRegistrar.createSmart(service)

        val resp: GDISmartProto.Smart

        try {
            resp = messenger.request(req)
        } catch (e: Exception) {
            // A GuidException raised during the request is rethrown unchanged. Any other exception
            // becomes the cause of a new GuidException.
            if (e is GuidException) {
                throw e
            } else {
                throw GuidException("failed to overwrite customer GUID ", e)
            }
        }

        try {
            val coreService = ExtensionRegistrar.extractCoreService(resp)
            // A reply with no core service, or one without the overwrite response, is treated as a
            // device failure.
            if (coreService != null && coreService.hasGarminGuidOverwriteResponse()) {
                return coreService.garminGuidOverwriteResponse
            } else {
                throw GuidException("device failed to return GarminGuidOverwriteResponse")
            }
        } catch (e: Exception) {
            if (e is GuidException) {
                throw e
            } else {
                throw GuidException("failed to overwrite customer GUID ", e)
            }
        }

    }
}
