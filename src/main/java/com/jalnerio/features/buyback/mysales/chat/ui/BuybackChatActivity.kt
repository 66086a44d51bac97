package com.jalnerio.features.buyback.mysales.chat.ui

import app.buyback.chat.ChatEventCollector
import app.repository4.FilePickerUseCase
import app.repository4.RepositoryHolder
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import com.google.android.gms.internal.measurement.V1_2
import fileupload.repository
import fileupload.setupFragment
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.buyback.chat.ChatStateConsumer
import app.buyback.chat.ChatStateProvider
import app.buyback.chat.inputMessageView
import app.buyback.chat.recyclerView
import app.buyback.params.OrderIdRefParams
import app.home.actions.BaseNavigationActivity
import app.home.actions.SalesChatViewModel
import app.messages2.ChatAdapter
import app.rum.okhttp.observeNavigation
import app.util.ext.findChildViewById
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.R
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.chat.inputmessage.InputMessageView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagingext.observeAdapter
import ui.binding.ListItemBinding
import web.ChatLinkMovementMethod

/**
 * A sale's chat with its refurbisher: the sale's header, the messages the server pages and the
 * message form. Written from what its renderers read and call (app/buyback/chat ChatStateConsumer
 * and ChatStateProvider, the first commit's only parts of this version's screen; its body, of
 * another version, is in LostBuybackChatActivity.kt): the binding is R8's merged ListItemBinding
 * (its RevolveContentBlockView and AppNavBar constructor), the view model the SalesChatViewModel
 * that app/features/di ModuleSwitchLambda kind 13 registers as BaseNavigationActivity.
 */
class BuybackChatActivity : BaseActivity(), RepositoryHolder, StateHost {

    internal lateinit var binding: ListItemBinding

    /** The sale, from the intent's screen direction (ChatStateProvider kind 1). */
    @Suppress("UNCHECKED_CAST")
    internal val params: OrderIdRefParams by lazy(ChatStateProvider(this, 1) as () -> OrderIdRefParams)

    internal val viewModel: BaseNavigationActivity by viewModel(parameters = ChatStateProvider(this, 2) as () -> org.koin.core.parameter.ParametersHolder)

    private val adapter by lazy { ChatAdapter(ChatLinkMovementMethod(this)) }

    /**
     * The form's file picker, registered while the activity is constructed (result launchers must
     * be registered before it starts); its answers go to ChatEventCollector.
     */
    private val filePicker: FilePickerUseCase = repository(this, this) { ChatEventCollector(this).collect(it) }

    /**
     * The permission launchers (the camera's, which the picker asks for first), registered while the
     * activity is constructed; their answers go back to the view model's request (V1_2.y0), as the
     * first commit's V1_2.C0 and V1_2.r0 do.
     */
    private val launchers: PermissionLaunchers = V1_2.C0(this) { V1_2.y0(viewModel, it) }

    override fun permissionLaunchers(): PermissionLaunchers = launchers

    override fun isSupported(key: ChannelKeyBase): Boolean = V1_2.h(this, key)

    override fun getRepository(): FilePickerUseCase = filePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_buyback_chat, null, false)
        // Binds the inflated layout in its slots (see ListItemBinding and app/buyback/chat
        // ChatBinding); the first view that is missing is reported by its id.
        var viewId = R.id.emptyView
        binding = run {
            val emptyView = findChildViewById(view, viewId) as View? ?: return@run null
            viewId = R.id.errorView
            val errorView = findChildViewById(view, viewId) as RevolveContentBlockView? ?: return@run null
            viewId = R.id.headerStickyBar
            val headerStickyBar = findChildViewById(view, viewId) as View? ?: return@run null
            viewId = R.id.headerView
            val headerView = findChildViewById(view, viewId) ?: return@run null
            viewId = R.id.inputMessageView
            val inputMessageView = findChildViewById(view, viewId) as InputMessageView? ?: return@run null
            viewId = R.id.loadingAnimation
            val loadingAnimation = findChildViewById(view, viewId) as LottieAnimationView? ?: return@run null
            viewId = R.id.recyclerView
            val recyclerView = findChildViewById(view, viewId) as RecyclerView? ?: return@run null
            viewId = R.id.toolbar
            val toolbar = findChildViewById(view, viewId) as AppNavBar? ?: return@run null
            // Guess: the chat's type of the merged binding is lost; 1 and 2 both give the root.
            ListItemBinding(
                view as ConstraintLayout,
                emptyView as android.view.ViewGroup,
                errorView,
                headerStickyBar as android.view.ViewGroup,
                headerView,
                inputMessageView,
                loadingAnimation,
                recyclerView,
                toolbar,
                1,
            )
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
        setContentView(binding.root)

        setSupportActionBar(binding.footerView as AppNavBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Newest message at the bottom: position 0, where the state's scroll-down goes.
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        recyclerView.adapter = adapter
        // Guess: the sale's header opens the sale's details (the view model's onRetry posts them;
        // ChatStateProvider kind 0 calls it).
        binding.ratingView.setOnClickListener { ChatStateProvider(this, 0).invoke() }
        // Each typed text goes to the view model's form (ChatStateConsumer kind 2).
        binding.inputMessageView.setOnMessageUpdated(ChatStateConsumer(this, 2))

        observeNavigation(null, null, viewModel)
        adapter.observeAdapter(viewModel, this)
        viewModel.getScreenState().observe(this, Observer(ChatStateConsumer(this, 0)))
        (viewModel as SalesChatViewModel).formLiveData.observe(this, Observer(ChatStateConsumer(this, 1)))
        // The attachment tap's pick requests (the view model's fileState) open the file picker.
        setupFragment(this, viewModel, this)
        // Its permission requests open the permission prompt (the first commit's V1_2.r0(this, viewModel)).
        V1_2.r0(this, viewModel)
    }
}
