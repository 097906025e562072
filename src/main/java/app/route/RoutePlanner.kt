/*
 * Declares the planner that supplies route plans to a connection finder, along with the plan
 * contract and the result of a connection step.
 */
package app.route

import java.io.IOException
import java.security.NoSuchAlgorithmException
import okhttp3.Address
import okhttp3.Connection
import okhttp3.HttpUrl

interface RoutePlanner {

    val address: Address

    val routeDatabase: ArrayDeque<RoutePlan>

    val isCanceled: Boolean

    fun matchesAddress(url: HttpUrl): Boolean

    fun hasNext(connection: Connection? = null): Boolean
    @Throws(IOException::class)
    fun nextPlan(): RoutePlan

    interface RoutePlan {

        val isReady: Boolean
        val connection: Connection

        /** Second connection step, run after [attemptConnect] succeeded. */
        @Throws(NoSuchAlgorithmException::class)
        fun connect(): ConnectResult

        fun attemptConnect(): ConnectResult

        fun cancel()
        val fallbackPlan: RoutePlan?
    }

    data class ConnectResult(val plan: RoutePlan, val nextPlan: RoutePlan? = null, val throwable: Throwable? = null) {
        /**
         * Success means neither a follow-up plan nor a throwable, so a result with a next plan is
         * not a success even without an error.
         */
        val isSuccess: Boolean get() = nextPlan == null && throwable == null
    }

}
