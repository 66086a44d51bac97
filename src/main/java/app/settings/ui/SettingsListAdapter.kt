package app.settings.ui

import app.healthresult.ui.ResultBlockViewHolder
import app.healthresult.ui.SelectFieldViewHolder
import app.radio.RadioView
import buyback.identitydocument.IdentityDocumentTypeChoiceItem
import buyback.identitydocument.databinding.ItemBuybackIdentityPreviewLineBinding
import buyback2.ActionType
import ui.binding2.BindingViewHolder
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
 * type selects one of five row families. Every list item must be of that family's class, or the
 * casts below throw ClassCastException.
 */
class SettingsListAdapter(
    callback: DiffUtil.ItemCallback<Any>,
    val type: Int,
) : ListAdapter<Any, RecyclerView.ViewHolder>(callback) {

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            2 -> {
                // This ordinal is read back as an ActionType index in onCreateViewHolder, so the
                // two orderings must line up.
                val item: QuestionItemUiState = getItem(position) as QuestionItemUiState
                item.type.ordinal
            }

            // Type 3 (the privacy settings rows) is in LostSettingsListAdapter.kt, outside the build.
            3 -> throw IllegalArgumentException("Unknown kind $type")

            else -> super.getItemViewType(position)
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val viewHolder: CheckboxViewHolder = holder as CheckboxViewHolder
                val item: IdentityDocumentTypeChoiceItem = getItem(position) as IdentityDocumentTypeChoiceItem
                viewHolder.bind(item)
            }

            1 -> {
                val viewHolder: BindingViewHolder = holder as BindingViewHolder
                val item: String = getItem(position) as String
                viewHolder.binding.row.setUiState(
                    ListItemUiState(
                        text = item,
                    )
                )
            }

            2 -> {
                // A null item only throws when the holder is one of the two handled kinds. Any
                // other holder is left unbound.
                val item: QuestionItemUiState? = getItem(position) as QuestionItemUiState?
                if (holder is SelectFieldViewHolder) {
                    holder.bindItem(item!!)
                } else if (holder is ResultBlockViewHolder) {
                    holder.bindItem(item!!)
                }
            }

            // Type 3 (the privacy settings rows) and the last branch (every other type: the banking
            // preview row), which no file builds, are in LostSettingsListAdapter.kt, outside the build.
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val root: RadioView = RadioView(parent.context)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The RadioView is built
                // in code, so nothing else sets them.
                root.layoutParams = ViewGroup.LayoutParams(-1, -2)
                CheckboxViewHolder(root)
            }

            1 -> {
                // attachToParent is false because RecyclerView attaches the item view itself.
                // Attaching it here as well would throw.
                val binding: ItemBuybackIdentityPreviewLineBinding =
                    ItemBuybackIdentityPreviewLineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BindingViewHolder(binding)
            }

            2 -> {
                // This local shadows the adapter's type property. An out-of-range viewType throws
                // IndexOutOfBoundsException.
                val type: ActionType = ActionType.entries[viewType]
                // The when is exhaustive over ActionType, so adding an entry requires a new
                // branch.
                when (type) {
                    ActionType.SELECT -> {
                        val binding = ItemQuestionSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        SelectFieldViewHolder(binding)
                    }

                    ActionType.RADIO_LINE -> {
                        val binding = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        ResultBlockViewHolder(binding)
                    }
                }
            }

            // Type 3 and the last branch (banking preview row) are in LostSettingsListAdapter.kt.
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
