// Other version's body (first commit, kept out of the build): the activity written against the conversation version's CustomerRequestViewModel; the live CustomerRequestActivity binds app.viewmodel3.ChatViewModel.
package com.jalnerio.features.customer.request.ui

import actions.Action
import actions.ActionDispatcher
import actions.ActionHandler
import android.os.Bundle
import android.view.Menu
import app.recycler.RecyclerItemAnimator
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import dalvafen.ConversationAdapter
import conversation.StickyHeaderTracker
import conversationadapters.ConversationAdapterProvider
import customerrequest.ActivityCustomerRequestBinding
import dialogs.observeDialogs
import events.EventObserver
import filepicker.FilePickerOwner
import app.repository4.FilePickerUseCase
import pickers.observeFilePicker
import pickers.registerFilePicker
import references.UiStateFunctionReference
import requesthandlers.CustomerRequestCallbacks
import requesthandlers.CustomerRequestProviders
import requesthandlers.PickerResultHandler
import requestresources.R
import requestviewmodel.CustomerRequestViewModel
import app.diff2.HideKeyboardScrollListener
import stickyheader.StickyHeaderRenderer
import app.sync2.ViewUpdateLambda as ViewCallbacks
import viewextensions.bindContentView
import viewextensions.collectUiState
import viewmodels.ActivityViewModelInitializer

/**
 * Hosts a conversation screen. onCreate binds the layout, attaches the view model's file-picker,
 * dialog, state, command and event streams to this activity, and wires the message input, the list
 * and the banner. The options menu follows the same UI state.
 */
internal class LostCustomerRequestActivity :
    BaseActivity(),
    ActionHandler,
    FilePickerOwner {

    /**
     * Set in onCreate right after the content view is bound; as a lateinit, any read before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityCustomerRequestBinding

    /**
     * The last menu given to onCreateOptionsMenu; it stays null until the first call, and that
     * null is what lets the UI state be collected for the menu only once.
     */
    private var optionsMenu: Menu? = null

    /**
     * Built on its first read, which onCreate makes; LazyThreadSafetyMode.NONE takes no lock, so
     * reads must all come from one thread.
     */
    val viewModel: CustomerRequestViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelInitializer(this, 23, CustomerRequestProviders(this, 0)),
    )

    private val providedValue by lazy(CustomerRequestProviders(this, 1))

    /**
     * One adapter instance is shared by the list and by the sticky-header tracker and renderer, so
     * the header reads the same items the list shows.
     */
    private val conversationAdapter: ConversationAdapter by lazy(ConversationAdapterProvider(4))

    override val actionDispatcher: ActionDispatcher = V1_2.C0(this, CustomerRequestCallbacks(this, 1))

    /**
     * Created as a field initializer, so the picker exists once the activity is constructed,
     * before onCreate runs.
     */
    override val filePickerUseCase: FilePickerUseCase =
        registerFilePicker(this, this, PickerResultHandler(this, null))

    override fun handleAction(action: Action): Boolean = V1_2.h(this, action)

    @Suppress("LongMethod")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = ActivityCustomerRequestBinding.inflate(layoutInflater)
        bindContentView(inflated)
        binding = inflated

        setSupportActionBar(inflated.toolbar)

        // Reads the lazy once; the streams below all attach to this same view model, with the
        // activity as owner.
        val viewModel = viewModel
        lifecycle.a(viewModel)
        observeFilePicker(this, viewModel, this)
        navigateTo(null, null, viewModel) // Guess: observeBaseEvents(vm) is the same binder as navigateTo(null, null, vm)
        observeDialogs(this, viewModel, this)
        V1_2.r0(this, viewModel)
        // The reference names updateUi, a method that takes a CustomerRequestUiState and returns
        // nothing, as its descriptor string shows; each collected state goes to it.
        viewModel.collectUiState(
            this,
            UiStateFunctionReference(
                1,
                this,
                CustomerRequestActivity::class.java,
                "updateUi",
                "updateUi(Lcom/jalnerio/features/customer/request/model/conversation/CustomerRequestUiState;)V",
                0,
                16,
            ),
        )
        bindScreenState(null, null, viewModel)
        viewModel.commands.subscribe(this, CustomerRequestCallbacks(this, 2))
        viewModel.events.observe(this, EventObserver(CustomerRequestCallbacks(this, 3)))

        binding.inputMessageView.setOnMessageUpdated(CustomerRequestCallbacks(this, 0))

        val recyclerView = binding.recyclerView
        recyclerView.adapter = conversationAdapter
        recyclerView.itemAnimator = RecyclerItemAnimator()
        recyclerView.j(HideKeyboardScrollListener())
        recyclerView.i(
            StickyHeaderTracker(
                conversationAdapter,
                StickyHeaderRenderer(binding.stickyHeader, conversationAdapter),
            ),
        )

        // The listener is built with this binding, so it acts on the views laid out here.
        val currentBinding = binding
        currentBinding.bannerView.onLaidOutListener = ViewCallbacks(this, 18, currentBinding)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.customer_request, menu)

        val viewModel = viewModel
        // Menu items follow the UI state; it is collected once, when the first menu is created,
        // and each state goes to the menu created last.
        if (optionsMenu == null) viewModel.collectUiState(this) { ViewCallbacks(optionsMenu, 17, this).invoke(it) }
        // Assigned after the null check. In the other order the check would never see null, and
        // the menu would never be fed any state.
        optionsMenu = menu

        return super.onCreateOptionsMenu(menu)
    }
}
