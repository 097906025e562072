/*
 * Models one software update entry read from JSON by Gson, with nested types for release notes,
 * download details and installation details. Severity, release state and release date are
 * converted by custom type adapters. The two sealed classes each offer a case-insensitive finder
 * that maps a key string to a new subclass instance. Every field is nullable with a null default,
 * so keys missing from the JSON leave their fields null.
 */
package app.dto

import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.DateTypeAdapter
import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.ReleaseStateTypeAdapter
import com.garmin.android.apps.variamobile.data.connection.networking.typeadapters.SeverityTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeviceSoftwareUpdateDto(
    @SerializedName("version") val version: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("severity") @JsonAdapter(SeverityTypeAdapter::class) val severity: Severity? = null,
    @SerializedName("releaseNotes") val releaseNotes: List<ReleaseNote>? = null,
    @SerializedName("eulaUrl") val eulaUrl: String? = null,
    @SerializedName("deliverable") val deliverable: Deliverable? = null,
    @SerializedName("installation") val installation: Installation? = null,
    @SerializedName("releaseState") @JsonAdapter(ReleaseStateTypeAdapter::class) val releaseState: ReleaseState? = null,
    @SerializedName("releaseDate") @JsonAdapter(DateTypeAdapter::class) val releaseDate: Date? = null
) {

    data class ReleaseNote(
        @SerializedName("version") val version: String? = null,
        @SerializedName("changeLog") val changeLog: List<String>? = null,
    )

    data class Installation(
        @SerializedName("path") val path: String? = null,
        @SerializedName("fileName") val fileName: String? = null,
        @SerializedName("order") val order: Int? = null,
        @SerializedName("isProductInstalled") val isProductInstalled: Boolean? = null,
        @SerializedName("isRestartRequired") val isRestartRequired: Boolean? = null
    )

    /**
     * sizeInBytes is an Int, so it holds sizes only up to Int.MAX_VALUE bytes; md5 is kept as the
     * raw string.
     */
    data class Deliverable(
        @SerializedName("downloadUrl") val downloadUrl: String? = null,
        @SerializedName("md5") val md5: String? = null,
        @SerializedName("sizeInBytes") val sizeInBytes: Int? = null
    )

    sealed class ReleaseState(val key: String) {

        companion object ReleaseStateFinder {

            /**
             * Builds new Alpha, Beta and Live instances on each call and returns the first whose
             * key matches ignoring case, so "beta" or "BETA" gives ReleaseStateBeta and an unknown
             * key gives null. The subclasses are classes, not objects, and equals is not
             * overridden, so compare results by type, not by identity or equality.
             */
            fun find(key: String): ReleaseState? {
                return listOf(
                    ReleaseStateAlpha(),
                    ReleaseStateBeta(),
                    ReleaseStateLive()
                ).find { it.key.equals(key, ignoreCase = true) }
            }
        }

        class ReleaseStateAlpha : ReleaseState("Alpha")
        class ReleaseStateBeta : ReleaseState("Beta")
        class ReleaseStateLive : ReleaseState("Live")

        /**
         * Prints only the key, so each subclass shows as, for example, ReleaseState(key='Live').
         */
        override fun toString(): String {
            return "ReleaseState(key='$key')"
        }

    }

    sealed class Severity(val key: String) {

        companion object SeverityFinder {

            /**
             * Same lookup as ReleaseState.find: "critical" gives SeverityCritical, and any key not
             * listed gives null.
             */
            fun find(key: String): Severity? {
                return listOf(
                    SeverityCritical(),
                    SeverityRecommended(),
                    SeverityOptional()
                ).find { it.key.equals(key, ignoreCase = true) }
            }

        }

        class SeverityCritical : Severity("Critical")
        class SeverityRecommended : Severity("Recommended")
        class SeverityOptional : Severity("Optional")

        override fun toString(): String {
            return "Severity(key='$key')"
        }

    }
}
