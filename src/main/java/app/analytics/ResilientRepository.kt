/*
 * Runs HTTP calls on a work dispatcher and repeats them with growing delays while the response
 * status is a server error or one of a few transient codes, or while the call throws an
 * IOException. The ObjectHolder constructor sets up the backoff policy, scope and dispatcher that
 * executeOn reads. Under the no-argument constructor these fields stay null and the casts in
 * executeOn fail. The companion holds static filter helpers that test a number or string against a
 * comparison and return null, not false, when the comparison is incomplete or unparsable.
 */
package app.analytics

import app.capture.ObjectHolder
import app.coroutines.CoroutineLauncher
import app.coroutines.Launcher
import app.coroutines.WorkDispatcher
import app.errors2.ResponseFailure
import app.hash.HashCombiner
import app.http.HttpResult
import app.insurance.offer.DispatchLambda
import app.insurance.offer.Dispatcher
import app.logging.LoggerRegistry
import app.retry.BackoffIterator
import app.retry.BackoffPolicy
import app.util.Sequences
import com.google.android.gms.internal.measurement.B0_2
import com.google.android.gms.internal.measurement.C0_2
import com.google.android.gms.internal.measurement.F0_2
import com.google.android.gms.internal.measurement.G0_2
import heap.MainDispatcher
import java.io.IOException
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import java.util.stream.Collectors

abstract class ResilientRepository {
    @JvmField
    var failureMapper: Any? = null

    @JvmField
    var retryStrategy: Any? = null

    @JvmField
    var repositoryScope: Any? = null

    @JvmField
    var workDispatcher: Any? = null

    abstract val attemptLimit: Int

    abstract val isCancelled: Boolean

    abstract fun isRetryable(): Boolean

    constructor(failureMapper: ObjectHolder) {
        // retryWithBackoff reads this policy's maxAttempts, initialDelay, maxDelay and timeout.
        val retryStrategy = BackoffPolicy(4, 100L, 100L, 1000L, 3.0)
        // Unused; only reads the dispatcher holder.
        val policyDispatcher = ER.S_2.a
        val repositoryScope = CoroutineLauncher.createScope(MainDispatcher.instance.plus(CoroutineLauncher.supervisorJob()))
        val workDispatcher = WorkDispatcher.instance
        this.failureMapper = failureMapper
        this.retryStrategy = retryStrategy
        this.repositoryScope = repositoryScope
        this.workDispatcher = workDispatcher
    }

    constructor()

    /**
     * Switches to the stored work dispatcher and runs the retry loop with the stored policy,
     * returning the final HttpResult as Any?.
     */
    suspend fun executeOn(block: suspend () -> HttpResult): Any? {
        return CoroutineLauncher.withScope(workDispatcher as Launcher) {
            retryWithBackoff(block, retryStrategy as BackoffPolicy)
        }
    }

    /**
     * Builds a failure whose message holds the status code, request method and request URL after
     * the fixed prefix. It sends that failure through Dispatcher with a "%s" format, then returns
     * it for the caller to report or throw.
     */
    fun emptyBodyError(response: HttpResult): ResponseFailure {
        val responseError = app.errors2.InternalError()
        val raw = response.raw
        val request = raw.request
        val method = request.method
        val builder = StringBuilder("Response body is empty: ")
        HashCombiner.append(builder, raw.code, " ", method, " ")
        val message = builder.append(request.url).toString()
        val originalError = ResponseFailure(responseError, message)
        // Unused; only reads the logger holder.
        val loggers = LoggerRegistry.loggers
        Dispatcher.instance(
            "%s", arrayOf<Any>(originalError), null
        )
        return originalError
    }

