/*
 * Loops over the route planner's plans while the planner is not canceled, connecting each until
 * one yields a connection. I/O failures from all attempts accumulate on the first one, which is
 * thrown once the planner reports no next plan.
 */
package app.route

import java.io.IOException
import okhttp3.Connection

class RealConnectionFinder(
    override val routePlanner: RoutePlanner
) : ConnectionFinder {

    override fun findConnection(): Connection {
        var firstException: IOException? = null

        while (!routePlanner.isCanceled) {
            try {
                val plan = routePlanner.nextPlan()

                if (!plan.isReady) {
                    // connect runs only when attemptConnect reports success, meaning it returned
                    // no follow-up plan and no throwable.
                    var result = plan.attemptConnect()
                    if (result.isSuccess) {
                        result = plan.connect()
                    }
                    val (_, nextPlan, throwable) = result
                    // Non-IOException throwables escape the loop uncaught; IOExceptions go to the
                    // catch below.
                    if (throwable != null) throw throwable
                    if (nextPlan != null) {
                        // Queue the follow-up plan and try again.
                        routePlanner.routeDatabase.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.connection
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (!routePlanner.hasNext()) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

}
