package app.alerts

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.SoundPool
import android.util.Log
import app.device.SettingsEditor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Bike Radar sound alerts handler.
 *
 * Plays the corresponding alert sound files based on changes in threat level and other events
 * related to the Bike Radar. Alerts of higher priority will cancel those with a lower priority.
 * Those of equals and lower priorities will be buffered, with an assumption that only one will
 * be buffered at the same time.
 */
class AudioAlertsHandler(
    private val appContext: Context,
    private val soundPool: SoundPool,
    private val preferenceRepository: SettingsEditor,
    private val audioManager: AudioManager,
    private val audioFocusRequest: AudioFocusRequest,
) : RadarAlertsHandler(), CoroutineScope {

    private var soundIds = mapOf<AlertType, Int>()

    private var activeAlert: ActiveAlert? = null

    // When this variable is set, it means another sound alert is ready to be played after
    // cancelling the current Job.
    private var bufferedAlert: AlertType? = null

    private var playbackJob: Job? = null

    /**
     * A SupervisorJob keeps one failed playback coroutine from cancelling the others; playback
     * runs on the main thread, matching the LiveData callbacks.
     */
    private val coroutineScope: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope + Dispatchers.Main

    /**
     * Left from the last request when focus is not requested, so a later playback may abandon
     * focus granted earlier.
     */
    private var audioFocusResult: Int = 0

    companion object {
        private const val TAG = "AudioAlertsHandler"
    }

    private data class ActiveAlert(val alert: AlertType, val streamId: Int)

    /**
     * Returns true if audio focus should be requested before playing an alert.
     */
    private fun shouldRequestAudioFocus(): Boolean =
        preferenceRepository.isAudioFocusEnabled()

    /**
     * Returns true if the user has enabled radar alerts.
     */
    override fun isAlertEnabled(): Boolean = preferenceRepository.isAlertsEnabled()

    /**
     * Returns true when audio alerts are enabled.
     */
    override fun isAudioEnabled(): Boolean = preferenceRepository.isAudioAlertsEnabled()

    private fun isInitialized(): Boolean {
        return soundIds.isNotEmpty()
    }

    /**
     * Enqueues the loading of a single sound from the appContext's RawRes and returns the soundId.
     */
    private fun loadSound(alert: AlertType): Int {
        return soundPool.load(appContext, alert.soundResId, 1)
    }

    /**
     * Loads the alert sound files and maps each alert to its soundId for playback.
     */
    override fun initialize() {
        // An empty soundIds map means not loaded, so repeated calls do not load the sounds into
        // the pool again.
        if (!isInitialized()) {
            soundIds = mapOf(
                AlertType.NormalThreatAlert to loadSound(AlertType.NormalThreatAlert),
                AlertType.HighThreatAlert to loadSound(AlertType.HighThreatAlert),
                AlertType.ErrorAlert to loadSound(AlertType.ErrorAlert),
                AlertType.DisconnectAlert to loadSound(AlertType.DisconnectAlert),
                AlertType.ConnectAlert to loadSound(AlertType.ConnectAlert),
                AlertType.AllClearAlert to loadSound(AlertType.AllClearAlert),
                AlertType.IncidentAlert to loadSound(AlertType.IncidentAlert),
            )
        }
    }

    /**
     *  The point of entry for triggering the playback of sound alerts.
     *  Plays the corresponding file whenever the trigger logic receives a call.
     *  An alert of lower or equal priority waits for the current playback to be finished,
     *  and an alert of higher priority replaces the current playback.
     */
    override fun playAlert(alert: AlertType) {
        if (!isInitialized()) {
            Log.e(TAG, "Not initialized")
            throw IllegalStateException("AudioAlertsHandler needs to be initialized before attempting to play sounds.")
        }
        activeAlert?.let { active ->
            if (alert.priority > active.alert.priority) {
                Log.d(TAG, "Cancelling ${active.alert} for $alert.")
                soundPool.stop(active.streamId)
                playbackJob?.cancel()
                playbackJob = null
                bufferedAlert = null
                playSound(alert)
            } else {
                // Save for later playback.
                Log.d(TAG, "Buffering $alert.")
                bufferedAlert = alert
            }
        } ?: run {
            Log.d(TAG, "Nothing in progress, playing $alert")
            playSound(alert)
        }
    }

    /**
     * Plays the sound of the given alert and keeps it as the active alert for its delayMillis.
     * Afterwards audio focus is abandoned if it was granted, and any buffered alert is played.
     */
    private fun playSound(
        alert: AlertType,
    ) {
        // Request audio focus if enabled and keep the result to know whether to abandon it later.
        if (shouldRequestAudioFocus()) {
            audioFocusResult = audioManager.requestAudioFocus(audioFocusRequest)
        }
        // An alert missing from the map uses -1, which makes play return 0 and take the failure
        // branch.
        val soundId = soundIds[alert] ?: -1
        val notificationId =
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1f)

        // SoundPool.play returns 0 on failure; then nothing becomes active, and a buffered alert
        // stays until a later playback ends.
        if (notificationId != 0) {
            activeAlert = ActiveAlert(alert, notificationId)

            playbackJob = launch {
                // The sound is treated as playing for delayMillis regardless of its real length; a
                // higher-priority alert can cancel this wait.
                delay(alert.delayMillis.toLong())
                if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest)
                }
                // Cleared before the buffered alert plays, so playSound starts it as a fresh
                // active alert.
                activeAlert = null
                playbackJob = null
                // Play the buffered alert, if any.
                bufferedAlert?.let {
                    bufferedAlert = null
                    playSound(it)
                }
            }
        } else {
            if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest)
            }
            Log.e(TAG, "Failed to play soundId=$notificationId")
        }
    }
}
