package app.ui.radar

import androidx.annotation.DrawableRes
import com.garmin.android.apps.variamobile.R

/**
 * What a light mode preview row offers next, with the icon its preview button shows.
 */
enum class PreviewState(@DrawableRes val iconRes: Int) {
    /**
     * Reordering these constants changes their ordinal and compareTo order.
     */
    PLAY(R.drawable.ic_preview_play),
    STOP(R.drawable.ic_preview_stop),
    REMOVE(R.drawable.ic_preview_remove),
}
