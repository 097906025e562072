package smartproto

import com.garmin.proto.generated.GDIFileAccess
import com.garmin.proto.generated.GDIFileAccessExtension
import com.garmin.proto.generated.GDISmartProto

/** Wraps the file access service into the Smart envelope and back. */
object ServiceCodec {
    @JvmStatic
    fun createSmart(service: GDIFileAccess.Service.Builder): GDISmartProto.Smart =
        GDISmartProto.Smart.newBuilder().setExtension(GDIFileAccessExtension.fileAccessService, service.build()).build()

    @JvmStatic
    fun extractService(smart: GDISmartProto.Smart): GDIFileAccess.Service? =
        if (smart.hasExtension(GDIFileAccessExtension.fileAccessService)) {
            smart.getExtension(GDIFileAccessExtension.fileAccessService)
        } else {
            null
        }
}
