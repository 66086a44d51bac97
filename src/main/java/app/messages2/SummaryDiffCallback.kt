package app.messages2

import androidx.recyclerview.widget.DiffUtil
import blocks.BlockItem
import chat.ChatUiItem
import chat.Message2
import chat.MessageDate
import app.product.ui3.ProductPictureUiState
import brimetix.BrimeTixItem
import entries.EntryItem
import file.FileUiState
import app.device.capabilities.Labeled
import app.viewmodel3.Matchable
import options.OptionItem
import app.picker.PickerChipUiState
import sections.SectionItem
import alerts.AlertItemUiState
import app.warranty.model.WarrantyItem
import payment.state.PaymentMethodItem

/** Item callback shared by several lists; [type] selects which kind of item is compared. */
class SummaryDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Every branch casts without a check; the list built for this callback must hold only the type
     * its type value selects, or a ClassCastException is thrown.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> (oldItem as ChatUiItem).areContentsTheSame(newItem as ChatUiItem)
            1 -> (oldItem as ProductPictureUiState).matchesIgnoringCallback(newItem as ProductPictureUiState)
            2 -> (oldItem as WarrantyItem) == (newItem as WarrantyItem)
            // Key alone decides contents too, so a keyed item whose other fields change is never
            // redrawn.
            3 -> (oldItem as FileUiState).fileUri == (newItem as FileUiState).fileUri
            // Guess: the address finder's rows (BrimeTixAdapter) are compared whole; the fields
            // compared here first (title, subtitle, description, selection) are those of another
            // version of the row. A new row with a new click lambda is rebound.
            4 -> (oldItem as BrimeTixItem) == (newItem as BrimeTixItem)
            5 -> (oldItem as EntryItem) == (newItem as EntryItem)
            8 -> (oldItem as Labeled) == (newItem as Labeled)
            10 -> {
                val before = oldItem as List<*>
                val after = newItem as List<*>
                // Sizes must match before indexing, otherwise after[index] would go out of bounds,
                // for example 3 chips against 2.
                if (before.size != after.size) return false
                before.forEachIndexed { index, chip ->
                    if ((chip as PickerChipUiState) != after[index]) return false
                }
                true
            }
            13 -> {
                val before = oldItem as OptionItem
                val after = newItem as OptionItem
                before.type == after.type && before.title == after.title && before.description == after.description
            }
            // Guess: the alert rows (AlertAdapter) are compared whole; the fields compared here
            // first (title, subtitle, icon, selection) are those of another version of the row.
            14 -> (oldItem as AlertItemUiState) == (newItem as AlertItemUiState)
            // A payment method row (payment.methods.dialog.PaymentMethodAdapter): its whole state.
            15 -> (oldItem as PaymentMethodItem) == (newItem as PaymentMethodItem)
            16 -> {
                val before = oldItem as SectionItem
                val after = newItem as SectionItem
                before.title == after.title && before.id == after.id && before.content == after.content
            }
            // Matchable uses matches for contents and accepts for identity; the two may disagree.
            19 -> (oldItem as Matchable).matches(newItem as Matchable)
            // Strings are their own identity and content, so both checks give the same result.
            20 -> (oldItem as String) == (newItem as String)
            else -> (oldItem as BlockItem) == (newItem as BlockItem)
        }
    }

    /**
     * DiffUtil asks this first; areContentsTheSame runs only for pairs reported here as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> {
                val before = oldItem as ChatUiItem
                val after = newItem as ChatUiItem
                // The when covers only Message2 and MessageDate; a message keeps its identity only
                // while user, time and text are all unchanged.
                when (before) {
                    is Message2 -> after is Message2
                        && before.userName == after.userName
                        && before.time == after.time
                        && before.messageContent == after.messageContent
                    is MessageDate -> after is MessageDate && before.date == after.date
                }
            }
            1 -> (oldItem as ProductPictureUiState).matchesIgnoringCallback(newItem as ProductPictureUiState)
            2 -> (oldItem as WarrantyItem).title == (newItem as WarrantyItem).title
            3 -> (oldItem as FileUiState).fileUri == (newItem as FileUiState).fileUri
            // A row keeps its id while it loads (BrimeTixItem toggles isLoading per id).
            4 -> (oldItem as BrimeTixItem).id == (newItem as BrimeTixItem).id
            5 -> (oldItem as EntryItem).id == (newItem as EntryItem).id
            8 -> {
                val before = oldItem as Labeled
                val after = newItem as Labeled
                // Class is compared too, so two Labeled of different classes with equal labels
                // count as different items.
                before.label == after.label && before.javaClass == after.javaClass
            }
            10 -> {
                val before = oldItem as List<*>
                val after = newItem as List<*>
                // The whole chip list is one item; it stays the same item only while sizes match
                // and every label matches by position.
                if (before.size != after.size) return false
                before.forEachIndexed { index, chip ->
                    if ((chip as PickerChipUiState).label != (after[index] as PickerChipUiState).label) return false
                }
                true
            }
            // Full equality here makes a changed option a new item, so the contents check later
            // sees only equal options.
            13 -> (oldItem as OptionItem) == (newItem as OptionItem)
            // An alert row is the same item while it shows the same alert.
            14 -> (oldItem as AlertItemUiState).alertId == (newItem as AlertItemUiState).alertId
            // Guess: the row model has no id (the first commit's compared one, lost); a row stays the
            // same item while it shows the same method title.
            15 -> (oldItem as PaymentMethodItem).title == (newItem as PaymentMethodItem).title
            16 -> (oldItem as SectionItem).id == (newItem as SectionItem).id
            19 -> (oldItem as Matchable).accepts(newItem as Matchable)
            20 -> (oldItem as String) == (newItem as String)
            else -> (oldItem as BlockItem).id == (newItem as BlockItem).id
        }
    }
}
