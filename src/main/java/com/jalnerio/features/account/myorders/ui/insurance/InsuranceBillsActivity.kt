/*
 * Shows a paged list of bills for the item whose id arrives in the route's BillsArgs. The activity
 * reads those args, passes id and origin into its Koin view model, and in onCreate wires the view
 * model's title, paging data, events, errors, info state and dialogs to this screen. Dialog
 * results go back to the same view model through the registered dialog host.
 */
package com.jalnerio.features.account.myorders.ui.insurance

import android.os.Bundle
import arguments.ArgsProvider
import base.BaseActivity
import com.jalnerio.features.account.myorders.model.insurance.InsuranceBillsViewModel
import databinding.InsuranceBillsBinding
import dialogs.DialogHost
import dialogs.DialogHostHolder
import insurancebills.BillsAdapterDelegate
import insurancebills.BillsSubscriber
import insurancebills.DialogObserver
import insurancebillslist.BillsAdapter
import livedata.observeNotNull
import loadstate.LoadStateFooterAdapter
import navigation.InsuranceBillsRoute.BillsArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.bind
import views.setupPadding

class InsuranceBillsActivity : BaseActivity(), DialogHost {

    private val args: BillsArgs by lazy { ArgsProvider.get<BillsArgs>(this) }

    /**
     * The view model is created lazily on first access, so args is resolved then and id and origin
     * are passed as Koin parameters in this order.
     */
    private val viewModel: InsuranceBillsViewModel by viewModel {
        parametersOf(args.id, args.origin)
    }

    /**
     * NONE skips lazy locking, so the binding should be read only from the main thread; onCreate
     * reads it first.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { InsuranceBillsBinding.inflate(layoutInflater) }
    private val billsAdapter = BillsAdapter()

    /**
     * This is set up while the activity is constructed; the lambda reads viewModel only when a
     * dialog result arrives.
     */
    override val dialogHostHolder: DialogHostHolder = registerDialogHost { handleDialogResult(viewModel, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.billsList.apply {
            setHasFixedSize(true)
            setupPadding()
            // Footer shows the paging load state and retries through the bills adapter
            val footer = LoadStateFooterAdapter(BillsAdapterDelegate(billsAdapter))
            adapter = billsAdapter.withLoadStateFooter(footer)
        }

        viewModel.apply {
            // The view model is added as a lifecycle observer so it receives this activity's
            // lifecycle callbacks.
            lifecycle.addObserver(this)
            title.observeNotNull(this@InsuranceBillsActivity, BillsSubscriber(this@InsuranceBillsActivity))
            // This runs after the adapter is set on the list, so loaded pages show up in the list
            // with the footer attached.
            billsAdapter.bind(this, this@InsuranceBillsActivity)
            observeEvents(this@InsuranceBillsActivity, DialogObserver(this@InsuranceBillsActivity))
            observeErrors(this, this@InsuranceBillsActivity)
            bindInfoState(this@InsuranceBillsActivity, this)
            attachDialogs(this)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