    /**
     * Makes maxAttempts - 1 guarded attempts and then one last unguarded attempt. With maxAttempts
     * 4 that is up to three tries with a delay after each failure, then a fourth whose result or
     * exception goes straight to the caller. With maxAttempts 1 or less the loop is skipped and
     * only the last call runs.
     */
    protected suspend fun retryWithBackoff(action: suspend () -> HttpResult, policy: BackoffPolicy): HttpResult {
        val seq = Sequences.delayValues(policy.initialDelay.toDouble(), DispatchLambda(2, policy))
        // Each delay comes from this iterator, which draws from the sequence built from
        // initialDelay and bounds it with maxDelay and timeout.
        val iterator = BackoffIterator(seq.iterator(), policy.maxDelay, policy.timeout)

        repeat(policy.maxAttempts - 1) {
            try {
                val result = action()
                // Any status outside 5xx, 429, 408, 409 and 425 returns at once. A 404 comes
                // straight back, while a 503 waits and tries again.
                if (result.raw.code !in 500..599 && result.raw.code != 429 && result.raw.code != 408 && result.raw.code != 409 && result.raw.code != 425) {
                    return result
                }
            } catch (e: IOException) {
                // A failed attempt is retried after the next delay.
            }
            // The wait follows a retryable status or an IOException. Any other exception leaves
            // the loop at once with no delay.
            CoroutineLauncher.delay(iterator.next())
        }
        // The last attempt's response is returned even when its status is retryable, and its
        // IOException is not caught.
        return action()
    }

