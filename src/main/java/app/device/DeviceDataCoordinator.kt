package app.device

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Networking queries and sends go to the LocalStore; local media loads go to the Refresher.
 */
class DeviceDataCoordinator (
    private val deviceNetworkingDataSource: LocalStore,
    private val deviceMediaLocalDataSource: Refresher,
): ListingSource, CoroutineScope {
    private val scopeJob = Job()
    /**
     * The coroutine scope runs on Dispatchers.Default, and one Job is the parent of every
     * coroutine launched in it.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.Default

    /********************
     * ListingSource interface functions
     *********************/
    override suspend fun queryDevices(ipAddress: String, port: Int, mediaTypes: List<Int>) =
        deviceNetworkingDataSource.queryDevices(ipAddress, port, mediaTypes)

    override suspend fun loadLocalMedia() = deviceMediaLocalDataSource.refresh()
    override suspend fun sendDeviceRequest(ipAddress: String, port: Int, request: String) = deviceNetworkingDataSource.sendRequest(ipAddress, port, request)

}
