package app.ui.radar

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.TargetViewBinding
import com.garmin.android.apps.variamobile.R

/** Inflates the radar screen's target views. */
class RadarTargetViewFactory {
    /**
     * With a null parent the root's layout params from the XML aren't applied. The view is
     * attached later through addTo.
     */
    fun create(context: Context): RadarTargetView =
        RadarTargetView(
            TargetViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.target_view, null, false))
        )
}