    companion object {
        /**
         * Passes an epsilon of 0.0, so EQUAL means an exact match. A NumberFormatException from
         * the comparison becomes null.
         */
        @JvmStatic
        fun evaluateNumericMatch(
            value: Long,
            comparison: C0_2
        ): Boolean? {
            return try {
                evaluateNumericMatch(BigDecimal(value), comparison, 0.0)
            } catch (e1: NumberFormatException) {
                null
            }
        }

        /**
         * Returns null whenever the comparison lacks its type or operands or has non-numeric
         * operands. Otherwise it compares with compareTo, so scale is ignored and 2.0 equals 2.00.
         */
        @JvmStatic
        fun evaluateNumericMatch(
            value: BigDecimal, comparison: C0_2, epsilon: Double
        ): Boolean? {
            var lowerBound: BigDecimal? = null
            var threshold: BigDecimal? = null
            gM.B_2.j(comparison)
            if (!comparison.u()) {
                return null
            }
            if (comparison.o() == B0_2.UNKNOWN_COMPARISON_TYPE) {
                return null
            }
            if (comparison.o() == B0_2.BETWEEN) {
                if (!comparison.y() || !comparison.x()) {
                    return null
                }
            } else {
                if (!comparison.v()) {
                    return null
                }
            }
            val comparisonType: B0_2 = comparison.o()
            var upperBound: BigDecimal? = null
            // BETWEEN parses s() as the lower bound and r() as the upper bound. Every other type
            // parses q() as a single threshold.
            if (comparison.o() == B0_2.BETWEEN) {
                if (!NumericValidator.isNumeric(
                        comparison.s()
                    )
                    || !NumericValidator.isNumeric(
                        comparison.r()
                    )
                ) {
                    return null
                }
                try {
                    lowerBound = BigDecimal(comparison.s())
                    upperBound = BigDecimal(comparison.r())
                } catch (nfe: NumberFormatException) {
                    return null
                }
            } else {
                if (!NumericValidator.isNumeric(
                        comparison.q()
                    )
                ) {
                    return null
                }
                try {
                    threshold = BigDecimal(comparison.q())
                } catch (nfe: NumberFormatException) {
                    return null
                }
            }
            // These checks guarantee that the bounds used with !! in the when below are set for
            // the chosen type.
            if (comparisonType == B0_2.BETWEEN) {
                if (lowerBound == null) {
                    return null
                }
            } else if (threshold == null) {
                return null
            }
            return when (comparisonType) {
                B0_2.LESS_THAN -> value.compareTo(
                    threshold!!
                ) < 0
                B0_2.GREATER_THAN -> value.compareTo(
                    threshold!!
                ) > 0
                // With a nonzero epsilon, EQUAL means the open interval threshold ± 2·epsilon.
                // With threshold 10 and epsilon 0.5, 9.5 is true and 9 and 11 are false.
                B0_2.EQUAL -> if (epsilon != 0.0) {
                    value.compareTo(
                        threshold!!.subtract(
                            BigDecimal(epsilon).multiply(
                                BigDecimal(2)
                            )
                        )
                    ) > 0 && value.compareTo(
                        threshold!!.add(
                            BigDecimal(epsilon).multiply(BigDecimal(2))
                        )
                    ) < 0
                } else {
                    value.compareTo(
                        threshold!!
                    ) == 0
                }
                // Both ends are inclusive, so 5 and 10 both pass for the range 5 to 10.
                B0_2.BETWEEN -> value.compareTo(
                    lowerBound!!
                ) >= 0 && value.compareTo(
                    upperBound!!
                ) <= 0
                else -> null
            }
        }

        /**
         * Keeps null as null. Otherwise it returns left XOR right, so a true right flips left.
         */
        @JvmStatic
        fun xorBoolean(left: Boolean?, right: Boolean): Boolean? {
            if (left == null) {
                return null
            }
            return if (left) {
                !right
            } else {
                right
            }
        }

        /**
         * Returns null for a null value, an unknown or incomplete match type, or an empty IN_LIST
         * list. Otherwise it returns the match result.
         */
        @JvmStatic
        fun evaluateStringMatch(
            value: String?,
            string: G0_2,
            logger: Logger2
        ): Boolean? {
            val candidate: String
            gM.B_2.j(string)
            if (value == null) {
                return null
            }
            if (!string.w()) {
                return null
            }
            if (string.p() == F0_2.UNKNOWN_MATCH_TYPE) {
                return null
            }
            if (string.p() != F0_2.IN_LIST) {
                if (!string.v()) {
                    return null
                }
            } else if (string.o() == 0) {
                return null
            }
            val matchType = string.p()
            val caseSensitive = string.t()
            // Uppercasing with Locale.ENGLISH keeps case-insensitive matching the same on every
            // device locale. REGEXP and IN_LIST keep the raw string.
            val expected = if (!caseSensitive && matchType != F0_2.REGEXP && matchType != F0_2.IN_LIST) {
                string.r().uppercase(Locale.ENGLISH)
            } else {
                string.r()
            }
            val obsList = if (string.o() == 0) {
                null
            } else {
                if (caseSensitive) {
                    string.s()
                } else {
                    // For case-insensitive IN_LIST, the list entries are uppercased to line up
                    // with the uppercased candidate below, so "abc" matches an entry "ABC".
                    Collections.unmodifiableList(string.s().stream().map { obj: String -> obj.uppercase(Locale.ENGLISH) }.collect(Collectors.toList()))
                }
            }
            val regex = if (matchType == F0_2.REGEXP) expected else null
            val shouldEvaluate = if (matchType == F0_2.IN_LIST) {
                obsList != null && !obsList.isEmpty()
            } else {
                expected != null
            }
            if (!shouldEvaluate) {
                return null
            }
            // REGEXP keeps the original case because it handles case through its compile flags
            // instead.
            if (!caseSensitive && matchType != F0_2.REGEXP) {
                candidate = value.uppercase(Locale.ENGLISH)
            } else {
                candidate = value
            }
            return when (matchType) {
                F0_2.REGEXP -> if (regex == null) {
                    null
                } else {
                    try {
                        // matches() needs the whole value to match. The pattern "ab" fails on
                        // "abc".
                        Pattern.compile(regex, if (caseSensitive) 0 else 66)
                            .matcher(candidate).matches()
                    } catch (pse: PatternSyntaxException) {
                        // An invalid pattern is logged with the expression and yields null, not
                        // false.
                        logger.errorLog.log(regex, "Invalid regular expression in REGEXP audience filter. expression")
                        null
                    }
                }

                F0_2.BEGINS_WITH -> candidate.startsWith(expected)

                F0_2.ENDS_WITH -> candidate.endsWith(expected)

                // Case-insensitive PARTIAL with "Pro" against "appropriate" compares "APPROPRIATE"
                // with "PRO" and gives true.
                F0_2.PARTIAL -> candidate.contains(expected)

                F0_2.EXACT -> candidate == expected

                // Needs an exact element match. Partial strings in the list do not count.
                F0_2.IN_LIST -> obsList?.contains(candidate)

                else -> null
            }
        }
    }
}
