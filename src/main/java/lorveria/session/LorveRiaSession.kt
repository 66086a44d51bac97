/*
 * Exposes two persisted session values, each read and written through PreferenceDelegate under its
 * own key.
 */
package lorveria.session

import android.content.Context
import preferences.BasePreferences
import delegates.PreferenceDelegate

/**
 * Values are kept in the "com.jalnerio.lorveria" preferences file.
 */
public class LorveRiaSession public constructor(context: Context) : BasePreferences("com.jalnerio.lorveria", false, context), LorveRiaSessionApi {

    /**
     * Reads as null until a value is stored under "session_id".
     */
    public override var ebSessionId: String? by PreferenceDelegate(
        this,
        key = "session_id",
        default = null
    )

    /**
     * Reads as false until a value is stored under "is_opt_in".
     */
    public override var isOptIn: Boolean by PreferenceDelegate(
        this,
        key = "is_opt_in",
        default = false
    )

}
