package app.route

import okhttp3.Connection

/** Finds a connection through [routePlanner]'s plans; [RealConnectionFinder] tries them in turn. */
interface ConnectionFinder {

    /**
     * The source of the plans that findConnection works through.
     */
    val routePlanner: RoutePlanner

    /**
     * Returns a connection from the first plan that yields one.
     */
    fun findConnection(): Connection
}
