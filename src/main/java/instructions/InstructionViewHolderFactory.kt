package instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import app.buyback.state2.InstructionUiState
import app.recycler.BaseViewHolder
import app.recycler.ViewHolderFactory

/**
 * The row factory of the buyback confirmation's instructions list (the lost
 * InstructionsAdapter.viewHolderFactory that BuybackConfirmationActivity hands its adapter): one
 * item_instruction row per step.
 */
class InstructionViewHolderFactory : ViewHolderFactory {
    override fun createHolder(parent: ViewGroup): Any =
        InstructionViewHolder(ItemInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

/**
 * Shows a step's title and description. Guess: no caller shows how the row draws a step; the
 * step's linkText and hyperLinks are left unset.
 */
class InstructionViewHolder(val binding: ItemInstructionBinding) : BaseViewHolder<Any>(binding.root) {
    override fun bind(item: Any) {
        val step = item as InstructionUiState
        binding.title.text = step.title
        binding.description.text = step.description
    }
}
