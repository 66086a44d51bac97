package viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog2.DialogButtonParams
import app.callbacks.PresenterCallbacks
import dialog2.BottomSheetDialogUi
import buttons.primaryButton
import buttons.secondaryButton

/**
 * Holds a bottom sheet with two buttons, and either button emits Close. It is the diagnosis
 * informative dialog's view model, which the dialog also hands to its presenter (navigateTo).
 */
class SectionsViewModel(
    params: DialogButtonParams
) : BaseViewModel(), PresenterCallbacks {
    private val events = MutableLiveData<BaseEvent>()
    /**
     * Assigned in init, after the button listeners have captured events.
     */
    val state: MutableLiveData<BottomSheetDialogUi>

    init {
        // The primary and secondary buttons do the same thing; only their text differs.
        val dialogButtons = listOf(
            params.primaryButtonTitle.primaryButton(
                clickAction = { events.value = Close() }
            ),
            params.secondaryButtonTitle.secondaryButton(
                clickAction = { events.value = Close() }
            ),
        )
        val ui = BottomSheetDialogUi(buttons = dialogButtons)

        state = MutableLiveData(ui)
    }

    override fun eventsLiveData(): MutableLiveData<BaseEvent> = events

    override fun stateLiveData(): LiveData<BottomSheetDialogUi> = state
}
