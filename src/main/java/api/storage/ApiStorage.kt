package api.storage

import android.content.Context
import app.config9.AppConfig
import delegates.PreferenceDelegate
import preferences.BasePreferences

class ApiStorage(context: Context) : BasePreferences(context = context)
{

    /**
     * Stored under "new.api.baseurl". AppConfig.apiBaseUrl is used until a value has been saved.
     */
    private var _baseUrl: String by PreferenceDelegate(this, "new.api.baseurl", AppConfig.apiBaseUrl)
}
