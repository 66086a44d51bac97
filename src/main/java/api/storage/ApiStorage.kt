package api.storage

import android.content.Context
import app.config9.AppConfig
import delegates.PreferenceDelegate
import preferences.BasePreferences

class ApiStorage(context: Context) : BasePreferences(context = context)
{

    /**
     * The API's base URL, which the shared Retrofit is built with. Stored under "new.api.baseurl";
     * AppConfig.apiBaseUrl is used until a value has been saved.
     */
    var baseUrl: String by PreferenceDelegate(this, "new.api.baseurl", AppConfig.apiBaseUrl)
}
