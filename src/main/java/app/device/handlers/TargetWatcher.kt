/*
 * Tracks live radar targets by id, keeping one recurring TargetWatcherTask per id and recycling
 * tasks whose targets are gone. watch either refreshes the task already mapped to an id, or takes
 * one from the free pool or builds a new one, then maps it and starts its recurring run. Each new
 * task gets this watcher as its first constructor argument. On onTargetGone, the outer listener is
 * told first and the task moves to the pool. stop cancels every mapped task and empties both
 * collections. All three entry points are synchronized on this instance.
 */
package app.device.handlers

import android.util.Log
import app.radar.systemstate.SystemStateManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * This class represents the watcher for detected targets.
 * It signals a target gone by implementing [TargetListener].
 */
class TargetWatcher(
    private val listener: TargetListener,
    private val systemStateManager: SystemStateManager
) : TargetListener {

    /**
     * Keyed by the target id byte, so a target with a repeated id updates the existing task
     * instead of adding a second one.
     */
    private val targets = ConcurrentHashMap<Byte, TargetWatcherTask>()
    /**
     * Tasks whose targets were reported gone. watch polls this pool before constructing a new
     * task.
     */
    private val freeTasks = ConcurrentLinkedQueue<TargetWatcherTask>()

    @Synchronized
    override fun onTargetGone(target: RadarTarget) {
        Log.d(TAG, "[targetGone] Notifying listener and performing internal cleanup")
        listener.onTargetGone(target)
        // If the id is no longer mapped, for example after stop, nothing is added to the pool.
        targets.remove(target.targetId)?.also { freeTasks.add(it) }
    }

    /**
     * Stops any recurring tasks and removes all targets.
     */
    @Synchronized
    fun stop() {
        Log.d(TAG, "[stop] Performing internal cleanup")
        // Only mapped tasks get cancelRecurring. Pooled tasks are just discarded by clear.
        targets.forEach { (_, task) -> task.cancelRecurring() }
        targets.clear()
        freeTasks.clear()
    }

    /**
     * Uses [TargetWatcherTask]s from the pool to avoid memory allocation.
     */
    @Synchronized
    fun watch(target: RadarTarget) {
        targets[target.targetId]?.also { task ->
            Log.d(TAG, "[watch] Updating task for target: $target")
            task.update(target)
        } ?: run {
            Log.d(TAG, "[watch] New target: $target")
            (freeTasks.poll()?.also { availableTask ->
                Log.d(TAG, "[watch] Reusing free task from pool")
                availableTask.update(target)
            } ?: TargetWatcherTask(this, systemStateManager, target)).also { addedTask ->
                targets[target.targetId] = addedTask
                // Runs for both new and reused tasks, but not on the update path, where the mapped
                // task was started when it was first added.
                addedTask.executeRecurring()
                Log.d(TAG, "[watch] Scheduled recurring task for target: $target")
            }
        }
    }

    companion object {
        private const val TAG = "TargetWatcher"
    }
}
