package app.route

import hf.h_2
import java.io.IOException
import java.security.NoSuchAlgorithmException
import yi.a_2
import yi.v_2

interface RoutePlanner {

    val address: a_2

    val routeDatabase: h_2<RoutePlan>

    val isCanceled: Boolean

    fun matchesAddress(url: v_2): Boolean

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
         * Success needs neither a follow-up plan nor an error, so a result carrying a next plan
         * counts as unfinished even without a throwable.
         */
        val isSuccess: Boolean get() = nextPlan == null && throwable == null
    }

}
