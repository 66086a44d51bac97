/*
 * Creates an Algolia insights client for the market that the cart repository reports and sends
 * search click and conversion events through it on background coroutines. A market with a
 * non-blank app id replaces the client and rebuilds the tracker from the current user token.
 * Setting the token rebuilds the tracker against the existing client. An event that runs before
 * both a client and a token exist is dropped.
 */
package analytics.algolia

import app.app_common.AlgoliaClient
import app.insights.event.ClickedAfterSearchPayload
import app.insights.event.ConvertedAfterSearchPayload
import app.insights.event.ObjectIds
import app.insights.event.UserToken
import app.logging.util.BaseLogger
import app.state5.CartRepository
import app.util.ext.observeMarket
import app.concurrency.DefaultKoinComponent
import insights.client.createInsightsClient
import insights.events.query
import insights.model.ApiKey
import insights.model.ApplicationId
import insights.user.InsightsUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import search.config.AlgoliaLogTag
import search.config.SearchConfig
import search.events.ClickedAfterSearchEvent
import search.events.ConvertedAfterSearchEvent
import search.events.SearchAnalyticsEvent

class AlgoliaAnalyticsClient(
        private val searchConfig: SearchConfig,
        private val marketObservable: CartRepository,
        dispatchers: DefaultKoinComponent = DefaultKoinComponent()
) : CoroutineScope, CartRepository by marketObservable {
    /**
     * The IO dispatcher is paired with a SupervisorJob, so one failed event coroutine does not
     * cancel the scope or the other events.
     */
    override val coroutineContext: CoroutineContext = dispatchers.io + SupervisorJob()

    /**
     * This handler is passed to every launch in handleEvent and discards any uncaught exception,
     * so a failed send neither crashes the app nor gets logged.
     */
    private val eventQueue = CoroutineExceptionHandler { _, _ -> }

    /**
     * Only the market callback sets this, and it stays null until a client has been built.
     */
    private var algoliaClient: AlgoliaClient? = null

    internal var userToken: String? = null
        set(value) {
            field = value
            // A token set after the client was built takes effect now, not at the next market change.
            analyticsTracker = algoliaClient?.let { client -> value?.let { InsightsUser(client, UserToken(it)) } }
        }

    /**
     * While this is null, events are dropped. It becomes non-null only once both a client and a
     * user token exist.
     */
    private var analyticsTracker: InsightsUser? = null

    init {
        observeMarket { market ->
            val appId = searchConfig.get(market).appId

            // With a blank app id, the previous client and tracker stay in place.
            if (appId.isNotBlank()) {
                try {
                    val client = createInsightsClient(ApiKey(), ApplicationId(appId))
                    algoliaClient = client
                    // Events are only tracked once a user token is known.
                    analyticsTracker = userToken?.let { token ->
                        InsightsUser(client, UserToken(token))
                    }
                } catch (e: IllegalArgumentException) {
                    // If building the client fails, the previous client and tracker are kept.
                    BaseLogger.error(AlgoliaLogTag.ANALYTICS, "Error initializing algolia analytics client", e)
                }
            }
        }
    }

    /**
     * Returns as soon as the coroutine is launched. Event types other than the two matched here
     * are ignored.
     */
    fun handleEvent(event: SearchAnalyticsEvent) {
        when (event) {
            is ClickedAfterSearchEvent -> launch(eventQueue) {
                // The tracker is read when the coroutine runs, not when handleEvent is called, so
                // a later token or market change can still apply.
                val tracker = analyticsTracker ?: return@launch

                val insight = ClickedAfterSearchPayload(
                        eventName = event.eventName,
                        index = event.indexName,
                        userToken = tracker.endpoint.userToken,
                        timestamp = null,
                        queryId = event.queryID,
                        objectIds = ObjectIds(event.objectIDs),
                        positions = event.positions,
                )

                tracker.endpoint.client.query(insight)
            }
            is ConvertedAfterSearchEvent -> launch(eventQueue) {
                val tracker = analyticsTracker ?: return@launch

                // Unlike the click payload, this one carries no positions.
                val conversion = ConvertedAfterSearchPayload(
                        eventName = event.eventName,
                        index = event.indexName,
                        userToken = tracker.endpoint.userToken,
                        timestamp = null,
                        queryID = event.queryID,
                        objectIds = ObjectIds(event.objectIDs)
                )

                tracker.endpoint.client.query(conversion)
            }
        }
    }
}
