/*
 * Hosts the main step of the review funnel, made of a rating bar, a comment text area, legal text
 * and a validate button. onCreate inflates the layout and binds the question and comment
 * sub-bindings onto the same root. It wires the toolbar navigation and the validate button to
 * MainStepClickListener, the rating bar to RatingBlock and the comment field to CommentWatcher.
 * The visibility of the toolbar and errorState views is tracked through a ViewVisibilityGroup. The
 * lazily built view model is registered with three helpers, and its navigation and its product,
 * rating and comment states are observed through MainStateHandler instances.
 */
package com.jalnerio.features.ecommerce.reviews.collection.ui.oldFunnel

import activities.ActivityBinder
import android.os.Bundle
import android.text.method.LinkMovementMethod
import bindings.MainStepBinding
import com.jalnerio.features.base.BaseActivity
import guards.ExitGuard
import injection.ViewModelInitializer
import mainstep.ReviewCollectionMainViewModel
import observation.CoroutineLauncher
import questionbindings.CommentBinding
import questionbindings.MainQuestionBinding
import rating.RatingBlock
import reviewcollection.R
import reviewfunnel.MainStateHandler
import reviewfunnel.MainStepClickListener
import scopes.ScopeProducer
import screens.BindingHelper
import tracking.TrackVisibility
import translations.R as StringR
import viewmodels.ViewModelHelper
import visibility.ViewIdEntry
import visibility.ViewVisibilityGroup
import watchers.CommentWatcher

/**
 * Activity of the main step of the review collection funnel.
 *
 * It collects a rating and a comment.
 */
class ReviewCollectionMainStepActivity : BaseActivity(), ExitGuard {

    private lateinit var binding: MainStepBinding
    private lateinit var mainQuestionBinding: MainQuestionBinding
    private lateinit var commentBinding: CommentBinding
    private lateinit var visibilityTracker: TrackVisibility

    /**
     * Not private, unlike the other fields; it is built on first read in onCreate, with no locking
     * because of LazyThreadSafetyMode.NONE.
     */
    val mainViewModel: ReviewCollectionMainViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, ScopeProducer(7, this), 18),
    )

    private val visibilityGroup = ViewVisibilityGroup(
        listOf(
            ViewIdEntry(R.id.toolbar),
            ViewIdEntry(R.id.errorState),
        ),
        63,
    )

    /**
     * Returns false whatever rating or comment has been entered, since no state is consulted.
     */
    override fun shouldGuardExit(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = MainStepBinding.inflate(layoutInflater)
        ActivityBinder.setContentBinding(this, inflated)
        binding = inflated
        // Both sub-bindings look up their views inside the one inflated root, so the rating bar
        // and the comment area must exist in the main step layout.
        mainQuestionBinding = MainQuestionBinding.bind(inflated.root)
        commentBinding = CommentBinding.bind(binding.root)
        binding.toolbar.title = resources.getString(StringR.string.review_collection_funnel_title)
        binding.toolbar.setNavigationOnClickListener(MainStepClickListener(this, 1))
        // The returned tracker is kept in a lateinit field, and the group passed in lists the
        // toolbar and errorState IDs.
        visibilityTracker = BindingHelper.trackVisibility(binding.root, visibilityGroup, this)
        mainQuestionBinding.mainQuestionRatingBar.setOnRatingChangedListener(RatingBlock(27, this))
        commentBinding.commentTextArea.addTextChangedListener(CommentWatcher(4, this))
        // Without LinkMovementMethod, links in the legal text would render but not respond to
        // taps.
        binding.legalText.movementMethod = LinkMovementMethod.getInstance()
        binding.validateButton.setOnClickListener(MainStepClickListener(this, 0))
        val viewModel = mainViewModel
        BaseActivity.bindViewModel(this, viewModel)
        BindingHelper.registerViewModel(this, viewModel)
        ViewModelHelper.attachViewModel(this, viewModel, null, 3)
        ViewModelHelper.observeNavigation(viewModel, this, MainStateHandler(this, 0))
        // Each state stream gets its own MainStateHandler, told apart by its integer. All of them
        // are registered after every view and listener is set, so delivered states find the views
        // bound.
        CoroutineLauncher.observe(viewModel.productState(), this, MainStateHandler(this, 1))
        CoroutineLauncher.observe(viewModel.ratingState(), this, MainStateHandler(this, 2))
        CoroutineLauncher.observe(viewModel.commentState(), this, MainStateHandler(this, 3))
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
