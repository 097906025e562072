/*
 * JSON body for submitUpdate; enableDeltas is false unless set.
 */
package app.network.api

import com.google.gson.annotations.SerializedName

data class OMTSoftwareUpdateBody(
    @SerializedName("garminDeviceXML") val garminDeviceXML: kotlin.String,
    @SerializedName("enableDeltas") val enableDeltas: kotlin.Boolean = false
)
