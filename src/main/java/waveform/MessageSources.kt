package waveform

import androidx.lifecycle.MutableLiveData

/** State of the microphone test's waveform: samples, playback progress and border colour. */
class MessageSources {
    /** The recorded amplitudes; the same array is posted again after each change. */
    val amplitudes = MutableLiveData<IntArray>()

    /** Share of the samples recorded or played, from 0 to 1. */
    val progress = MutableLiveData<Float>()

    /** Colour resource of the waveform's border. */
    val borderColor = MutableLiveData<Int>()
}
