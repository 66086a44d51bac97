package com.jalnerio.features.buyback.identity.ui.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBindingCallback as BindingLambda
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.identity.R
import com.jalnerio.features.buyback.identity.databinding.FragmentBelvoZaUploadBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import app.rum.okhttp.observeNavigation // the lost static form bindEvents(navigable, parent, child, viewModel)
import fileupload.repository
import fileupload.setupFragment
import viewutils.observeOwner
import app.ui.bindings.DispatchLambda
import app.ui.dispatch.ActionDispatcher
import app.repository4.FilePickerUseCase as Repository // RepositoryHolder.getRepository()'s type
import app.repository4.RepositoryHolder
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import elvinor.ElviNorObserver
import uploadlambdas.UploadSuspendLambda
import app.base2.BaseScreen
import app.viewmodel.factory.ViewModelInitializer

/**
 * Upload screen: besides the view model, it acts as a StateHost and RepositoryHolder, so actions
 * and the repository are owned by the fragment itself.
 */
class BelvoZaUploadFragment : BaseFragment(R.layout.fragment_buyback_identity_upload),
    StateHost,
    RepositoryHolder {

    internal var binding: FragmentBelvoZaUploadBinding by d_2.Y(this, BindingLambda(13))

    // Resolved on first access with the parameters supplied by ParametersLambda.
    internal val viewModel: BaseScreen by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, DispatchLambda(13, this), ActionDispatcher(27, this), 21) as () -> BaseScreen
    )

    /**
     * Built at construction with the fragment as receiver, so it exists before any view is
     * created.
     */
    private val launchers: PermissionLaunchers = V1_2.C0(this, ElviNorObserver(this, 0))
    private val filePicker: Repository = repository(this, this, UploadSuspendLambda(this, null))

    // RepositoryHolder is a Java interface: its getter is overridden as a function.
    override fun getRepository(): Repository = filePicker

    // This version's StateHost names the first commit's stateHost / handleAction(StateAction)
    // permissionLaunchers() / isSupported(ChannelKeyBase), as ShipItemStepShippingFragment does.
    override fun permissionLaunchers(): PermissionLaunchers = launchers

    /**
     * Returns whether the action was handled; the decision is delegated entirely to V1_2.h.
     */
    override fun isSupported(action: ChannelKeyBase): Boolean {
        return V1_2.h(this, action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBelvoZaUploadBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireContext throws if the fragment is detached; here it is attached because the view
        // was just created.
        val context = requireContext()
        // The view model is set up with this fragment and context before it is attached and
        // observed below, so that order is kept.
        setupFragment(this, viewModel, context)
        V1_2.r0(this, viewModel)
        bindProgress(this, viewModel, null)
        observeNavigation(baseActivity, this, viewModel)
        // Unlike the list screens, state is handled by an ElviNorObserver bound to this
        // fragment, scoped to the view lifecycle.
        viewModel.observeOwner(viewLifecycleOwner, ElviNorObserver(this, 1))
    }
}
