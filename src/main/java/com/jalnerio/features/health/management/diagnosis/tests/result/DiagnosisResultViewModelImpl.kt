package com.jalnerio.features.health.management.diagnosis.tests.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.events2.ScreenViewEvent
import app.analytics.events3.ScreenEventParams
import app.analytics.screen.TapScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.healthresult.presentation.ResultsContext
import app.input.CracksInput
import app.input.CracksInputBase
import app.input.TouchInput
import app.input.TouchInputBase
import app.params.AnalyticsParameter
import app.resources5.IconResources
import app.resources5.ResourceIds
import com.jalnerio.R
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnosis.ui.Item
import diagnosis.ui.TitleColoredItem
import diagnosis.viewmodel.DiagnosisDrawables
import model.ResultsModel

/**
 * This version's results view model: one row per test outcome the session stored in the
 * [ResultsContext]'s cache (the rows diagnosis.ui.Item that the results list binds). The first
 * commit's body (another version) is LostDiagnosisResultViewModelImpl.
 */
class DiagnosisResultViewModelImpl(
    private val resultsContext: ResultsContext,
    override val analytics: AnalyticsRouter,
) : DiagnosisResultViewModel() {

    override val data: MutableLiveData<ResultsModel> = MutableLiveData()
    private val closeLiveData = MutableLiveData<Any?>()
    override val closeEvents: LiveData<Any?> = closeLiveData

    /**
     * Fixed screen analytics: the results page name and the health management category (as the
     * other version's diagnosisresult.DiagnosisResultViewModel sends them).
     */
    private val screenEvent = ScreenEventParams(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.RESULTS_PAGE.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
        )
    )

    init {
        // Show the results if there are any, else close the flow.
        val items = resultItems()
        if (items.isNotEmpty()) {
            data.value = ResultsModel(ResultsModel.Content(items, tips()))
        } else {
            closeLiveData.value = Unit
        }
    }

    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    override fun trackResultsClick() {
        // Code 11 as the other version's primary tap on the results page.
        track(TapScreenParams(AppScreen.RESULTS_PAGE, 11))
    }

    override fun closeResults() {
        // Code 12 is the close tap of the health management category.
        track(TapScreenParams(AppScreen.RESULTS_PAGE, 12))
        closeLiveData.value = Unit
    }

    /**
     * One row per stored outcome, in input order, built as app.healthresult.presentation's
     * ResultStateBuilder builds the results block: the success icon only for a TouchInput, a
     * failure description only for a CracksInput.
     */
    private fun resultItems(): List<Item> {
        val res = resultsContext.res
        val items = ArrayList<Item>()
        resultsContext.context.results().forEach { entry ->
            val titleRes: Int
            val failureRes: Int
            when (entry) {
                is TouchInputBase -> {
                    titleRes = R.string.health_management_screen_result_list_touch_input_title
                    failureRes = R.string.health_management_screen_result_list_touch_input_failure_title
                }
                is CracksInputBase -> {
                    titleRes = R.string.health_management_screen_result_list_condition_title
                    failureRes = R.string.health_management_screen_result_list_condition_failure_title
                }
                // A type matching neither branch adds no row.
                else -> return@forEach
            }
            items.add(
                Item(
                    title = res.getString(titleRes),
                    description = if (entry is CracksInput) res.getString(failureRes) else null,
                    icon = if (entry is TouchInput) DiagnosisDrawables.ic_diagnosis_test_succeeded else IconResources.warningIcon,
                    iconAttrColor = if (entry is TouchInput) null else ResourceIds.text_action_default_hi,
                )
            )
        }
        return items
    }

    /** The three fixed tips pages (as ResultStateBuilder's tips block); they do not depend on the results. */
    private fun tips(): List<TitleColoredItem> {
        val res = resultsContext.res
        return listOf(
            TitleColoredItem(
                res.getString(R.string.health_management_screen_result_tips_one_title),
                ResourceIds.text_static_success_hi,
                res.getString(R.string.health_management_screen_result_tips_one_description),
                DiagnosisDrawables.pic_safety_first
            ),
            TitleColoredItem(
                res.getString(R.string.health_management_screen_result_tips_two_title),
                ResourceIds.text_static_brand_mid,
                res.getString(R.string.health_management_screen_result_tips_two_description),
                DiagnosisDrawables.pic_clean_it
            ),
            TitleColoredItem(
                res.getString(R.string.health_management_screen_result_tips_three_title),
                ResourceIds.text_static_warning_hi,
                res.getString(R.string.health_management_screen_result_tips_three_description),
                DiagnosisDrawables.pic_sun_screet_it
            )
        )
    }
}
