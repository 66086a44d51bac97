package app.settings.ui

import app.buyback.banking.BuybackBankingPreviewLine
import app.buyback.banking.databinding.ItemBuybackBankingPreviewLineBinding
import buyback.bankingpreview.BankingPreviewLineViewHolder
import settings.rows.FilterRowType
import settings.rows.PrivacyCategoryViewHolder
import settings.rows.PrivacyFooterViewHolder
import settings.rows.PrivacySdkViewHolder
import settings.rows.PrivacyToggleAllViewHolder
import settings.rows.databinding.ItemPrivacySettingsFooterBinding
import settings.rows.databinding.ItemPrivacyToggleBinding
import settings.rows.databinding.ItemPrivacyToggleCategoryItemLayoutBinding
import privacy.settings.CategoryItem
import privacy.settings.CheckboxItem
import privacy.settings.LegalTextItem
import privacy.settings.SdkItem
import privacy.settings.SettingsItem
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c_2
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Type 3 (the privacy settings rows: toggle-all, category, SDK and footer, over the lost
 * settings.rows Privacy*ViewHolder holders and privacy.settings items) and the last branch (every
 * type other than 0 to 3: the buyback banking preview row) of the R8-merged adapter
 * SettingsListAdapter, moved out of it with their bodies unchanged (first-commit text). No file
 * builds SettingsListAdapter with them: only types 0 (BelvoZaPickerFragment), 1
 * (BelvoZaPreviewFragment) and 2 (StepQuestionStepFragment) are built. Kept out of the build.
 */
class LostSettingsListAdapter(
    callback: c_2,
    val type: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(callback) {

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            3 -> {
                // View types are FilterRowType ordinals, and onCreateViewHolder compares against
                // the same ordinals. An unrecognised item class fails here, before any holder is
                // created.
                val item: SettingsItem = getItem(position) as SettingsItem
                when (item) {
                    is CheckboxItem -> FilterRowType.TOGGLE_ALL.ordinal
                    is CategoryItem -> FilterRowType.TOGGLE_CATEGORY.ordinal
                    is SdkItem -> FilterRowType.TOGGLE_SDK.ordinal
                    is LegalTextItem -> FilterRowType.FOOTER.ordinal
                    else -> throw UnsupportedOperationException("Unknown item type $item")
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0, 1, 2 -> throw IllegalArgumentException("Unknown kind $type")

            3 -> {
                // The holder is matched before the item is cast, which relies on getItemViewType
                // having paired each item class with its holder.
                if (holder is PrivacyToggleAllViewHolder) {
                    val item: CheckboxItem = getItem(position) as CheckboxItem
                    holder.bindToggleAll(item)
                } else if (holder is PrivacyCategoryViewHolder) {
                    val item: CategoryItem = getItem(position) as CategoryItem
                    holder.bindSwitchRow(item)
                } else if (holder is PrivacySdkViewHolder) {
                    val item: SdkItem = getItem(position) as SdkItem
                    holder.bindToggleRow(item)
                } else if (holder is PrivacyFooterViewHolder) {
                    val item: LegalTextItem = getItem(position) as LegalTextItem
                    holder.bindFooter(item)
                }
            }

            else -> {
                // Every type other than 0 to 3 falls through to the banking preview row.
                val viewHolder: BankingPreviewLineViewHolder = holder as BankingPreviewLineViewHolder
                val item: BuybackBankingPreviewLine = getItem(position) as BuybackBankingPreviewLine
                viewHolder.binding.row.setUiState(
                    ListItemUiState(
                        label = item.title,
                        value = item.description,
                    )
                )
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0, 1, 2 -> throw IllegalArgumentException("Unknown kind $type")

            3 -> {
                if (viewType == FilterRowType.TOGGLE_ALL.ordinal) {
                    val binding: ItemPrivacyToggleBinding = ItemPrivacyToggleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                    PrivacyToggleAllViewHolder(binding)
                } else if (viewType == FilterRowType.TOGGLE_CATEGORY.ordinal) {
                    val binding: ItemPrivacyToggleCategoryItemLayoutBinding =
                        ItemPrivacyToggleCategoryItemLayoutBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    PrivacyCategoryViewHolder(binding)
                } else if (viewType == FilterRowType.TOGGLE_SDK.ordinal) {
                    // SDK rows reuse the toggle layout from the toggle-all row but bind through a
                    // different holder.
                    val binding: ItemPrivacyToggleBinding = ItemPrivacyToggleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                    PrivacySdkViewHolder(binding)
                } else if (viewType == FilterRowType.FOOTER.ordinal) {
                    val binding: ItemPrivacySettingsFooterBinding =
                        ItemPrivacySettingsFooterBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    PrivacyFooterViewHolder(binding)
                } else {
                    // Reached only if a viewType is not a FilterRowType ordinal. Throws
                    // IllegalStateException.
                    error("Unknown view type $viewType")
                }
            }

            else -> {
                val binding: ItemBuybackBankingPreviewLineBinding =
                    ItemBuybackBankingPreviewLineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BankingPreviewLineViewHolder(binding)
            }
        }
    }
}
