package com.jalnerio.features.buyback.banking.ui

import android.os.Bundle
import android.view.WindowManager
import banking.BuybackBankingScreenSupplier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.actions3.WalletScreenViewModel
import app.cart.util.FunnelUtils
import app.home.impressions.FragmentActivityHook
import app.nav.context.NavigationRequest
import app.nav.context.ParcelableNavigationRequest
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.banking.R
import com.jalnerio.features.buyback.banking.databinding.ActivityBuybackBankingBinding
import livedata.observeAfterHeld
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Hosts the banking funnel (the KYC summary's bank row opens it through BuybackBankingNavigation)
 * and keeps the window secured while it is shown. Its view model (WalletScreenViewModel, the
 * LoyaltyRepository of the merged definitions) takes the wallet params the request carries, as
 * BuybackBankingScreenSupplier reads them, and posts the step to show: the preview of a
 * complete wallet or the edit form. The first commit's body, of another version, is
 * LostBuybackBankingActivity.kt.
 */
internal class BuybackBankingActivity : BaseActivity(), FragmentActivityHook {

    // The screen params the request carries (BuybackBankingScreenSupplier kind 0), read once.
    internal val lazyProvider = lazy(BuybackBankingScreenSupplier(this, 0))

    // Built with those params (the supplier's other kind), as LostViewModelLambda kind 21 resolves it.
    private val viewModel: WalletScreenViewModel by viewModel(parameters = BuybackBankingScreenSupplier(this, 1) as () -> ParametersHolder)

    internal lateinit var binding: ActivityBuybackBankingBinding

    override fun getItemCount(): Int = R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBuybackBankingBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)
            setSupportActionBar(toolbar)
        }

        // Guess: the step requests the view model posts are shown in the content frame, as the
        // other funnel hosts show theirs (the observer is lost). On recreation the fragment manager
        // restores the step already shown, so only the request held then is skipped.
        viewModel.screenState.observeAfterHeld(this, skipHeld = savedInstanceState != null) { request ->
            if (request is NavigationRequest) show(request)
        }

        // Runs after the content view is set, so the window is secured once this screen's content
        // is in place.
        FunnelUtils.setSecureFlag(this)
    }

    override fun onCreate(activity: FragmentActivity) {
        // As a hook, FLAG_SECURE is cleared when another activity is created; onDestroy puts it
        // back through FunnelUtils.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroy(activity: FragmentActivity) {
        FunnelUtils.setSecureFlag(activity)
    }

    // A step's fragment takes its request's params under PARAM_SCREEN_DIRECTION; a restricted
    // request goes on the back stack.
    private fun show(request: NavigationRequest) {
        val fragment = request.payload as? Fragment ?: return
        (request as? ParcelableNavigationRequest)?.let { fragment.arguments = bundleOf("PARAM_SCREEN_DIRECTION" to it.parcelable) }
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.content, fragment)
        if (request.isRestricted) transaction.addToBackStack(null)
        transaction.commit()
    }
}
