/*
 * Turns a bound no-argument function reference into a launch of LoadDocumentsSuspendFunction in
 * the receiver's viewModelScope, so the submission is cancelled along with that view model.
 */
package app.base2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Function reference bound to an [IdentityViewModel] that submits its documents. */
class RefreshDocumentsAction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), () -> Unit {
    override fun invoke() {
        // A receiver that is not an IdentityViewModel throws ClassCastException here.
        val viewModel = receiver as IdentityViewModel
        viewModel.viewModelScope.launch(block = LoadDocumentsSuspendFunction(viewModel))
    }
}
