/*
 * Displays one of five row families in a single RecyclerView, chosen once by the constructor's
 * type: 0 identity-document radio rows, 1 plain string preview rows, 2 question rows, 3
 * privacy-settings rows, and any other value banking preview lines. Items are held as Any and
 * compared by the supplied DiffUtil callback. In modes 2 and 3, getItemViewType turns each item
 * into an enum ordinal. onCreateViewHolder maps that ordinal back to a layout and holder.
 * onBindViewHolder then casts the item to the class that holder expects, so all three methods must
 * agree on the same mode.
 */
package app.settings.ui

import app.healthresult.ui.ResultBlockViewHolder
import app.healthresult.ui.SelectFieldViewHolder
import app.radio.RadioView
import app.buyback.banking.BuybackBankingPreviewLine
import app.buyback.banking.databinding.ItemBuybackBankingPreviewLineBinding
import buyback.bankingpreview.BankingPreviewLineViewHolder
import buyback.identitydocument.IdentityDocumentTypeChoiceItem
import buyback.identitydocument.databinding.ItemBuybackIdentityPreviewLineBinding
import buyback2.ActionType
import settings.rows.FilterRowType
// The category and footer rows' holders are SwitchRowViewHolder and PrivacySettingsFooterViewHolder.
import settings.rows.SwitchRowViewHolder as PrivacyCategoryViewHolder
import settings.rows.PrivacySettingsFooterViewHolder as PrivacyFooterViewHolder
// The toggle-all and SDK rows' holders are the built ToggleAllViewHolder and ToggleRowViewHolder.
import settings.rows.ToggleRowViewHolder as PrivacySdkViewHolder
import settings.rows.ToggleAllViewHolder as PrivacyToggleAllViewHolder
import settings.rows.databinding.ItemPrivacySettingsFooterBinding
import settings.rows.databinding.ItemPrivacyToggleBinding
import settings.rows.databinding.ItemPrivacyToggleCategoryItemLayoutBinding
import privacy.settings.CategoryItem
import privacy.settings.CheckboxItem
import privacy.settings.LegalTextItem
import privacy.settings.SdkItem
import privacy.settings.SettingsItem
import ui.binding2.BindingViewHolder
import app.ui.holders.PrivacyToggleHolder
import ui.quiz.QuestionItemUIState as QuestionItemUiState
import ui.quiz.databinding.ItemQuestionBinding
import ui.quiz.databinding.ItemQuestionSpinnerBinding
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * The submitted list must hold only the item class the mode expects; the branches cast with as, so
 * an item of another class throws ClassCastException when its row is typed or bound.
 */
