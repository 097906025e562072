/*
 * A factory that loads the native libraries the first time it builds a player or a first-frame
 * decoder, then returns a new instance.
 */
package com.garmin.android.lib.video

object Video {

    private var initialized: Boolean = false

    private fun loadLibs(){
        val libs = listOf("video", "avutil", "avcodec", "avformat", "swscale")
        libs.forEach { lib ->
            System.loadLibrary(lib)
        }
    }

    fun createVideoPlayer(): VideoPlayer {
        // Both factories share this flag, so the libraries load only on the first call to either
        // one.
        if (!initialized){
            loadLibs()
            initialized = true
        }
        return DefaultVideoPlayer()
    }

    fun createImageVideoFrameDecoder(): VideoFrameDecoder {
        if (!initialized){
            loadLibs()
            initialized = true
        }
        return ImageVideoFirstFrameDecoder()
    }
}
