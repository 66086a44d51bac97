// The first commit's BuybackBankingActivity body: it draws another version's view model (UiState, BuybackQuabeRioArgs,
// BankingBankAccountUiItem, loadBuybackBankingModules: lost); this version's body, over WalletScreenViewModel (LoyaltyRepository),
// is in BuybackBankingActivity.kt. Kept out of the build.
package com.jalnerio.features.buyback.banking.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.banking.R
import com.jalnerio.features.buyback.banking.databinding.ActivityBuybackBankingBinding
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioArgs
import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment
import app.core.lazy.loadBuybackBankingModules
import events.observeActivityEvents
import extensions.attachBinding
import extensions.observeState
import app.home.impressions.FragmentActivityHook
import screen.registerScreenHooks
import app.cart.util.FunnelUtils
import com.jalnerio.features.buyback.banking.model.BuybackBankingViewModel
import viewmodel.viewModelLazy

/**
 * Hosts the banking screen: it loads its modules, observes the view model's state and adds one
 * fragment for a successful state, with the secure window flag set.
 */
internal class BuybackBankingActivity : BaseActivity(), FragmentActivityHook {
    /**
     * The extras are read on first use, when the view model is created.
     */
    private val extras by lazy { intent.extras }

    private val viewModel: BuybackBankingViewModel by viewModelLazy { extras }

    internal lateinit var binding: ActivityBuybackBankingBinding

    /**
     * Returns R.id.content, the same container that handle fills.
     */
    override fun getItemCount(): Int = R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value forces the lazy module load before the view model is first used in
        // observeActivityEvents below.
        loadBuybackBankingModules.value

        // The binding is attached before it becomes the content view, and its toolbar becomes the
        // action bar.
        binding = ActivityBuybackBankingBinding.inflate(layoutInflater).also { attachBinding(this, it) }
        binding.apply {
            setContentView(root)
            setSupportActionBar(toolbar)
        }

        observeActivityEvents(this, viewModel)
        observeState(viewModel, this) { handle(it) }
        registerScreenHooks(this, viewModel)

        // The secure flag is set on this activity's window.
        FunnelUtils.setSecureFlag(this)
    }

    /**
     * A hook callback: it clears FLAG_SECURE on the given activity's window.
     */
    override fun onCreate(activity: FragmentActivity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * A hook callback: it sets the secure flag on the given activity's window again.
     */
    override fun onDestroy(activity: FragmentActivity) {
        FunnelUtils.setSecureFlag(activity)
    }

    /**
     * Loading does nothing. Success adds the fragment only if the container is empty, so later
     * successes and restored fragments do not add a second one. The content must be a
     * BankingBankAccountUiItem, or the cast throws.
     */
    private fun handle(state: UiState<Parcelable>) {
        when (state) {
            is UiState.Loading -> Unit
            is UiState.Success -> if (supportFragmentManager.findFragmentById(R.id.content) == null) {
                val args = BuybackQuabeRioArgs(state.content as BankingBankAccountUiItem)
                // commitNow puts the fragment in place at once, so the next state's lookup sees
                // it.
                supportFragmentManager.beginTransaction()
                    .add(R.id.content, BuybackQuabeRioFragment::class.java, args.bundle)
                    .commitNow()
            }
        }
    }

    companion object {
        private const val defaultState: Int = 0
    }
}
