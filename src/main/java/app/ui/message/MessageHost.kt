package app.ui.message

import androidx.lifecycle.MutableLiveData

/**
 * A host that puts a text message on one of its holders (BaseNavigationActivity forwards it to the
 * shared text helper, as the DialogHost hosts do for their dialogs).
 */
interface MessageHost {
    /** Puts [sequence] on [target]; [flag] is passed along with it. */
    fun postText(target: MutableLiveData<Any?>, sequence: CharSequence, flag: Boolean)
}
