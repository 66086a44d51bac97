package buyback.bankingpreview

import androidx.recyclerview.widget.RecyclerView
import app.buyback.banking.databinding.ItemBuybackBankingPreviewLineBinding

/**
 * A line of the buyback banking preview (SettingsListAdapter's last row family): the adapter gives
 * the binding's row the line's title and description.
 */
class BankingPreviewLineViewHolder(val binding: ItemBuybackBankingPreviewLineBinding) :
    RecyclerView.ViewHolder(binding.root)
