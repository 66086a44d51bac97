package app.di9

import androidx.lifecycle.MutableLiveData
import app.crm.CrmPlacement
import app.events2.KeyedEventChannels
import app.ui.feedback.BmToastData

/**
 * What a content-card screen's view model (app.base.BaseActivity2, the app inbox's) gives its
 * screen (lost name): where it posts its directions and toasts, the toast channels it shares with
 * other screens, its CRM placement and its pending values. Guess: the members are those that
 * BaseActivity2 implements and InboxViewModel overrides.
 */
interface ButtonType {
    val toastNavProvider: KeyedEventChannels
    val mutableNavigationLiveData: MutableLiveData<Any>
    val toastLiveData: MutableLiveData<Any>
    val crmPlacement: CrmPlacement?

    fun getPendingMap(): Map<String, Any>

    fun setup()

    fun showToast(toastData: BmToastData)

    fun createHandle(): MutableLiveData<*>
}
