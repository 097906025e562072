/*
 * Surface view that paints each incoming bitmap scaled to fill the surface. The holder callback
 * records the surface bounds when the surface changes and clears them when it is destroyed.
 * drawFrame draws only while bounds exist, and a shared lock keeps a draw from overlapping surface
 * teardown.
 */
package com.garmin.android.apps.variamobile.presentation.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView

class LiveCameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : SurfaceView(context, attrs, defStyle, defStyleRes) {
    private val holder = getHolder()
    private val syncLock = Any()
    /**
     * Null while no surface is available; otherwise it spans the full surface and serves as the
     * destination rectangle.
     */
    private var drawRect: Rect? = null

    init {
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                synchronized(syncLock) {
                    drawRect = Rect(0, 0, width, height)
                }
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                synchronized(syncLock) {
                    drawRect = null
                }
            }
        })
    }

    fun drawFrame(bitmap: Bitmap) {
        Log.d(TAG, "draw() called with: bitmap = $bitmap")
        synchronized(syncLock) {
            if (drawRect != null) {
                // lockCanvas can return null, in which case this frame is dropped.
                val canvas = holder.lockCanvas()
                if (canvas != null) {
                    // A null source rectangle scales the whole bitmap into drawRect, so the frame
                    // is stretched to the surface's aspect ratio.
                    canvas.drawBitmap(bitmap, null, drawRect!!, null)
                    holder.unlockCanvasAndPost(canvas)
                }
            }
        }
    }

    companion object {
        private const val TAG = "LiveCameraView"
    }
}
