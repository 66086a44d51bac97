/*
 * Routes one callback result into ChatViewModel according to the store code fixed at construction.
 * Code 0 puts a retry action on the toolbar that reloads the chat. Code 1 turns a failure into an
 * error message. Code 2 and any other value post the argument to toastEvents. Each instance
 * therefore handles one kind of result, and the type it expects for the argument depends on that
 * code.
 */
package app.viewmodel3

import dialogs.EarthDayDialogCompanion
import event.SingleUseEvent

class ChatCallback(private val viewModel: ChatViewModel, private val store: Int): kotlin.jvm.functions.Function1<Object, Unit> {
    override fun invoke(p0: Object) {
        when(store){
            0 -> {
                diagnostic.ui.UiHelpers.updateToolbarState(
                    viewModel,
                    action = EarthDayDialogCompanion.givenAction(viewModel.resources) {
                        diagnostic.ui.UiHelpers.updateToolbarState(viewModel, showHeaderProgressBar = true)
                        viewModel.loadChat()
                        diagnostic.ui.UiHelpers.updateToolbarState(viewModel, showHeaderProgressBar = false)
                    }
                )
            }

            1 -> {

                // An IllegalStateException gets the request-not-accomplished text, and any other
                // value, exception or not, gets the default error text.
                when (p0) {
                    is IllegalStateException -> {
                        val message =
                            viewModel.resources.getString(app.resources10.StringResourceIds.error_message_request_not_accomplished)
                        viewModel.showError(message, "")
                    }

                    else -> {
                        val errorMessage =
                            viewModel.resources.getString(app.resources10.StringResourceIds.error_message_default)
                        viewModel.showError(errorMessage, "")
                    }
                }

            }
            2 ->{
                val content = p0 as SingleUseEvent<ActionToast>
                viewModel.toastEvents.post(content)
            }
            else ->{
                val event = p0 as SingleUseEvent<Unit>
                viewModel.toastEvents.post(event)
            }
        }
    }

}
