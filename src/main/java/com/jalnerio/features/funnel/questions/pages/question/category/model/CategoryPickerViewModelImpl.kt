/*
 * Builds the concrete category picker model from QuestionParams. It turns the options of the
 * step's first question into ItemModels and publishes them, with that question's title, as the
 * initial state. It then hands itself to CategoryLoader, which runs in viewModelScope.
 */
package com.jalnerio.features.funnel.questions.pages.question.category.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.ScreenData
import event.SingleUseEvent as Resource
import gi0.toTrackingOrigin
import ii0.Navigation
import ii0.QuestionParams
import kotlinx.coroutines.launch
import lp.CategoryResultHolder
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import tl.MessageModel
import wi0.CategoryPickerState
import wi0.CategoryLoader
import wi0.ItemAction
import w00.ItemModel
import w00.ItemImage
import java.util.LinkedHashMap

class CategoryPickerViewModelImpl(
    val navigation: Navigation,
    val params: QuestionParams,
    val res: Resources,
    final override val analytics: AnalyticsRouter,
) : CategoryPickerViewModel() {
    public final override val eventLiveData: MutableLiveData<Resource<MessageModel>> =
            MutableLiveData()

    public final override val stateLiveData: MutableLiveData<CategoryPickerState> =
            MutableLiveData()

    public final override val navigationLiveData: MutableLiveData<Resource<ScreenData>> =
            MutableLiveData()

    /**
     * The screen is tracked with the origin converted by toTrackingOrigin and a fixed second
     * argument of 0.
     */
    public final override val screen: ResultHolder =
            CategoryResultHolder(toTrackingOrigin(params.origin), 0)

    val selectedItems = LinkedHashMap<Any, Any>()

    init {
        val initialStep = params.step
        // first() throws NoSuchElementException when the step has no questions, so params.step
        // must hold at least one; initialData and firstStep are the same question.
        val initialData = initialStep.questions.first()
        val firstStep = initialStep.questions.first()
        val stepItems =
                firstStep.options.map { item ->
                    ItemModel(
                        item.label,
                        null,
                        item.icon?.let { ItemImage(it.url, it.description) },
                        ItemAction(this, firstStep, item),
                    )
                }
        setState(
            CategoryPickerState(initialData.title, stepItems, false),
        )
        // The loader is launched after setState, so the initial state is already set; it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = CategoryLoader(this))
    }
}
