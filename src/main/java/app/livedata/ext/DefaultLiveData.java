package app.livedata.ext;

import androidx.lifecycle.MediatorLiveData;

import app.flow6.HomeUiState;

/**
 * LiveData that reads as fallback instead of null, including when null was set explicitly.
 */
public final class DefaultLiveData extends MediatorLiveData {
    public final HomeUiState fallback;

    public DefaultLiveData(HomeUiState homeUiState) {
        this.fallback = homeUiState;
        super.setValue(homeUiState);
    }

    public final Object d() {
        Object obj = super.getValue();
        return obj == null ? this.fallback : obj;
    }
}
