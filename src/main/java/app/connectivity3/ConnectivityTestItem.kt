package app.connectivity3

import androidx.lifecycle.MutableLiveData
import app.connectivity2.ConnectionState

/**
 * One connectivity test row (Wi-Fi, mobile data): its connection status, status text, whether the
 * test is available (permissionState false marks it unavailable) and its button.
 */
interface ConnectivityTestItem {
    val status: MutableLiveData<ConnectionState>
    val buttonText: MutableLiveData<String?>
    val permissionState: MutableLiveData<Boolean>
    val statusText: MutableLiveData<String>

    fun onButtonClick()
}
