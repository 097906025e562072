package com.garmin.android.apps.variamobile.presentation.radar.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.garmin.android.apps.variamobile.R
import com.garmin.android.apps.variamobile.presentation.radar.DeviceState as RadarState
import com.garmin.android.apps.variamobile.presentation.radar.UiDevice

/**
 * Custom view that displays the connection state of a device with a circular border,
 * device image, and status indicator dot.
 */
class RadarConnectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : View(context, attrs, defStyleRes) {

    /**
     * Private Helpers
     */
    private var iconBitmap: Bitmap? = null
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.icon_3)
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.line_width_xsmall)
    }

    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Initialised from transparentColor, which is declared further down and is still 0 at this
        // point; updateDotColor sets the real color on the first state change.
        color = transparentColor // Will be updated based on state
    }

    private val iconRect = RectF()
    /**
     * Keyed by drawable resource id; a null result is stored but retried on the next request
     * because loadIcon treats null as absent.
     */
    private val iconCache = mutableMapOf<Int, Bitmap?>()

    private val padding = context.resources.getDimension(R.dimen.spacing_normal)
    private val dotRadius = context.resources.getDimension(R.dimen.circle_radius_small)

    private val connectedColor = context.getColor(R.color.green_30_static)
    private val errorColor = context.getColor(R.color.red_20_static)
    private val disconnectedColor = context.getColor(R.color.gray_40_static)
    private val transparentColor = context.getColor(R.color.transparent)

    companion object

    var state: RadarState = RadarState.Idle
        set(value) {
            Log.d("RadarConnectionView", "state: $value")
            field = value

            // Update device image based on current device
            val iconResId: Int = value.device?.deviceImageRes ?: UiDevice.imageResForModel(null)
            loadIcon(iconResId)

            updateDotColor(value)

            // The ring is drawn only when a device is present; otherwise it is painted
            // transparent.
            strokePaint.color = context.getColor(
                value.device?.let {
                    R.color.icon_3
                } ?: R.color.transparent
            )

            // Needed because only paints and the bitmap changed, which does not redraw the view by
            // itself.
            invalidate()

            // Without a device, the description becomes the add-new-device label.
            contentDescription = value.device?.let {
                "${it.name} ${context.getString(getStateLabelRes(value))}"
            }
                ?: context.getString(R.string.acc_add_new_device)
        }

    private fun getStateLabelRes(radarState: RadarState): Int {
        return when {
            radarState is RadarState.Connected -> R.string.lbl_connected
            // Bluetooth off takes precedence over the generic not-connected label, matching the
            // red dot in updateDotColor.
            radarState is RadarState.Disconnected && radarState.isBluetoothOff -> R.string.bluetooth_off
            radarState.device != null -> R.string.lbl_not_connected
            else -> R.string.acc_add_new_device
        }
    }

    private fun loadIcon(iconResId: Int) {
        if (iconCache[iconResId] == null) {
            iconCache[iconResId] = AppCompatResources.getDrawable(context, iconResId)?.toBitmap()
        }

        iconBitmap = iconCache[iconResId]
    }

    private fun updateDotColor(state: RadarState) {
        dotPaint.color = when {
            state is RadarState.Connected -> connectedColor
            state is RadarState.Disconnected && state.isBluetoothOff -> errorColor
            state.device != null -> disconnectedColor
            else -> transparentColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate center and radius
        val centerX = width / 2f
        val centerY = height / 2f
        // Radius is taken from the width only, so the view is expected to be square; a taller view
        // leaves a gap above and below the ring.
        val radius = centerX - strokePaint.strokeWidth

        // Draw the circular border
        canvas.drawCircle(centerX, centerY, radius, strokePaint)

        // The icon is scaled to fit inside the ring and padding, keeping its aspect ratio and
        // centring along its shorter side.
        iconBitmap?.let { bitmap ->
            // Draw device image
            val halfStroke = strokePaint.strokeWidth + padding
            var left = 0f
            var top = 0f
            val iconWidth: Float
            val iconHeight: Float

            // Portrait bitmaps fill the inner height and centre horizontally; e.g. a 100x200
            // bitmap in a 120px view with 10px inset gets height 100, width 50 and left offset 25.
            if (bitmap.width < bitmap.height) {
                val aspectRatio = bitmap.width.toFloat() / bitmap.height
                iconHeight = height.toFloat() - 2 * halfStroke
                iconWidth = aspectRatio * iconHeight
                left = (width.toFloat() - 2 * halfStroke - iconWidth) / 2f
            } else {
                // Landscape or square bitmaps fill the inner width and centre vertically instead.
                val aspectRatio = bitmap.height.toFloat() / bitmap.width
                iconWidth = width.toFloat() - 2 * halfStroke
                iconHeight = aspectRatio * iconWidth
                top = (height.toFloat() - 2 * halfStroke - iconHeight) / 2f
            }

            iconRect.left = left + halfStroke
            iconRect.top = top + halfStroke
            iconRect.right = iconRect.left + iconWidth
            iconRect.bottom = iconRect.top + iconHeight

            // A null source rect draws the whole bitmap scaled into iconRect.
            canvas.drawBitmap(bitmap, null, iconRect, iconPaint)
        }


        // Draw the status dot at top-right
        val radians = -Math.PI / 4 // -45 degrees
        // At -45 degrees, cos is positive and sin negative on screen coordinates, placing the dot
        // on the ring at the top-right.
        val dotX = centerX + ((radius - strokePaint.strokeWidth / 2) * Math.cos(radians))
        val dotY = centerY + ((radius - strokePaint.strokeWidth / 2) * Math.sin(radians))

        canvas.drawCircle(dotX.toFloat(), dotY.toFloat(), dotRadius, dotPaint)
    }
}
