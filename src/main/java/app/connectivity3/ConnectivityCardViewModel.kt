package app.connectivity3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.DefaultLiveData2

// Interface-Definition für View-Model-Zugriffe
interface ConnectivityCardViewModel {
    /**
     * Counts are typed DefaultLiveData2, while status and result use MutableLiveData.
     */
    val completedTestCount: DefaultLiveData2<Int>
    val totalTestCount: DefaultLiveData2<Int>
    val statusLiveData: MutableLiveData<*>
    val resultLiveData: MutableLiveData<*>
    fun runAllTests()

    // Card state read by ConnectivityCardView: string res ids, status icon res id (null hides it).
    fun onCardClicked()
    val title: LiveData<Int>
    val description: LiveData<Int>
    val status: LiveData<Int?>
    val isEnabled: LiveData<Boolean>
}
