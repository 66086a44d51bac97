package app.screen.base

import android.net.Uri
import app.home.actions.SalesChatViewModel
import ui.inputmessage.withoutFile

/**
 * The R8-merged lambda group under this lost name, with the one kind the built code constructs:
 * kind 17, a picked attachment's delete in the sales chat's message form (app/home/actions
 * UploadResultHandler). Guess: the body, as the customer request chat's delete (DispatchingCallable
 * kind 20) does it: the file with this uri leaves the form's list and adding is allowed again below
 * five files. No other kind's body survives.
 */
internal class ImageUrlMapper(
    private val owner: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> {
                val viewModel = owner as SalesChatViewModel
                val uri = argument as Uri
                viewModel.formLiveData.value = viewModel.formLiveData.value?.withoutFile(uri)
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
