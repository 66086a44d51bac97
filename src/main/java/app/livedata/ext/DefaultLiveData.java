package app.livedata.ext;

import androidx.lifecycle.g0_2;

import app.flow6.HomeUiState;

/**
 * LiveData that reads as fallback instead of null, including when null was set explicitly.
 */
public final class DefaultLiveData extends g0_2 {
    public final HomeUiState fallback;

    public DefaultLiveData(HomeUiState homeUiState) {
        this.fallback = homeUiState;
        super.k(homeUiState);
    }

    public final Object d() {
        Object obj = super.d();
        return obj == null ? this.fallback : obj;
    }
}