class SettingsListAdapter(
    callback: DiffUtil.ItemCallback<Any>,
    val type: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(callback) {

    /**
     * Only modes 2 and 3 have several layouts; every other mode falls back to super, which gives 0
     * for each position, and onCreateViewHolder ignores viewType there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            2 -> {
                val item: QuestionItemUiState = getItem(position) as QuestionItemUiState
                // This ordinal is read back in onCreateViewHolder as an index into
                // ActionType.entries. It selects the right layout only when item.type's constants
                // are ordered as ActionType's are.
                item.type.ordinal
            }

            3 -> {
                val item: SettingsItem = getItem(position) as SettingsItem
                // The when is an expression without else, so these four subclasses cover every
                // SettingsItem; each gets the FilterRowType ordinal that onCreateViewHolder
                // compares against.
                when (item) {
                    is CheckboxItem -> FilterRowType.TOGGLE_ALL.ordinal
                    is CategoryItem -> FilterRowType.TOGGLE_CATEGORY.ordinal
                    is SdkItem -> FilterRowType.TOGGLE_SDK.ordinal
                    is LegalTextItem -> FilterRowType.FOOTER.ordinal
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                // Mode 0 always creates CheckboxViewHolder, so this cast holds as long as holders
                // come from this adapter.
                val viewHolder: CheckboxViewHolder = holder as CheckboxViewHolder
                val item: IdentityDocumentTypeChoiceItem = getItem(position) as IdentityDocumentTypeChoiceItem
                viewHolder.bind(item)
            }

            1 -> {
                val viewHolder: BindingViewHolder = holder as BindingViewHolder
                // Mode 1 items are bare strings, shown as the row's text with no description.
                val item: String = getItem(position) as String
                viewHolder.binding.toggleRow.applyUiState(
                    ListItemUiState(
                        text = item,
                    )
                )
            }

            2 -> {
                // Only SelectFieldViewHolder and ResultBlockViewHolder are bound; a holder of any
                // other class is left as it was.
                val item: QuestionItemUiState? = getItem(position) as QuestionItemUiState?
                if (holder is SelectFieldViewHolder) {
                    holder.bindItem(item!!)
                } else if (holder is ResultBlockViewHolder) {
                    holder.bindItem(item!!)
                }
            }

            3 -> {
                // Here dispatch is on the holder's class. Each item cast relies on getItemViewType
                // having chosen this holder for that position's item class.
                if (holder is PrivacyToggleAllViewHolder) {
                    val item: CheckboxItem = getItem(position) as CheckboxItem
                    holder.bind(item)
                } else if (holder is PrivacyCategoryViewHolder) {
                    val item: CategoryItem = getItem(position) as CategoryItem
                    holder.bind(item)
                } else if (holder is PrivacySdkViewHolder) {
                    val item: SdkItem = getItem(position) as SdkItem
                    holder.bind(item)
                } else if (holder is PrivacyFooterViewHolder) {
                    val item: LegalTextItem = getItem(position) as LegalTextItem
                    holder.bind(item)
                }
            }

            else -> {
                // Any mode outside 0 to 3, for example 4 or -1, lands here and expects banking
                // preview lines.
                val viewHolder: BankingPreviewLineViewHolder = holder as BankingPreviewLineViewHolder
                val item: BuybackBankingPreviewLine = getItem(position) as BuybackBankingPreviewLine
                viewHolder.binding.row.applyUiState(
                    ListItemUiState(
                        text = item.title,
                        description = item.description,
                    )
                )
            }
        }
    }

    /**
     * The mode picks the row family; only modes 2 and 3 look at viewType to choose within it.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val root: RadioView = RadioView(parent.context)
                // The view is built in code, not inflated into parent, so it gets its size here:
                // full parent width and content height.
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                CheckboxViewHolder(root)
            }

            1 -> {
                val binding: ItemBuybackIdentityPreviewLineBinding =
                    ItemBuybackIdentityPreviewLineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // BindingViewHolder takes the merged one-row binding: the preview line's row is
                // both its root and its row. Guess: type 0 (getView returns the root for every type).
                BindingViewHolder(PrivacyToggleHolder(binding.row, binding.row, 0))
            }

            2 -> {
                // The local type shadows the adapter's mode inside this branch. An index outside
                // ActionType's range throws IndexOutOfBoundsException. The when below has no else,
                // so SELECT and RADIO_LINE are ActionType's only constants.
                val type: ActionType = ActionType.entries[viewType]
                when (type) {
                    ActionType.SELECT -> {
                        // Every inflate passes attachToRoot false because RecyclerView adds the
                        // holder's view to the parent itself.
                        val binding = ItemQuestionSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        SelectFieldViewHolder(binding)
                    }

                    ActionType.RADIO_LINE -> {
                        val binding = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ResultBlockViewHolder(binding)
                    }
                }
            }

            3 -> {
                // TOGGLE_ALL and TOGGLE_SDK inflate the same ItemPrivacyToggleBinding layout but
                // get different holder classes, which is how onBindViewHolder tells their items
                // apart.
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
                    // Only a viewType that mode 3's getItemViewType never returns reaches this
                    // branch; error throws IllegalStateException.
                    error("Unknown view type $viewType")
                }
            }

            else -> {
                // The default mode has a single layout, so viewType is not consulted.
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
