package app.remoteconfig

import app.rollout.BackMakerFlag
import app.rollout.RolloutKey
import io.rollout.android.Rox
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Keeps the Rollout custom properties (market code and language, user id, BackMaker (hidden) mode,
 * visitor id) in step with the repositories, in [FeatureDependencies.scope]: each time one changes,
 * its property is set and [onPropertiesUpdated] is called, so the flags are evaluated again.
 * Runs until the scope is cancelled.
 */
internal fun FeatureDependencies.cloudbeesPropertiesSyncFlow(onPropertiesUpdated: () -> Unit): Job =
    scope.launch {
        merge(
            marketsRepository.observeMarkets().map { market ->
                {
                    Rox.setCustomStringProperty(RolloutKey.MARKET_CODE.key, market.countryCode)
                    Rox.setCustomStringProperty(RolloutKey.MARKET_LANGUAGE.key, market.locale.language)
                }
            },
            // A logged-out user clears the property.
            userRepository.observeLoggedInUser().map { user ->
                { Rox.setCustomStringProperty(RolloutKey.USER_ID.key, user?.id?.toString().orEmpty()) }
            },
            hiddenModeRepository.stateFlow.filterNotNull().map { enabled ->
                { BackMakerFlag(enabled).apply() }
            },
            flowOf({
                Rox.setCustomStringProperty(RolloutKey.VISITOR_ID.key, visitorIdStorage.getVisitorId().uuid)
            }),
        ).collect { setProperty ->
            setProperty()
            onPropertiesUpdated()
        }
    }
