package viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog2.ViewBindingHolder
import dialog2.BottomSheetDialogUi

/**
 * View model of a bottom sheet dialog: the sheet's content and the events (such as [Close]) the
 * screen handles.
 */
abstract class BaseViewModel : ViewModel(), ViewBindingHolder {
    /** The sheet's content is what SimpleBottomSheetDialogFragment binds. */
    override fun getBinding(): LiveData<*> = stateLiveData()

    abstract fun eventsLiveData(): MutableLiveData<BaseEvent>

    abstract fun stateLiveData(): LiveData<BottomSheetDialogUi>
}
