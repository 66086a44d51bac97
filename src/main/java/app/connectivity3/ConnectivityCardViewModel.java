package app.connectivity3;

import androidx.lifecycle.h0;

import app.livedata.ext.DefaultLiveData2;

// Interface-Definition für View-Model-Zugriffe
public interface ConnectivityCardViewModel {
    /**
     * Counts are typed DefaultLiveData2, while status and result use h0.
     */
    DefaultLiveData2 getCompletedTestCount();
    DefaultLiveData2 getTotalTestCount();
    h0 getStatusLiveData();
    h0 getResultLiveData();
    void runAllTests();
}
