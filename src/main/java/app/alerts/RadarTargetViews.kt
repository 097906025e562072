/*
 * Keeps one RadarTargetView per target id in a SparseArray and places each view vertically in the
 * container according to the target's range. updateTargets drives it: ids that already have a view
 * are rebound and moved, and new ids get a view from the recycle queue or the factory.
 * removeTarget and clear detach views and queue them, so a view can outlive the target it showed.
 */
package app.alerts

import android.util.SparseArray
import android.view.ViewGroup
import app.device.handlers.RadarTarget
import app.device.handlers.TargetRangeConverter
import app.ui.radar.RadarTargetView
import app.ui.radar.RadarTargetViewFactory
import java.util.ArrayDeque
import java.util.Queue

/**
 * Manages "views" (object which knows how to present a radar target in the UI) associated with
 * radar targets, including lifecycle handling.
 */
internal class RadarTargetViews(
  private val targetContainer: ViewGroup,
  private val targetViewFactory: RadarTargetViewFactory,
  private val targetRangeConverter: TargetRangeConverter,
) {
  private var views = SparseArray<RadarTargetView>()
  private val recycledViews: Queue<RadarTargetView> = ArrayDeque()

  private fun addTarget(radarTarget: RadarTarget) {
    // A queued view is reset before it is bound to a new target, and the factory is called only
    // when the queue is empty.
    val targetView = (recycledViews.poll()?.apply { reset() }
      ?: targetViewFactory.create(targetContainer.context))

    views.put(radarTarget.targetId.toInt(), targetView)

    targetView.also { view ->
      view.setYPx(rangeToPixels(radarTarget.rangeMeters))
      view.addTo(targetContainer)
    }.bind(radarTarget)
  }

  private fun rangeToPixels(range: Int): Float {
    val screenPosition =
      targetRangeConverter.convertToScreenPosition2(range.toFloat())
    // The converter's result is used as a percentage of container height: position 25 in an 800 px
    // container gives 200 px.
    return (targetContainer.height * screenPosition) / 100f
  }

  private fun releaseView(key: Int, recycle: Boolean = true) {
    views[key]?.apply {
      removeFrom(targetContainer)
      if (recycle) {
        views.remove(key)
        recycledViews.add(this)
      }
    }
  }

  private fun updateTarget(radarTarget: RadarTarget) {
    views[radarTarget.targetId.toInt()]?.apply {
      bind(radarTarget)
      updateYPx(rangeToPixels(radarTarget.rangeMeters))
    }
  }

  fun clear() {
    views.let {
      val numElements = it.size()
      for (i in 0 until numElements) {
        val key = it.keyAt(i)
        val view = it.valueAt(i)

        // Passing false keeps the entries in place while the loop walks them by index; views.clear
        // then empties the array in one step.
        releaseView(key, false)
        recycledViews.add(view)
      }
    }
    views.clear()
  }

  fun removeTarget(radarTarget: RadarTarget) = releaseView(radarTarget.targetId.toInt())

  fun updateTargets(radarTargets: List<RadarTarget>) {
    radarTargets
      .forEach {
        // indexOfKey is negative for an unknown id, so any non-negative index means the target
        // already has a view.
        when (val existingViewIndex = views.indexOfKey(it.targetId.toInt())) {
          in 0..Int.MAX_VALUE -> updateTarget(it)
          else -> addTarget(it)
        }
      }
  }
}
