package gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connectivity2.ConnectionState
import app.mvi.PermissionRequest
import event.SingleUseEvent

/**
 * A connectivity sub-test as its card shows it: connection state, message, button, and the
 * permission requests it hands to the screen.
 */
interface TestHost {
    val events: LiveData<SingleUseEvent<PermissionRequest>>
    val connectionState: MutableLiveData<ConnectionState>
    val messageText: MutableLiveData<CharSequence>
    val buttonVisible: MutableLiveData<Boolean>
    val buttonText: MutableLiveData<String?>

    fun onButtonClick()
}
