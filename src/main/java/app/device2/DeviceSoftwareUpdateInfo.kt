/*
 * Holds the metadata of one available device software update and derives its install folder, using
 * a fixed default name whenever installationPath is blank or only whitespace.
 */
package app.device2

data class DeviceSoftwareUpdateInfo(
  val version: String,
  val description: String,
  val releaseNotes: List<String>,
  val eulaUrl: String,
  val downloadUrl: String,
  val md5: String,
  val sizeInBytes: Int,
  val fileName: String,
  val installationPath: String,
) {
  val installationDir: String
    get() {
      return if (installationPath.isNullOrBlank()) {
        "Garmin"
      } else {
        installationPath
      }
    }

  companion object
}
