package cms

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogParameters
import com.squareup.moshi.JsonDataException

class CmsBlockLogger internal constructor(identifier: LogIdentifier, enabled: Boolean, attributesProvider: Function1<*, *>?, level: Int) : BaseLogger(identifier, enabled, attributesProvider, level) {
    /**
     * The raw payload goes along with the Moshi error so the failing JSON can be matched to the
     * exception; payload may be null.
     */
    internal fun logParseFailure(payload: String?, error: JsonDataException) {
        // The body of app.actions StringArgLambda kind 4 (a group that stays out of the build).
        this.error("Failed to parse the block", error) { putAttribute(payload ?: "unknown", "blockType") }
    }

    internal companion object {
        /**
         * One shared logger for CMS parsing, built with enabled set to false, level 2 and
         * ModuleSetup(17) supplying the attributes.
         */
        // Guess: the attributes that app.di.modules ModuleSetup kind 17 adds (the COMMUNITY team
        // category; the kind stays out with its lost putCategory helper) are not added.
        val cmsLogger = CmsBlockLogger(LogIdentifier("CMS", "com.jalnerio.cms.data"), false, null, 2)
    }
}
