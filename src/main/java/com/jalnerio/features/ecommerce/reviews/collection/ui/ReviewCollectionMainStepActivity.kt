/*
 * Hosts the main step of review collection: it inflates one layout, binds the comment and
 * main-question sub-bindings to that same root, and hands the rating bar, comment field and submit
 * button to handler objects or view model calls. The view model is built lazily from a
 * screen-direction parcelable in the launching intent. In onCreate, observers are then subscribed
 * to its reviews, loading and error live data. Bindings and funnelController are assigned only in
 * onCreate, so reading them earlier throws.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.content.IntentCompat
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.ecommerce.reviews.collection.model.mainstep.ReviewCollectionMainStepViewModel
import contentview.setContentBinding
import lifecyclebinding.attachViewModel
import navigation.ReviewNavigationParams
import observers.observeData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reviewbinding.CommentBinding
import reviewbinding.MainQuestionBinding
import reviewbinding.ReviewCollectionMainStepBinding
import reviewcollection.R
import reviewmainstep.CommentObserver
import reviewmainstep.CommentTextWatcher
import reviewmainstep.MainQuestionObserver
import reviewmainstep.MainQuestionRatingListener
import reviewmainstep.ReviewCollectionEventHandler
import reviewmainstep.ReviewCollectionScreenObserver
import reviewview.ReviewCollectionMainStepView
import statehandling.StateRenderer
import visibilitybinder.ViewVisibilityBinder
import visibilityconfig.ViewTarget
import visibilityconfig.ViewVisibilityConfig
import visibilitycontrol.VisibilityController

@Suppress("TooManyFunctions")
class ReviewCollectionMainStepActivity : BaseActivity(0), ReviewCollectionMainStepView {

    // The screen direction passed by the caller is required to build the view model.
    val viewModel: ReviewCollectionMainStepViewModel by viewModel {
        // The delegate runs on first access of viewModel, so a missing extra fails with
        // IllegalStateException there, not at launch.
        val screenDirection = IntentCompat.getParcelableExtra(
            intent,
            "PARAM_SCREEN_DIRECTION",
            ReviewNavigationParams.ScreenDirection::class.java,
        ) ?: throw IllegalStateException("This intent must contain navigation param.")
        parametersOf(screenDirection)
    }

    override val hasBackButton: Boolean
        get() = false

    /**
     * The private setter leaves assignment to this activity; other code may only read the binding
     * after onCreate.
     */
    lateinit var binding: ReviewCollectionMainStepBinding
        private set

    lateinit var commentBinding: CommentBinding
        private set

    lateinit var mainQuestionBinding: MainQuestionBinding
        private set

    lateinit var funnelController: VisibilityController
        private set

    /**
     * View ids consumed by ViewVisibilityBinder in onCreate; they must exist in the inflated
     * layout.
     */
    private val visibilityConfig = ViewVisibilityConfig(
        setOf(ViewTarget.ViewIdRef(R.id.toolbar), ViewTarget.ViewIdRef(R.id.errorState)),
        63,
    )

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutBinding = ReviewCollectionMainStepBinding.inflate(layoutInflater)
        setContentBinding(layoutBinding)
        binding = layoutBinding
        // Both sub-bindings bind to the same root as the main binding, so they reference views
        // inside the single inflated layout rather than separate inflations.
        mainQuestionBinding = MainQuestionBinding.bind(layoutBinding.root)

        commentBinding = CommentBinding.bind(binding.root)

        binding.toolbar.setTitle(
            resources.getString(translations.R.string.review_collection_funnel_title),
        )

        // Routing through the dispatcher lets any registered back callbacks handle toolbar
        // navigation too.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Needs binding.root, so it must follow setContentBinding and the binding assignment.
        funnelController = ViewVisibilityBinder.bind(binding.root, visibilityConfig, this)

        mainQuestionBinding.mainQuestionRatingBar.setOnRatingChangedListener(
            MainQuestionRatingListener(this),
        )

        commentBinding.commentTextArea.addTextChangedListener(CommentTextWatcher(this))

        // Without a movement method, links in the legal text would not respond to taps.
        binding.legalText.movementMethod = LinkMovementMethod.getInstance()

        binding.validateButton.setOnClickListener {
            viewModel.submitReview()
        }

        // This first access builds the view model, which reads the intent extra.
        val model = viewModel
        observeViewModel(this, model, null)
        attachViewModel(this, model)
        StateRenderer.render(this, model, null, 3)

        model.observeModel(this, ReviewCollectionEventHandler(this))

        observeData(model.reviewsLiveData, this, ReviewCollectionScreenObserver(this))

        observeData(model.loadingLiveData, this, MainQuestionObserver(this))

        observeData(model.errorLiveData, this, CommentObserver(this))
    }
}
