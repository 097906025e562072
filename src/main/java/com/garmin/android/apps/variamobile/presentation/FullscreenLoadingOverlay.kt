/*
 * Shows a full-screen overlay whose image runs a frame animation only while the view is visible.
 * The view inflates its layout into itself. Each visibility change starts or stops the drawable.
 * The isAnimating flag makes sure repeated notifications with the same visibility neither restart
 * a running animation nor stop one twice.
 */
package com.garmin.android.apps.variamobile.presentation

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.FullscreenLoadingOverlayBinding

class FullscreenLoadingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Set only after start is attempted, so the flag follows transitions rather than the raw
     * visibility value.
     */
    private var isAnimating = false

    private val binding: FullscreenLoadingOverlayBinding = FullscreenLoadingOverlayBinding
        .inflate(LayoutInflater.from(context), this, true)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // INVISIBLE and GONE both take the stop branch. If the drawable is not an
        // AnimationDrawable, the safe cast skips the call, but the flag still flips.
        if (visibility == VISIBLE) {
            if (!isAnimating) {
                Log.d(TAG, "onVisibilityChanged: starting animation")
                (binding.overlay.drawable as? AnimationDrawable)?.start()
                isAnimating = true
            }
        } else {
            if (isAnimating) {
                Log.d(TAG, "onVisibilityChanged: stopping animation")
                (binding.overlay.drawable as? AnimationDrawable)?.stop()
                isAnimating = false
            }
        }
    }

    companion object {
        private const val TAG = "FullscreenLoadingOverlay"
    }
}
