package app.alerts

import android.content.Context
import android.media.AudioAttributes
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHandler(appContext: Context): ConnectionErrorType {

    private val vibrate = with(appContext) {
        getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    // Used to store information of set pattern.
    private var pattern: ConnectionErrorType.VibrationPattern? = null

    // The vibrations are compiled as effect.
    private lateinit var effect: VibrationEffect

    // Set of attributes used to play the vibrations.
    private lateinit var attributes: AudioAttributes

    private fun storePattern(pattern: ConnectionErrorType.VibrationPattern) {
        // The effect is built before the pattern is stored, so play can compare against pattern to
        // decide whether effect and attributes are current.
        buildEffect(pattern)
        this.pattern = pattern
    }

    // Creates a VibrationEffect and AudioAttributes using the supplied set of patterns.
    private fun buildEffect(pattern: ConnectionErrorType.VibrationPattern) {
        // Each pulse gets a vibrating step and a silent step; the last step is a short final pause.
        val vibrationsAmount = pattern.pulseCount * 2

        // For pulseCount 3 this holds six steps: vibrate, pause, vibrate, pause, vibrate, then the
        // 10 ms end pause.
        val timings = LongArray(vibrationsAmount)
        val amplitudes = IntArray(vibrationsAmount)

        // This will alternate between vibrating and pausing.
        for (i in 0 until vibrationsAmount - 1) {
            if (i % 2 == 0) {
                timings[i] = pattern.vibrationMillis
                // 255 is the maximum amplitude createWaveform accepts; 0 keeps the motor off for
                // that step.
                amplitudes[i] = 255
            } else {
                timings[i] = pattern.pauseMillis
                amplitudes[i] = 0
            }
        }
        // Add a final short pause.
        timings[vibrationsAmount - 1] = 10
        amplitudes[vibrationsAmount - 1] = 0

        // A repeat index of -1 plays the waveform once without looping.
        effect = VibrationEffect.createWaveform(timings, amplitudes, -1)

        attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM).build()
    }

    override fun play(vibration: ConnectionErrorType.VibrationPattern) {
        // Rebuilds only when the pattern differs; on the first call pattern is null, so effect and
        // attributes are always initialised before vibrate uses them.
        if (pattern != vibration) {
            storePattern(vibration)
        }
        // Stop any ongoing vibration.
        vibrate?.cancel()
        vibrate?.vibrate(effect, attributes)
    }
}
