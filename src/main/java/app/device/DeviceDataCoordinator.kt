/*
 * Serves media listing by calling LocalStore for remote data and a Refresher for local media. It
 * also provides its own coroutine scope, backed by a private Job, on the default dispatcher.
 */
package app.device

import app.device2.UpdateResult
import app.model.MediaFile2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DeviceDataCoordinator (
    private val deviceNetworkingDataSource: LocalStore,
    private val deviceMediaLocalDataSource: Refresher,
): ListingSource, CoroutineScope {
    /**
     * Every coroutine started in this scope is a child of scopeJob and runs on
     * Dispatchers.Default, so cancelling scopeJob stops them all.
     */
    private val scopeJob = Job()
    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.Default

    /********************
     * ListingSource interface functions
     *********************/
    override suspend fun deleteMediaFiles(ipAddress: String, port: Int, files: List<String>) =
        deviceNetworkingDataSource.requestFileInfo(ipAddress, port, files)

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadLocalMedia() = deviceMediaLocalDataSource.refresh() as UpdateResult<List<MediaFile2>>
    override suspend fun listMedia(ipAddress: String, port: Int, path: String) = deviceNetworkingDataSource.getMediaList(ipAddress, port, path)

}
