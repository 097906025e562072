package com.garmin.android.gfdi.framework

import androidx.core.util.Consumer
import gfdi.GfdiConnection
import gfdi.GfdiDevice
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GfdiDeviceCompat {

    /**
     * Opens a connection to the remote GFDI [gfdi.GfdiDevice].
     *
     * This method's API is safe for use on either Java and Kotlin. It uses [GfdiDevice.connect],
     * but eliminates the [suspend] wrapper around it, allowing Java clients to call it.
     *
     * [hostConfig] provides information about the host.
     *
     * Optionally, [guidCheck] configures how the implementation should process GUID mismatches.
     */
    fun open(
        input: InputStream,
        output: OutputStream,
        connectionId: String,
        hostConfig: GfdiConnection,
        guidCheck: GfdiDevice.GuidCheckMode = GfdiDevice.GuidCheckMode.NOTIFY_MISMATCH,
        onSuccess: Consumer<GfdiDevice>,
        onFailure: Consumer<Throwable>
    ) {
        // Returns right away; the connect runs on GlobalScope, so it is tied to no caller
        // lifecycle and cannot be cancelled from here. Callbacks run on a Dispatchers.Default
        // thread, not the caller's.
        GlobalScope.launch {
            try {
                val device =
                    GfdiDevice.connect(
                        input = input,
                        output = output,
                        connectionId = connectionId,
                        hostConfig = hostConfig,
                        guidCheckMode = guidCheck
                    )
                // An exception thrown by onSuccess is also caught and passed to onFailure.
                onSuccess.accept(device)
            } catch (problem: Throwable) {
                onFailure.accept(problem)
            }
        }
    }
}
