package belmerex

import androidx.lifecycle.MutableLiveData

/**
 * The microphone test screen's own actions: record, error text, text updates and audio release.
 */
interface PrepaidLabelUiState {
    /** Error text for the screen (e.g. the microphone cannot be started). */
    val errorMessage: MutableLiveData<String>

    /** The record button was pressed. */
    fun onRecordClicked()

    /** Posts [text] to [target]; [animate] asks for an animated change. */
    fun updateText(target: MutableLiveData<CharSequence>, text: CharSequence, animate: Boolean)

    /** Stops the recorder and the player, whichever phase the test is in. */
    fun releaseAudio()
}
