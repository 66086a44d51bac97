/*
 * Drives the buyback home screen. It starts with three fixed benefits, a call-to-action and a
 * Loading status. On creation it fetches the funnel questions and turns the first question's
 * answers into tappable categories, or sets an Error status. Taps on the call-to-action, a
 * category or the FAQ become navigation events on the events LiveData. A funnel that returns a
 * restart request is reopened with no category.
 */
package com.jalnerio.features.buyback.home.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.NavigationResult
import cs0.ScreenData
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import n20.BuybackHomeState
import n20.FaqOpenedEvent
import n20.HomeEvent
import app.resources10.StringResourceIds as AccountStrings
import oq.FetchQuestions
import oq.FetchQuestionsResult
import p20.BuybackHomeDestination
import com.jalnerio.foundation.analytics.AnalyticsRouter
import ql.Icons
import us.BuybackFunnel
import vs.FunnelStep
import wh.QuestionResult

internal class BuybackHomeViewModelImpl(
    res: Resources,
    override val analytics: AnalyticsRouter,
    private val fetchQuestions: FetchQuestions,
) : BuybackHomeViewModel() {
    override val events = MutableLiveData<Resource<ScreenData>>()

    override fun openFaq() {
        trackEvent(FaqOpenedEvent)
        events.navigate(BuybackHomeDestination.Faq(resources.getString(AccountStrings.buyback_home_faq_url)))
    }

    /**
     * Runs in viewModelScope because it suspends until the funnel screen returns a result.
     */
    fun navigateToBuyBackFunnel(category: String?) {
        viewModelScope.launch {
            // The funnel opens at question index 0 whether or not a category is given.
            val dropIndex = FunnelStep.Question(0)

            // For example, category "laptop" gives mapOf("category" to "laptop"), while null stays
            // null and becomes an empty map below.
            val data = category?.let { mapOf(Pair("category", category)) }

            val navigationAction = BuybackFunnel.Args(dropIndex, data ?: emptyMap())

            val result = events.navigateForResult(BuybackHomeDestination.Funnel(navigationAction))

            // Any outcome other than a Success carrying a BuybackFunnel.Result yields null, so the
            // flow ends here without a restart.
            val funnelResult = (result as? NavigationResult.Success)?.data as? BuybackFunnel.Result
            // The funnel asked to be started over without a preselected category
            if (funnelResult != null && funnelResult.restart) {
                // The restart launches a new coroutine, and the current one then completes, so
                // restarts do not nest.
                navigateToBuyBackFunnel(null)
            }
        }
    }

    /**
     * Must stay above _screenState, because properties initialize in declaration order and the
     * initial state below reads resources during construction.
     */
    private val resources = res

    override val initialState = BuybackHomeState

    /**
     * The init block replaces only the status of this value, so the benefits and the
     * call-to-action built here persist.
     */
    private val _screenState = MutableLiveData(
        HomeStateHolder(
            BenefitList(
                listOf(
                    Benefit(
                        Icons.ic_shield_smiley_48dp,
                        resources.getString(AccountStrings.buyback_home_get_an_offer_title),
                        resources.getString(AccountStrings.buyback_home_get_an_offer_content),
                    ),
                    Benefit(
                        Icons.ic_box_smiley_48dp,
                        resources.getString(AccountStrings.buyback_home_ship_for_free_title),
                        resources.getString(AccountStrings.buyback_home_ship_for_free_content),
                    ),
                    Benefit(
                        Icons.ic_card_smiley_48dp,
                        resources.getString(AccountStrings.buyback_home_get_paid_title),
                        resources.getString(AccountStrings.buyback_home_get_paid_content),
                    ),
                ),
            ),
            BbHomeStatus.Loading,
            HomeDisplayInfo(
                title = resources.getString(AccountStrings.buyback_home_cta_title),
                clickFun = ::onClickOnGetAnOffer,
            ),
        ),
    )
    override val data = _screenState

    /**
     * Runs after the property initializers above, so _screenState already holds the Loading state
     * when the fetch returns.
     */
    init {
        viewModelScope.launch {
            val result = fetchQuestions(emptyMap(), false)

            when (result) {
                is FetchQuestionsResult.Success -> {
                    val baseState = _screenState.value
                    if (baseState != null) {
                        // With no questions the title falls back to an empty string, and
                        // toCategoryList then yields an empty list.
                        val title = result.data.questions.firstOrNull()?.title ?: ""
                        updateState(
                            baseState.copy(status = BbHomeStatus.Loaded(title, toCategoryList(result.data))),
                        )
                    }
                }
                else -> {
                    // Every non-success result, whatever its type, maps to the same Error status.
                    val baseState = _screenState.value
                    if (baseState != null) {
                        updateState(baseState.copy(status = BbHomeStatus.Error))
                    }
                }
            }
        }
    }

    /**
     * Only the first question's answers become categories. Each one carries its label, an optional
     * price text, an optional image and a click that opens the funnel with that answer's value.
     */
    private fun toCategoryList(funnelData: QuestionResult): List<CategoryItem> {
        // getIdentifier returns 0 when nothing matches, so a value such as "laptop" without a
        // matching string gets a null price. The package name is taken from the smartphone string
        // so the lookup searches that same package.
        return funnelData.questions.firstOrNull()?.answers?.map { category ->
            CategoryItem(
                category.label,
                // Estimated price text is looked up by category, if such a string exists
                resources.getIdentifier(
                    "buyback_categories_estimated_price_${category.value}",
                    "string",
                    resources.getResourcePackageName(AccountStrings.buyback_categories_estimated_price_smartphone),
                ).let { resId ->
                    if (resId > 0) resources.getString(resId) else null
                },
                category.image?.let { ProductModel(it.url, it.alt) },
                { navigateToBuyBackFunnel(category.value) },
            )
        } ?: emptyList()
    }

    /**
     * Referenced as clickFun in the initial state, so renaming or removing it breaks the
     * call-to-action binding.
     */
    internal fun onClickOnGetAnOffer() {
        trackEvent(HomeEvent)
        navigateToBuyBackFunnel(null)
    }
}
