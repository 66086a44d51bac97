package com.jalnerio.features.buyback.banking.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions3.WalletScreenViewModel
import app.buyback.binding.FragmentBuybackBankingPreviewBinding
import buyback.banking.BuybackEditDestination
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.banking.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import wallet.UserWallet

/**
 * The preview of a complete wallet (BuybackBankingPreviewNavigation's step, its wallet the
 * request's params). The first commit's body, of another version, is
 * LostBuybackBankingPreviewFragment.kt. Guess: the rows' adapter is lost; each filled field is a
 * plain text row, and the modify button opens the edit form over it (BuybackEditDestination with
 * the back stack) through the banking screen's view model.
 */
internal class BuybackBankingPreviewFragment : BaseFragment(R.layout.fragment_buyback_banking_preview) {

    private val viewModel: WalletScreenViewModel by activityViewModel()
    private var _binding: FragmentBuybackBankingPreviewBinding? = null
    internal val binding: FragmentBuybackBankingPreviewBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBuybackBankingPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wallet = BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", UserWallet::class.java)
        val rows = listOfNotNull(wallet?.iban, wallet?.bic, wallet?.accountNumber, wallet?.routingNumber, wallet?.sortCode)
            .filter { it.isNotEmpty() }
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = RowsAdapter(rows)
            buybackBankingInformationModifyButton.setOnClickListener {
                viewModel.screenState.value = BuybackEditDestination(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class RowsAdapter(private val rows: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun getItemCount() = rows.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }
    }
}
