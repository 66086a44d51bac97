package com.jalnerio.features.customer.request.ui

import android.app.AlertDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Menu
import app.common2.PaymentErrorMapper
import app.deeplink6.MultiHolder
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.recycler.RecyclerItemAnimator
import app.routing.RequestId
import androidx.fragment.app.DialogFragment
import customer.request2.MerchantRating
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog
import merchant.rating.CustomerRequestParams
import app.viewmodel3.ChatViewModel
import app.viewmodel3.CustomerRequestBaseViewModel
import app.viewmodel3.CustomerRequestUiState
import app.viewmodel3.Matchable
import com.jalnerio.features.base.BaseActivity
import customerrequest.ActivityCustomerRequestBinding
import customerrequest.CustomerRequestStateCollector
import app.repository4.FilePickerUseCase
import app.repository4.RepositoryHolder
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import com.google.android.gms.internal.measurement.V1_2
import attachmentsext.observeFlowWith
import fileupload.repository
import customerrequest.CustomerRequestSupplier
import dalvafen.ConversationAdapter
import dalvafen.StickyHeaderDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import requestresources.R
import app.diff2.HideKeyboardScrollListener
import app.sync2.ViewUpdateLambda as ViewCallbacks
import ui.inputmessage.InputMessageUiState

/**
 * The customer request chat: the conversation list, the message input and the toolbar state of
 * app.viewmodel3's ChatViewModel (the conversation version's screen is in LostCustomerRequestActivity).
 */
internal class CustomerRequestActivity : BaseActivity(), RepositoryHolder, StateHost {

    internal lateinit var binding: ActivityCustomerRequestBinding

    /** The request id from the intent's navigation param. */
    val contentLazy: Lazy<Any?> = lazy(CustomerRequestSupplier(this, 1))

    /** Koin registers the chat view model as CustomerRequestBaseViewModel (CareSosDialog shares it). */
    private val requestViewModel: CustomerRequestBaseViewModel by viewModel(
        parameters = { CustomerRequestSupplier(this, 0)() as ParametersHolder },
    )

    val viewModel: ChatViewModel get() = requestViewModel as ChatViewModel

    private val conversationAdapter: ConversationAdapter by lazy {
        ConversationAdapter(LinkMovementMethod.getInstance() as LinkMovementMethod)
    }

    private var errorDialog: AlertDialog? = null

    private var menuObserver: Observer<Any?>? = null

    /**
     * The attachments' file picker, registered while the activity is constructed (result launchers
     * must be registered before it starts); its answers go to CustomerRequestStateCollector, as the
     * first commit's registerFilePicker(this, this, PickerResultHandler) does.
     */
    private val filePicker: FilePickerUseCase = repository(this, this) { CustomerRequestStateCollector(this).collect(it) }

    override fun getRepository(): FilePickerUseCase = filePicker

    /**
     * The permission launchers (the camera's, which the picker asks for first), registered while the
     * activity is constructed; their answers go back to the view model's request, as the first
     * commit's V1_2.C0(this, ...) and handleAction = V1_2.h do.
     */
    private val launchers: PermissionLaunchers = V1_2.C0(this) { V1_2.y0(viewModel, it) }

    override fun permissionLaunchers(): PermissionLaunchers = launchers

    override fun isSupported(key: ChannelKeyBase): Boolean = V1_2.h(this, key)

    @Suppress("LongMethod")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = ActivityCustomerRequestBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        // The binding field is assigned only after the content view is set, and everything below
        // reads it, so this must stay ahead of them.
        binding = inflated

        setSupportActionBar(inflated.toolbar)

        val viewModel = viewModel
        // The view model is added to the activity lifecycle before any observer is attached.
        lifecycle.addObserver(viewModel)
        PaymentErrorMapper.setupServerErrorHandling(this, viewModel, this)
        // The attachment button's pick requests open the file picker (the first commit's observeFilePicker).
        observeFlowWith(viewModel, this)
        // Its permission requests open the permission prompt (the first commit's V1_2.r0(this, viewModel)).
        V1_2.r0(this, viewModel)
        viewModel.dialogState.observe(this) { updateUi(it as CustomerRequestUiState) }
        @Suppress("UNCHECKED_CAST")
        viewModel.screenState.observe(this) { conversationAdapter.submitList(it as List<Matchable>) }
        viewModel.loadingState4.observe(this) { state ->
            (state as? InputMessageUiState)?.let { binding.inputMessageView.bindState(it) }
        }

        // Guess: plain form of the lost router: the care banner's RequestId opens the care SOS sheet, a
        // message's MerchantRating its rating sheet
        viewModel.eventLiveData.observe(this) { event ->
            if (event is RequestId) {
                viewModel.eventLiveData.value = null
                CareSosDialog().apply {
                    arguments = bundleOf(":ARG_PARAMS" to CustomerRequestParams(event.customerRequestId))
                }.show(supportFragmentManager, null)
            } else if (event is MerchantRating) {
                // A message's rate action: the destination's payload is the merchant rating sheet.
                viewModel.eventLiveData.value = null
                (event.payload as DialogFragment).show(supportFragmentManager, null)
            }
        }

        binding.inputMessageView.setOnMessageUpdated { viewModel.selectAttachment(it) }

        val recyclerView = binding.recyclerView
        recyclerView.adapter = conversationAdapter
        recyclerView.itemAnimator = RecyclerItemAnimator()
        recyclerView.addOnScrollListener(HideKeyboardScrollListener())
        // The sticky header shares the adapter with the list, so headers follow the same items
        // that are shown.
        recyclerView.addItemDecoration(
            StickyHeaderDecoration(
                conversationAdapter,
                MultiHolder(binding.stickyHeader, conversationAdapter),
            ),
        )

        // The binding is held in a local so the banner callback keeps the instance in use at this
        // point.
        val currentBinding = binding
        currentBinding.bannerView.onLaidOutListener = ViewCallbacks(this, 18, currentBinding)
    }

    /**
     * Shows the care banner and the error view of the state.
     * Guess: plain form, the original layout is lost (this layout has no loader or content block:
     * the error view is shown as a dialog whose button runs its action).
     */
    fun updateUi(state: CustomerRequestUiState) {
        val careBanner = state.careBanner
        // A null banner counts as not displayed.
        binding.bannerView.setBannerDisplayed(careBanner != null && careBanner.isDisplayed)
        binding.bannerView.setOnClickListener { careBanner?.onClick?.invoke() }
        val errorView = state.errorView
        if (errorView == null) {
            errorDialog?.dismiss()
            errorDialog = null
        } else if (errorDialog == null) {
            errorDialog = AlertDialog.Builder(this)
                .setTitle(errorView.headline)
                .setMessage(errorView.body)
                .setCancelable(false)
                .setPositiveButton(errorView.buttonText) { _, _ ->
                    errorDialog = null
                    errorView.onClick.invoke()
                }
                .show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.customer_request, menu)

        val viewModel = viewModel
        // Menu items follow the UI state by observing it again; this runs each time the menu is
        // created, and the previous menu's observer is removed first.
        menuObserver?.let { viewModel.dialogState.removeObserver(it) }
        val observer = Observer<Any?> { ViewCallbacks(menu, 17, this).invoke(it) }
        menuObserver = observer
        viewModel.dialogState.observe(this, observer)

        return super.onCreateOptionsMenu(menu)
    }
}
