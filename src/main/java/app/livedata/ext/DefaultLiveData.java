/*
 * A MediatorLiveData that never reads as null: a fallback value is stored at construction and
 * returned whenever the held value is null.
 */
package app.livedata.ext;

import androidx.lifecycle.MediatorLiveData;

public final class DefaultLiveData<T> extends MediatorLiveData<T> {
    public final T fallback;

    public DefaultLiveData(T homeUiState) {
        this.fallback = homeUiState;
        // super.setValue asserts that it runs on the main thread, so instances must be created
        // there.
        super.setValue(homeUiState);
    }

    // R8's name d() for LiveData.getValue, which this overrides.
    @Override
    public final T getValue() {
        T value = super.getValue();
        return value == null ? this.fallback : value;
    }
}
