/*
 * Vibrates for normal and high threat alerts when the vibrate setting is on, playing one fixed
 * pattern through vibrationPlayer; it never reports audio, and other alert types do nothing.
 */
package app.alerts

import app.device.SettingsEditor

class VibrationAlertHandler(
  private val preferenceRepository: SettingsEditor,
  private val vibrationPlayer: ConnectionErrorType,
) : RadarAlertsHandler() {
  /**
   * Built once from the companion constants and reused for every alert.
   */
  private val vibrationPattern =
    ConnectionErrorType.VibrationPattern(
      VIBRATION_DURATION_MILLIS,
      VIBRATION_INTENSITY_DEFAULT,
      VIBRATION_REPEAT,
    )

  override fun isAlertEnabled(): Boolean =
    preferenceRepository.isVibrate

  override fun isAudioEnabled(): Boolean =
    false

  override fun playAlert(alert: AlertType) {
    when (alert) {
      is AlertType.NormalThreatAlert,
      is AlertType.HighThreatAlert -> vibrationPlayer.play(vibrationPattern)
      else -> {
        // Do nothing
      }
    }
  }

  companion object {
    private const val VIBRATION_INTENSITY_DEFAULT = 50L
    private const val VIBRATION_DURATION_MILLIS = 200L
    private const val VIBRATION_REPEAT = 3
  }
}
