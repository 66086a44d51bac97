/*
 * Loads a product's question-and-answer block as soon as the view model is created and publishes
 * the results with updateState. The first state is Default. It is followed by either Content,
 * built from the block's intro and items, or an ErrorState whose retry action runs the same load
 * again with the same ids. Screen-view tracking comes from the ScreenViewModel base through
 * screenEvent.
 */
package norlario

import android.content.res.Resources
import app.analytics.events.ScreenViewEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.AppScreen
import app.analytics.screens.ScreenCategory
import app.analytics.screens.screenCategoryParameter
import app.analytics.screens.screenNameParameter
import app.core.model.Content
import app.core.model.Default
import app.core.model.ErrorState
import app.core.model.NorlaRioState
import app.core.model.QuestionItemUi
import app.coroutines.AppCoroutineContext
import app.recommendations.ListingIdAndProductParams
import app.ui.error.getError
import app.viewstate.updateState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import product.questions.QuestionBlockLoader
import product.questions.Empty
import product.questions.Success

internal class NorlaRioViewModel(
    override val analytics: AnalyticsRouter,
    private val getProductPageQuestions: QuestionBlockLoader,
    navParam: ListingIdAndProductParams,
    private val res: Resources,
) : ScreenViewModel() {

    /**
     * Screen-view event sent by handleLifecycleEvent; it names the product FAQ screen in the product
     * category.
     */
    override val screenEvent = ScreenViewEvent(
        listOf(
            screenNameParameter(AppScreen.PRODUCT_FAQ),
            screenCategoryParameter(ScreenCategory.PRODUCT),
        ),
    )

    override val store: MutableLiveData<NorlaRioState> = MutableLiveData()

    /**
     * Default is published before the load starts, so observers see a state before the questions
     * arrive.
     */
    init {
        val productId = navParam.productId

        updateState(this, Default.INSTANCE)

        val listingId = navParam.listingId
        loadQuestions(productId, listingId)
    }

    private fun loadQuestions(productId: String, listingId: Long) {
        // The load runs in viewModelScope on AppCoroutineContext, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(AppCoroutineContext) {

            when (val result = getProductPageQuestions.fetchQuestions(productId, listingId)) {
                is Success -> {
                    val block = result.questionBlock
                    // Content uses the block's intro as its header and keeps each item's title and
                    // answer in the block's order.
                    val ui = Content(
                        header = block.intro,
                        items = block.items.map {
                            QuestionItemUi(
                                question = it.title,
                                answer = it.answer,
                            )
                        },
                    )

                    // Inside launch, a plain this would refer to the coroutine scope, so the view
                    // model has to be named with a label.
                    updateState(this@NorlaRioViewModel, ui)
                }

                is Empty -> {
                    // Retrying loads the questions again for the same product
                    updateState(
                        this@NorlaRioViewModel,
                        ErrorState(res.getError { loadQuestions(productId, listingId) }),
                    )
                }
            }
        }
    }
}
