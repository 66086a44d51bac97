package app.connectivity3;

import androidx.lifecycle.MutableLiveData;

import app.livedata.ext.DefaultLiveData2;

// Interface-Definition für View-Model-Zugriffe
public interface ConnectivityCardViewModel {
    /**
     * Counts are typed DefaultLiveData2, while status and result use MutableLiveData.
     */
    DefaultLiveData2 getCompletedTestCount();
    DefaultLiveData2 getTotalTestCount();
    MutableLiveData getStatusLiveData();
    MutableLiveData getResultLiveData();
    void runAllTests();
}
