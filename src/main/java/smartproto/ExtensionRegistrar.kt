package smartproto

import com.garmin.proto.generated.GDICore
import com.garmin.proto.generated.GDICoreExtension
import com.garmin.proto.generated.GDISmartProto

/** Wraps the core service into the Smart envelope of a protobuf request (5043) and back. */
object ExtensionRegistrar {
    @JvmStatic
    fun createSmart(service: GDICore.CoreService.Builder): GDISmartProto.Smart =
        GDISmartProto.Smart.newBuilder().setExtension(GDICoreExtension.coreService, service.build()).build()

    @JvmStatic
    fun extractCoreService(smart: GDISmartProto.Smart): GDICore.CoreService? =
        if (smart.hasExtension(GDICoreExtension.coreService)) smart.getExtension(GDICoreExtension.coreService) else null
}
