/*
 * Loads media listings from the connected device into a map keyed by MediaFilter and publishes it
 * as GalleryState through uiState. Every edit (tooltips, selection, deletion, download success)
 * builds a new galleryItemsMap and pushes a fresh Success that wraps it. Downloads run through
 * pendingAction: downloadMediaFile or downloadAndDeleteGalleryItem sets it, enqueueDownload queues
 * it with deviceManager, and a flow combining device upload events with downloadStateFlow turns
 * each event into the MediaItemState list posted to downloadStates. Download-and-delete continues
 * in downloadMedia, which deletes the file on the device before reporting success. Permission
 * prompts go out as Event values on permissionRequests, SD card errors feed mediaSource (which
 * resolveMediaTypes reads), and one ExoPlayer is created on demand and released by cleanUp.
 */
package com.garmin.android.apps.variamobile.presentation.media

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.ble.DeviceController
import app.ble.WiFiConnectionError
import app.ble.WiFiConnectionState
import devicemanager.DeviceManager2
import app.device.SettingsEditor
import app.device.toMediaUiModel
import app.device.handlers.DeviceEvent
import app.device2.UpdateResult
import app.di.Event
import app.di.formatDate
import app.model.MediaFile2
import app.media.di.MediaItemModel
import app.radar.systemstate.SystemStateManager
import app.storage.DownloadManager
import app.storage.SaveLocation
import app.storage.StorageLocation
import app.storage.UploadState
import app.storage.UploadTarget
import app.systemmessage.SystemMessage
import app.ui.isSameDay
import ble.connection.BleDevice
import image.cache.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class GalleryViewModel(
    private val preferenceRepository: SettingsEditor,
    private val deviceManager: DeviceManager2,
    private val systemStateManager: SystemStateManager,
    private val appContext: Context,
) : ViewModel() {

    /**
     * Each prompt is emitted on permissionRequests, and the UI answers through
     * onPermissionRequestSatisfied2 or onPermissionRequestDenied2.
     * ReadExternalStoragePermissionRequest gates media loading. GenericPermissionRequest gates the
     * download held in pendingAction.
     */
    sealed class PermissionRequest {
        /**
         * Only requestReadPermission sets navigateToAppSettings to true; requestMediaItems emits
         * the default false.
         */
        data class ReadExternalStoragePermissionRequest(val navigateToAppSettings: Boolean = false) : PermissionRequest()

        object GenericPermissionRequest : PermissionRequest()
    }

    /**
     * Loading is set while fetchMediaItems2 runs, Error when loadMediaItems fails, and Success
     * carries the whole filter-to-items map.
     */
    sealed class GalleryState {
        object Loading : GalleryState()
        class Success(val galleryItemsMap: Map<MediaFilter, List<GalleryItem>>) : GalleryState()
        class Error(val error: WiFiConnectionError) : GalleryState()
    }

    /**
     * Starts as an empty Success, not Loading, so observers see an empty gallery until the first
     * fetch.
     */
    private val _uiState =
        MutableStateFlow<GalleryState>(GalleryState.Success(emptyMap()))
    val uiState: StateFlow<GalleryState> = _uiState

    /**
     * The working copy of the gallery. Each edit swaps in a new map and then publishes a new
     * Success, so an emitted map is never changed in place. After a fetch its keys are PhotosOnly,
     * VideosOnly and AllMedia.
     */
    private var galleryItemsMap: Map<MediaFilter, List<GalleryItem>> = emptyMap()

    /**
     * Reset to 0 by cleanUp; nothing else here reads or writes it.
     */
    var position = 0
    private var exoPlayer: ExoPlayer? = null
    /**
     * The URL currently loaded in the player; playVideo skips reloading when asked for the same
     * URL, and cleanUpExoPlayer clears it so the next call loads again.
     */
    private var currentUrl: String? = null

    /**
     * The one download operation in flight; a new download call overwrites it. The combined flow
     * reads it on every emission to decide which item an upload event belongs to. It is cleared on
     * success, on a failed device delete and when the generic permission is denied.
     */
    private var pendingAction: GalleryOperation? = null

    /**
     * Mirror of the AllMedia list taken from each collected Success, plus items appended when an
     * upload finishes; containsItem searches it.
     */
    private var mediaItems = listOf<GalleryItem>()

    /**
     * 1-based position of the selected item within its filter list, recomputed by
     * updatePositionInfo; 0 means no selection or not found.
     */
    var currentIndex: Int = 0
        private set
    var itemCount = 0
        private set

    /**
     * requestMediaItems reads the content of the last emitted value so it does not ask for read
     * permission twice.
     */
    private val _permissionRequests = MutableLiveData<Event<PermissionRequest>>()
    val permissionRequests: LiveData<Event<PermissionRequest>> get() = _permissionRequests

    private val _deleteStatus = MutableLiveData<Event<LoadState>>()
    val deleteStatus: LiveData<Event<LoadState>> get() = _deleteStatus

    /**
     * Holds the uri of the item in the most recent download state.
     */
    private val _downloadStatus = MutableLiveData<String>()
    val downloadStatus: LiveData<String> get() = _downloadStatus

    private val _selectedItem = MutableLiveData<GalleryItem?>(null)
    val selectedItem: LiveData<GalleryItem?> get() = _selectedItem

    /**
     * selectMediaItem calls cancelAll on this loader before changing the selection.
     */
    private val _playbackController = ImageLoader.getInstance(appContext)
    val playbackController get() = _playbackController

    /**
     * Second input of the combine in init. downloadMedia writes here after the device delete so
     * the combined flow emits the final state without a new device event.
     */
    private val downloadStateFlow = MutableStateFlow(emptyList<MediaItemState>())
    private val _downloadStates = MutableLiveData<List<MediaItemState>>()
    val downloadStates: LiveData<List<MediaItemState>> get() = _downloadStates

    /**
     * True when the SD card reports corrupt, missing or incompatible; resolveMediaTypes then
     * limits fetching to AllMedia. Null until the first SDErrors event.
     */
    private val _mediaSource = MediatorLiveData<Boolean>()
    val mediaSource: LiveData<Boolean> get() = _mediaSource

    private val _selectionMode = MutableStateFlow(false)
    val selectionMode: StateFlow<Boolean> get() = _selectionMode

    /**
     * Number of items selected in selection mode; onItemSelectionToggled stops it from growing
     * past 10.
     */
    private val _selectedCount = MutableStateFlow(0)
    val selectedCount: StateFlow<Int> get() = _selectedCount

    var menuState = MutableLiveData<Any>()
        private set

    init {
        // Add source to the mediator
        _mediaSource.addSource(deviceManager.observeConnectionState()) { connectionStatus ->
            if (connectionStatus is DeviceController.ConnectionStatus.KnownStatus) {
                val connectionState = connectionStatus.connectionState
                if (connectionState is BleDevice.ConnectionState.Operational) {
                    // Each Operational status adds an observer on that connection's bleData; only
                    // SDErrors events change _mediaSource.
                    connectionState.bleData.observeForever { event ->
                        if (event is DeviceEvent.SDErrors) {
                            // True when any of the three listed SD card errors is present; any
                            // other SDErrors event sets false, which lets device fetching resume.
                            val sdCardIsInvalid = event.matchesAnyError(listOf(
                                SystemMessage.SdCardError.SdCardErrorBase.SdCardCorrupt,
                                SystemMessage.SdCardError.SdCardErrorBase.SdCardNoSdCard,
                                SystemMessage.SdCardError.SdCardErrorBase.SdCardNotCompatible,
                            ))
                            _mediaSource.value = sdCardIsInvalid
                        }
                    }
                }
            }
        }

        // Keeps mediaItems in step with the AllMedia list of every Success; Loading and Error
        // leave it unchanged.
        viewModelScope.launch {
            _uiState.collect { mediaItemsState ->
                if (mediaItemsState is GalleryState.Success) {
                    mediaItems = mediaItemsState.galleryItemsMap[MediaFilter.AllMedia] ?: emptyList()
                }
            }
        }

        viewModelScope.launch {
            // combine emits whenever either source changes, pairing the latest device state with
            // the latest downloadStateFlow value. A device event turns into a new state only while
            // pendingAction is set; otherwise the downloadStateFlow value passes through.
            deviceManager.deviceStateLiveData().asFlow().combine(downloadStateFlow) { uiEvent, downloadStatesValue ->
                val update = uiEvent.content
                // Derived from whatever operation is pending at emission time, not from the
                // operation that started the upload.
                val request = pendingAction?.item?.toDownloadItem(appContext)
                val item = pendingAction?.item
                if (update != null && request != null && item != null) {
                    val newDownloadState = when (val state = update.state) {
                        is UploadState.Started -> MediaItemState.Downloading(request, 0f)
                        is UploadState.InProgress -> {
                            // A plain download reports raw progress. Download-and-delete scales it
                            // by 0.95 to leave room for the delete step, so 60 becomes 57.
                            if (pendingAction is GalleryOperation.DownloadOperation) {
                                MediaItemState.Downloading(
                                    request,
                                    progressFraction = state.progressPercentage,
                                )
                            } else {
                                // reserve last 5 percent for deletion
                                MediaItemState.Downloading(
                                    request,
                                    progressFraction = state.progressPercentage * 0.95f,
                                )
                            }
                        }
                        is UploadState.Finished -> {
                            // The finished item is appended to the mirror list before either
                            // branch runs, so containsItem sees it at once.
                            Log.d(TAG, "add just downloaded file to list $item")
                            mediaItems = mediaItems + item
                            // Download-and-delete starts the device delete and reports 95f while
                            // it runs; the final Succeeded or Failed comes later through
                            // downloadStateFlow.
                            if (pendingAction is GalleryOperation.DownloadAndDeleteOperation) {
                                val operation = pendingAction
                                if (operation != null) {
                                    downloadMedia(
                                        operation,
                                        request,
                                        item
                                    )
                                    MediaItemState.Downloading(
                                        request,
                                        progressFraction = 95f
                                    )
                                } else {
                                    logDownloadError(request, "null_item")
                                    MediaItemState.Failed(request)
                                }
                            } else {
                                // Plain download: the state keeps a reference to the operation;
                                // handleDownloadSuccess then clears pendingAction.
                                val successState = MediaItemState.Succeeded(request, pendingAction)
                                handleDownloadSuccess(item)
                                successState
                            }
                        }
                        is UploadState.Cancelled -> {
                            // A cancelled upload is logged with cause "cancelled" and shown as
                            // Queued rather than Failed.
                            logDownloadError(request, "cancelled")
                            MediaItemState.Queued(request)
                        }
                        is UploadState.Error -> {
                            logDownloadError(request, "${state.cause}")
                            MediaItemState.Failed(request)
                        }
                    }

                    // Replaces the whole list with one state, so downloadStates only ever holds
                    // the latest operation.
                    listOf(newDownloadState)
                } else {
                    // Without event content or a pending action, the value from downloadStateFlow
                    // is passed through; this is how downloadMedia's result reaches observers.
                    downloadStatesValue
                }
            }.collect { downloadStates ->
                _downloadStates.postValue(downloadStates)
                // downloadStatus takes the uri of the last state's item; an empty list posts
                // nothing.
                downloadStates.lastOrNull()?.let { _downloadStatus.postValue(it.item.uri) }
            }
        }
    }

    /**
     * Rewrites selectionMode on every item outside AllMedia: Largest when entering selection mode
     * and Newest when leaving. The cast relies on buildGalleryItemsMap putting only
     * GalleryMediaItem into these lists.
     */
    private fun setSelectionModeForAll(isSelected: Boolean) {
        galleryItemsMap = galleryItemsMap.mapValues { mediaItems ->
            if (mediaItems.key != MediaFilter.AllMedia) {
                mediaItems.value.map { item ->
                    (item as GalleryItem.GalleryMediaItem).copy(
                        selectionMode = if (isSelected) MediaSort.Largest else MediaSort.Newest,
                    )
                }
            } else {
                mediaItems.value
            }
        }
        _uiState.value = GalleryState.Success(galleryItemsMap)
    }

    /**
     * The item argument is the UI's snapshot from before the toggle. If it is Oldest, the count
     * drops by 1 and the matching item becomes Largest; otherwise the count rises by 1 and it
     * becomes Oldest. Items are matched by key, and only outside AllMedia.
     */
    private fun updateItemSelection(item: GalleryItem.GalleryMediaItem) {
        if (item.selectionMode == MediaSort.Oldest) {
            _selectedCount.value -= 1
        } else {
            _selectedCount.value += 1
        }

        galleryItemsMap = galleryItemsMap.mapValues { mediaItems ->
            if (mediaItems.key != MediaFilter.AllMedia) {
                mediaItems.value.map { galleryItem ->
                    val mediaItem = galleryItem as GalleryItem.GalleryMediaItem
                    if (mediaItem.key == item.key) {
                        mediaItem.copy(
                            selectionMode = if (item.selectionMode == MediaSort.Oldest) {
                                MediaSort.Largest
                            } else {
                                MediaSort.Oldest
                            },
                        )
                    } else {
                        mediaItem
                    }
                }
            } else {
                mediaItems.value
            }
        }

        _uiState.value = GalleryState.Success(galleryItemsMap)
    }

    /**
     * Second phase of download-and-delete, run after the upload finishes. On a successful device
     * delete it removes the item from its filter list, publishes, adds it to AllMedia through
     * handleDownloadSuccess and pushes Succeeded into downloadStateFlow. On failure it clears
     * pendingAction and pushes Failed.
     */
    private fun downloadMedia(
        operation: GalleryOperation,
        request: MediaItemModel,
        item: GalleryItem.GalleryMediaItem
    ) {
        viewModelScope.launch {
            val isDeleted = deviceManager.deleteFiles(listOf(operation.item.url))
            if (isDeleted) {
                removeItemFromGallery(operation.item)

                // Published here for the removal; handleDownloadSuccess publishes again after
                // adding the item to AllMedia.
                _uiState.value = GalleryState.Success(galleryItemsMap)

                val successState = MediaItemState.Succeeded(request, operation)
                handleDownloadSuccess(item)
                downloadStateFlow.value = listOf(successState)
            } else {
                pendingAction = null
                downloadStateFlow.value = listOf(MediaItemState.Failed(request))
            }
        }
    }

    /**
     * Matches by key against the mirror list; the cast assumes every entry is a GalleryMediaItem.
     */
    fun containsItem(item: GalleryItem.GalleryMediaItem): Boolean {
        return mediaItems.any { (it as GalleryItem.GalleryMediaItem).key == item.key }
    }

    /**
     * For the same URL nothing changes, including playWhenReady. For a new URL the player stops,
     * clears its items, loads the URI and prepares, using the player from getExoPlayer.
     */
    fun playVideo(url: String, playWhenReady: Boolean) {
        if (url != currentUrl) {
            currentUrl = url
            getExoPlayer().apply {
                stop()
                clearMediaItems()
                setMediaItem(MediaItem.fromUri(url))
                this.playWhenReady = playWhenReady
                prepare()
            }
        }
    }

    /**
     * Cancelling loadJob lets the next fetchMediaItems2 start instead of returning on its isActive
     * check. Both hide calls store false in the tooltip preferences, so those tooltips stay off
     * for later fetches.
     */
    fun cleanUp() {
        Log.d(TAG, "[cleanUp] Disconnecting from WiFi & releasing resources.")
        deviceManager.disconnectDevice()
        position = 0
        cleanUpExoPlayer()
        loadJob?.cancel()
        loadJob = null
        hideTooltip(MediaFilter.PhotosOnly)
        hideMultipleDeleteTooltip(MediaFilter.PhotosOnly)
    }

    /**
     * After release the field is nulled, so getExoPlayer builds a new player on the next use.
     */
    fun cleanUpExoPlayer() {
        Log.d(TAG, "[cleanUpExoPlayer]")
        currentUrl = null
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Looks up the list for the selected item's mediaType. Example: the item at index 2 of 5 gives
     * itemCount 5 and currentIndex 3. If the item is not in the list, indexOf gives -1 and
     * currentIndex 0. With no selection or no list, both stay 0.
     */
    fun updatePositionInfo() {
        itemCount = 0
        currentIndex = 0

        selectedItem.value?.let { galleryItem ->
            galleryItemsMap[(galleryItem as? GalleryItem.GalleryMediaItem)?.mediaType]?.let {
                itemCount = it.size
                currentIndex = it.indexOf(galleryItem) + 1
            }
        }
    }

    /**
     * Idle is emitted first. After the device call, success is reported as LoadState.Loading and
     * failure as Failure(). The item is removed from its filter list only on success.
     */
    fun deleteGalleryItem(galleryMediaItem: GalleryItem.GalleryMediaItem) {
        _deleteStatus.value = Event(LoadState.Idle)
        viewModelScope.launch {
            val isDeleted = deviceManager.deleteFiles(listOf(galleryMediaItem.url))
            if (isDeleted) {
                Log.d(TAG, "[deleteGalleryItem] Gallery item deleted successfully.")
                removeItemFromGallery(galleryMediaItem)
                _uiState.value = GalleryState.Success(galleryItemsMap)

                _deleteStatus.value = Event(LoadState.Loading)
            } else {
                Log.d(TAG, "[deleteGalleryItem] Failed to delete gallery item.")
                _deleteStatus.value = Event(LoadState.Failure())
            }
        }
    }

    /**
     * Deletes one item at a time with a 50 ms pause between calls and counts failures. All failed
     * gives Failure(-1), some failed gives the count (3 items with 1 failure gives Failure(1)),
     * and none gives Loading. An empty list has 0 errors equal to size 0, so it also gives
     * Failure(-1). The final setSelectionMode(false) republishes the map with the removals.
     */
    fun deleteGalleryItems(galleryMediaItems: List<GalleryItem.GalleryMediaItem>) {
        _deleteStatus.value = Event(LoadState.Idle)
        var errors = 0
        viewModelScope.launch {
            galleryMediaItems.forEach { galleryItem ->
                val isDeleted = deviceManager.deleteFiles(listOf(galleryItem.url))
                if (isDeleted) {
                    Log.d(TAG, "[deleteGalleryItem] Gallery item deleted successfully.")
                    removeItemFromGallery(galleryItem)
                } else {
                    Log.d(TAG, "[deleteGalleryItem] Failed to delete gallery item.")
                    errors ++
                }
                delay(50)
            }

            val deletionState = if (errors == galleryMediaItems.size) {
                Event(LoadState.Failure(failureCount = -1))
            } else if (errors > 0) {
                Event(LoadState.Failure(failureCount = errors))
            } else {
                Event(LoadState.Loading)
            }

            _deleteStatus.value = deletionState
            setSelectionMode(false)
        }
    }

    /**
     * Returns a leading SectionSpace(true), then a Separator before the first item and before each
     * item whose date is not the same day as the one before it. Dates Mon, Mon, Sun give Space,
     * Sep(Mon), a, b, Sep(Sun), c. Same-day items must be adjacent or a day gets two headers. An
     * empty input returns an empty list with no space.
     */
    fun buildListWithHeaders(mediaItems: List<GalleryItem.GalleryMediaItem>, context: Context): List<GalleryItem> {
        val mediaItemsAndSeparators = mutableListOf<GalleryItem>()

        if (mediaItems.isEmpty()) return mediaItemsAndSeparators

        mediaItemsAndSeparators.add(GalleryItem.SectionSpace(true))

        mediaItems.forEachIndexed { index, mediaItem ->
            if (index == 0 || !mediaItems[index - 1].date.isSameDay(mediaItem.date)) {
                val formattedTime = mediaItem.date.formatDate(context)
                mediaItemsAndSeparators.add(
                    GalleryItem.Separator(formattedTime)
                )
            }
            mediaItemsAndSeparators.add(mediaItem)
        }

        return mediaItemsAndSeparators
    }

    /**
     * Overwrites any pending operation; the combined flow then treats later upload events as
     * belonging to this item.
     */
    fun downloadAndDeleteGalleryItem(galleryMediaItem: GalleryItem.GalleryMediaItem) {
        Log.d(TAG, "downloadAndDeleteGalleryItem $galleryMediaItem")
        pendingAction = GalleryOperation.DownloadAndDeleteOperation(
            item = galleryMediaItem
        )
        enqueueDownload(pendingAction!!)
    }

    fun downloadMediaFile(galleryMediaItem: GalleryItem.GalleryMediaItem) {
        Log.d(TAG, "downloadMediaFile $galleryMediaItem")
        pendingAction = GalleryOperation.DownloadOperation(
            item = galleryMediaItem
        )
        enqueueDownload(pendingAction!!)
    }

    /**
     * Set while fetchMediaItems2 runs so overlapping calls are dropped; cancelled and cleared by
     * cleanUp.
     */
    private var loadJob: Job? = null
    /**
     * Returns at once if a load is still active. Otherwise it publishes Loading, then Success or
     * Error. The PhotosOnly, VideosOnly and AllMedia entries of the result feed savedItems,
     * unsavedItems and localItems. When only AllMedia is requested, the other two lists come out
     * empty.
     */
    private fun fetchMediaItems2(vararg mediaTypes: MediaFilter) {
        Log.d(TAG, "fetchMediaItems() called with: mediaTypes = $mediaTypes")
        if (loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            _uiState.value = GalleryState.Loading

            val state = when (val result = deviceManager.loadMediaItems(*mediaTypes)) {
                is UpdateResult.Success -> {
                    val data = result.data
                    val items = buildGalleryItemsMap(
                        savedItems = data[MediaFilter.PhotosOnly] ?: emptyList(),
                        unsavedItems = data[MediaFilter.VideosOnly] ?: emptyList(),
                        localItems = data[MediaFilter.AllMedia] ?: emptyList(),
                    )
                    GalleryState.Success(items)
                }
                is UpdateResult.Error -> {
                    // Every failure from loadMediaItems maps to the same ErrorCaseG, whatever its
                    // cause.
                    GalleryState.Error(WiFiConnectionError.ErrorCaseG)
                }
            }

            _uiState.value = state
        }
    }

    /**
     * Sets the first item of the mediaType list to the stored menu-tooltip preference. AllMedia is
     * never changed, and an empty list is left as is.
     */
    fun enableMenuTooltip(mediaType: MediaFilter) {
        Log.d(TAG, "enableMenuTooltipForCurrentMediaType $mediaType")
        val shouldShowMenuTooltip = preferenceRepository.shouldShowMenuTooltip
        galleryItemsMap = galleryItemsMap.mapValues { (mediaFilter, items) ->
            if (mediaFilter != MediaFilter.AllMedia && mediaFilter == mediaType) {
                items.toMutableList().apply {
                    if (size > 0) {
                        set(
                            0,
                            (get(0) as GalleryItem.GalleryMediaItem).copy(
                                shouldShowMenuTooltip = shouldShowMenuTooltip
                            )
                        )
                    }
                }
            } else {
                items
            }
        }
        _uiState.value = GalleryState.Success(galleryItemsMap)
    }

    /**
     * Same as enableMenuTooltip, but for the multiple-delete tooltip flag and its preference.
     */
    fun enableMultipleDeleteTooltip(mediaType: MediaFilter) {
        Log.d(TAG, "enableMultipleDeleteTooltipForCurrentMediaType $mediaType")
        val shouldShowMultipleDeleteToolTip = preferenceRepository.shouldShowMultipleDeleteTooltip
        galleryItemsMap = galleryItemsMap.mapValues { (mediaFilter, items) ->
            if (mediaFilter != MediaFilter.AllMedia && mediaFilter == mediaType) {
                items.toMutableList().apply {
                    if (size > 0) {
                        set(
                            0,
                            (get(0) as GalleryItem.GalleryMediaItem).copy(
                                shouldShowMultipleDeleteToolTip = shouldShowMultipleDeleteToolTip
                            )
                        )
                    }
                }
            } else {
                items
            }
        }
        _uiState.value = GalleryState.Success(galleryItemsMap)
    }

    /**
     * Creates the player on first use and returns the same one until cleanUpExoPlayer nulls it.
     */
    fun getExoPlayer(): ExoPlayer {
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(appContext).build()
        }
        return exoPlayer!!
    }

    /**
     * Acts only for PhotosOnly or VideosOnly. It stores false in the preference and clears the
     * flag on every item of that list. Any other filter changes neither the preference nor the
     * items.
     */
    fun hideTooltip(mediaType: MediaFilter) {
        Log.d(TAG, "hideToolTip $mediaType")
        if (mediaType == MediaFilter.PhotosOnly || mediaType == MediaFilter.VideosOnly) {
            preferenceRepository.shouldShowMenuTooltip = false
            galleryItemsMap = galleryItemsMap.mapValues { (mediaFilter, items) ->
                when (mediaFilter) {
                    mediaType -> items.map { item ->
                        (item as GalleryItem.GalleryMediaItem).copy(
                            shouldShowMenuTooltip = false
                        )
                    }
                    else -> items
                }
            }
            _uiState.value = GalleryState.Success(galleryItemsMap)
        }
    }

    /**
     * Same pattern as hideTooltip, applied to the multiple-delete tooltip flag and preference.
     */
    fun hideMultipleDeleteTooltip(mediaType: MediaFilter) {
        Log.d(TAG, "hideMultipleDeleteToolTip $mediaType")
        if (mediaType == MediaFilter.PhotosOnly || mediaType == MediaFilter.VideosOnly) {
            preferenceRepository.shouldShowMultipleDeleteTooltip = false
            galleryItemsMap = galleryItemsMap.mapValues { (mediaFilter, items) ->
                when (mediaFilter) {
                    mediaType -> items.map { item ->
                        (item as GalleryItem.GalleryMediaItem).copy(
                            shouldShowMultipleDeleteToolTip = false
                        )
                    }
                    else -> items
                }
            }
            _uiState.value = GalleryState.Success(galleryItemsMap)
        }
    }

    fun hasReadStoragePermission(): Boolean {
        return systemStateManager.hasMediaPermission()
    }

    /**
     * True only when the content of the last WiFi connection event is Connected; a null event
     * gives false.
     */
    fun isMediaStoreAvailable(): Boolean {
        return (deviceManager.wifiConnectionEvents().value?.content as? WiFiConnectionState.Connected) != null
    }

    /**
     * Same condition enqueueDownload checks before queueing: Android Q or newer, or storage
     * permission granted.
     */
    fun canUseMediaStore(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || systemStateManager.hasStoragePermission()
    }

    /**
     * Pending loads in the image loader are cancelled before the selection changes.
     */
    fun selectMediaItem(galleryMediaItem: GalleryItem.GalleryMediaItem) {
        _playbackController.cancelAll()
        _selectedItem.value = galleryMediaItem
    }

    /**
     * A tap on an item not in Largest state always toggles it (for example Oldest to deselected,
     * count minus 1). A tap on a Largest item selects it only while fewer than 10 are selected, so
     * the eleventh tap is ignored. When the count reaches 0, selection mode ends.
     */
    fun onItemSelectionToggled(mediaItem: GalleryItem.GalleryMediaItem) {
        if (mediaItem.selectionMode !is MediaSort.Largest) {
            updateItemSelection(mediaItem)
        } else if (_selectedCount.value < 10) {
            updateItemSelection(mediaItem)
        }

        if (_selectedCount.value == 0) setSelectionMode(false)
    }

    /**
     * Runs only outside selection mode and only for items not in AllMedia. setSelectionMode(true)
     * moves every item to Largest first, while the passed item keeps its earlier mode (not
     * Oldest), so updateItemSelection counts 1 and marks the item Oldest.
     */
    fun onItemLongPressed(mediaItem: GalleryItem.GalleryMediaItem) {
        if (!_selectionMode.value && mediaItem.mediaType !is MediaFilter.AllMedia) {
            setSelectionMode(true)
            updateItemSelection(mediaItem)
        }
    }

    /**
     * A denied read permission still fetches, without asking again. A denied generic permission
     * drops the pending download.
     */
    fun onPermissionRequestDenied2(permissionRequest: PermissionRequest) {
        Log.d(TAG, "onPermissionRequestDenied() called with: permissionRequest = $permissionRequest")
        when (permissionRequest) {
            is PermissionRequest.ReadExternalStoragePermissionRequest -> {
                requestMediaItems(shouldRequestPermission = false)
            }
            PermissionRequest.GenericPermissionRequest -> {
                pendingAction = null
            }
        }
    }

    /**
     * A granted generic permission replays the pending download, which now passes the permission
     * check in enqueueDownload.
     */
    fun onPermissionRequestSatisfied2(permissionRequest: PermissionRequest) {
        Log.d(TAG, "onPermissionRequestSatisfied() called with: permissionRequest = $permissionRequest")
        when (permissionRequest) {
            is PermissionRequest.ReadExternalStoragePermissionRequest -> {
                requestMediaItems(shouldRequestPermission = false)
            }
            PermissionRequest.GenericPermissionRequest -> {
                pendingAction?.let {
                    enqueueDownload(it)
                }
            }
        }
    }

    /**
     * With permission, or with shouldRequestPermission false, it fetches directly. Without
     * permission, if the last emitted request was already a read-storage request, it fetches
     * anyway instead of asking twice. Otherwise it emits the request and waits for the permission
     * callback to fetch.
     */
    fun requestMediaItems(shouldRequestPermission: Boolean = true) {
        if (!systemStateManager.hasMediaPermission() && shouldRequestPermission) {
            Log.d(TAG, "requestMediaItems: we don't have READ_EXTERNAL_STORAGE permission, request it")
            if (shouldRequestPermission) {
                if (permissionRequests.value?.content is PermissionRequest.ReadExternalStoragePermissionRequest) {
                    fetchMediaItems2(*resolveMediaTypes())
                } else {
                    _permissionRequests.value = Event(PermissionRequest.ReadExternalStoragePermissionRequest())
                }
            }
        } else {
            Log.d(TAG, "requestMediaItems: we have READ_EXTERNAL_STORAGE permission, continue flow")
            fetchMediaItems2(*resolveMediaTypes())
        }
    }

    /**
     * Asks the UI to send the user to app settings rather than show the system prompt.
     */
    fun requestReadPermission() {
        _permissionRequests.value = Event(PermissionRequest.ReadExternalStoragePermissionRequest(navigateToAppSettings = true))
    }

    fun resetDeviceState() {
        deviceManager.reset()
    }

    /**
     * downloadStates holds a single state, so this retries at most one failed item.
     */
    fun retryFailedDownloads() {
        downloadStates.value?.filterIsInstance<MediaItemState.Failed>()?.forEach { failedDownload ->
            Log.d(TAG, "[retryFailedDownloads] retrying download for  ${failedDownload.item}")
            retryDownload(failedDownload.item)
        }
    }

    /**
     * The flag is published before the items are rewritten; leaving selection mode also resets the
     * count to 0.
     */
    fun setSelectionMode(isSelected: Boolean) {
        _selectionMode.value = isSelected
        if (isSelected) {
            setSelectionModeForAll(isSelected = true)
        } else {
            setSelectionModeForAll(isSelected = false)
            _selectedCount.value = 0
        }
    }

    fun releaseDevice() {
        deviceManager.shutdown()
    }

    /**
     * Stays within the selected item's filter list. indexOf uses equality, so the selection must
     * equal a list entry. At the last item, or when the item is not found, nothing changes.
     */
    fun selectNextItem() {
        selectedItem.value?.let { item ->
            val mediaItems = galleryItemsMap[(item as? GalleryItem.GalleryMediaItem)?.mediaType]
            mediaItems?.let {
                val currentIndex = mediaItems.indexOf(item)

                if (currentIndex != -1 && currentIndex + 1 < mediaItems.size) {
                    _selectedItem.value = mediaItems[currentIndex + 1]
                }
            }
        }
    }

    /**
     * Mirror of selectNextItem: at index 0, or when the item is not found, the selection is left
     * unchanged.
     */
    fun selectPreviousItem() {
        selectedItem.value?.let { item ->
            val mediaItems = galleryItemsMap[(item as? GalleryItem.GalleryMediaItem)?.mediaType]
            mediaItems?.let {
                val currentIndex = mediaItems.indexOf(item)

                if (currentIndex != -1 && currentIndex - 1 >= 0) {
                    _selectedItem.value = mediaItems[currentIndex - 1]
                }
            }
        }
    }

    /**
     * Returns all three filters only when WiFi is connected with a non-empty IP address and the SD
     * card is not flagged invalid; otherwise AllMedia only. A null _mediaSource counts as valid.
     */
    private fun resolveMediaTypes(): Array<MediaFilter> {
        val wifiState = deviceManager
            .wifiConnectionEvents()
            .value
            ?.content as? WiFiConnectionState.Connected

        // When the last event is not Connected, the chain yields null and isNullOrEmpty makes this
        // false.
        val wifiEnabled = !wifiState?.wiFiDevice?.addresses?.ipAddress.isNullOrEmpty()

        // we will fetch data from mobile/wifi if possible otherwise we fetch local data only
        return if (wifiEnabled && _mediaSource.value != true) {
            arrayOf(MediaFilter.PhotosOnly, MediaFilter.VideosOnly, MediaFilter.AllMedia)
        } else {
            arrayOf(MediaFilter.AllMedia)
        }
    }

    /**
     * On Android Q or newer, or with storage permission, it builds a DownloadInfo and queues it.
     * Otherwise it emits GenericPermissionRequest and leaves pendingAction for
     * onPermissionRequestSatisfied2 to replay. Videos go to Movies as video/mp4; every other kind
     * goes to Pictures as image/jpeg.
     */
    private fun enqueueDownload(operation: GalleryOperation) {
        val item = operation.item
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || systemStateManager.hasStoragePermission()) {
            val isVideo = item.mediaFileType == MediaKind.VideoKind
            val storageLocation = if (isVideo) {
                StorageLocation.Movies
            } else {
                StorageLocation.Pictures
            }
            val mimeType = if (isVideo) "video/mp4" else "image/jpeg"
            val downloadItem = DownloadManager.DownloadInfo(
                item.title,
                item.fileSizeBytes.toInt(),
                UploadTarget.SecondaryUrl(item.url),
                SaveLocation.VariaLocation(),
                listOf(mimeType),
                item.date,
                storageLocation
            )
            deviceManager.queueDownload(downloadItem)
        } else {
            _permissionRequests.value = Event(PermissionRequest.GenericPermissionRequest)
        }
    }

    /**
     * Each list is sorted newest first. Tooltip flags are set only on the item at index 0, and
     * only when the stored preference is true; AllMedia items never get them. The result is also
     * stored in galleryItemsMap before the caller publishes it.
     */
    private fun buildGalleryItemsMap(
        savedItems: List<MediaFile2>,
        unsavedItems: List<MediaFile2>,
        localItems: List<MediaFile2>
    ): Map<MediaFilter, List<GalleryItem>> {
        Log.d(
            TAG, "processMediaItems() called with: savedItems = ${savedItems.map { it.title }}\n " +
                "unsavedItems = ${unsavedItems.map { it.title }}}, \n " +
                "localItems = ${localItems.map { it.title }}} \n"
        )

        val mediaItemsMap = mutableMapOf<MediaFilter, List<GalleryItem>>()
        val shouldShowMenuTooltip = preferenceRepository.shouldShowMenuTooltip
        val shouldShowMultipleDeleteTooltip = preferenceRepository.shouldShowMultipleDeleteTooltip

        val savedList = buildList<GalleryItem> {
            savedItems.sortedByDescending { it.date }.forEachIndexed { index, mediaFile ->
                add(
                    mediaFile.toMediaUiModel(
                        context = appContext,
                        mediaType = MediaFilter.PhotosOnly,
                        shouldShowMenuTooltip = index == 0 && shouldShowMenuTooltip,
                        shouldShowMultipleDeleteToolTip = index == 0 && shouldShowMultipleDeleteTooltip
                    )
                )
            }
        }
        mediaItemsMap[MediaFilter.PhotosOnly] = savedList

        val unsavedList = buildList<GalleryItem> {
            unsavedItems.sortedByDescending { it.date }.forEachIndexed { index, mediaFile ->
                add(
                    mediaFile.toMediaUiModel(
                        context = appContext,
                        mediaType = MediaFilter.VideosOnly,
                        shouldShowMenuTooltip = index == 0 && shouldShowMenuTooltip,
                        shouldShowMultipleDeleteToolTip = index == 0 && shouldShowMultipleDeleteTooltip
                    )
                )
            }
        }
        mediaItemsMap[MediaFilter.VideosOnly] = unsavedList

        val localList = buildList<GalleryItem> {
            localItems.sortedByDescending { it.date }.forEachIndexed { _, mediaFile ->
                add(
                    mediaFile.toMediaUiModel(
                        context = appContext,
                        mediaType = MediaFilter.AllMedia,
                        shouldShowMenuTooltip = false,
                        shouldShowMultipleDeleteToolTip = false
                    )
                )
            }
        }
        mediaItemsMap[MediaFilter.AllMedia] = localList
        galleryItemsMap = mediaItemsMap
        return mediaItemsMap
    }

    /**
     * Photo kinds log the photo failure event; any other kind logs the video one. If getInstance
     * returns null, nothing is logged.
     */
    private fun logDownloadError(request: MediaItemModel, cause: String) {
        AnalyticsTracker.getInstance()?.logEventWithCause(
            if (request.kind is MediaKind.PhotoKind) {
                "event_gallery_downloaded_photo_failed"
            } else {
                "event_gallery_downloaded_video_failed"
            },
            cause
        )
    }

    /**
     * Adds the item to AllMedia, re-sorts that list newest first, publishes, clears pendingAction
     * and logs a photo or video success event. The sort cast assumes AllMedia holds only media
     * items.
     */
    private fun handleDownloadSuccess(galleryItem: GalleryItem.GalleryMediaItem) {
        Log.d(TAG, "onDownloadSuccessful $galleryItem")
        val allFiles = galleryItemsMap.toMutableMap()
        val currentFiles = allFiles[MediaFilter.AllMedia]?.toMutableList() ?: mutableListOf()
        currentFiles.add(galleryItem)
        val sortedFiles = currentFiles.sortedByDescending { (it as GalleryItem.GalleryMediaItem).date }
        allFiles[MediaFilter.AllMedia] = sortedFiles
        galleryItemsMap = allFiles

        _uiState.value = GalleryState.Success(galleryItemsMap)

        pendingAction = null

        AnalyticsTracker.getInstance()?.logEvent(
            if (galleryItem.mediaFileType is MediaKind.PhotoKind) {
                "event_gallery_downloaded_photo_success"
            } else {
                "event_gallery_downloaded_video_success"
            }
        )
    }

    /**
     * Removes every entry in the item's own filter list whose title matches; a missing list is
     * stored as an empty one. It does not publish; callers push uiState themselves.
     */
    private fun removeItemFromGallery(galleryItem: GalleryItem.GalleryMediaItem) {
        val allFiles = galleryItemsMap.toMutableMap()
        allFiles[galleryItem.mediaType]?.toMutableList()?.apply {
            removeIf { (it as GalleryItem.GalleryMediaItem).title == galleryItem.title }
        }.run {
            allFiles[galleryItem.mediaType] = this ?: emptyList()
        }
        galleryItemsMap = allFiles
    }

    /**
     * Searches the lists outside AllMedia for a title match and reruns the operation type that is
     * pending now. After downloadMedia clears pendingAction on a failed delete, the retry becomes
     * a plain download. With no match, nothing happens.
     */
    private fun retryDownload(mediaItemModel: MediaItemModel) {
        Log.d(TAG, "retryMediaDownloadOperation $mediaItemModel")

        galleryItemsMap.forEach { (mediaFilter, items) ->
            if (mediaFilter == MediaFilter.AllMedia) return@forEach

            val galleryItem = items.find { (it as? GalleryItem.GalleryMediaItem)?.title == mediaItemModel.title }
            // if it does not exist we can't retry the operation to save it, otherwise we retry it
            galleryItem?.let {
                if (pendingAction is GalleryOperation.DownloadAndDeleteOperation) {
                    downloadAndDeleteGalleryItem(it as GalleryItem.GalleryMediaItem)
                } else {
                    downloadMediaFile(it as GalleryItem.GalleryMediaItem)
                }

                // Leaves retryDownload entirely after the first match, so only one list's item is
                // retried.
                return
            }
        }
    }

    companion object {
        private const val TAG = "GalleryViewModel"
    }
}
