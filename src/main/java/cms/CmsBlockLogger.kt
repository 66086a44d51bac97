package cms

import app.actions.StringArgLambda
import app.di.modules.ModuleSetup
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.LogParameters
import com.squareup.moshi.JsonDataException

class CmsBlockLogger internal constructor(identifier: LogIdentifier, enabled: Boolean, attributesProvider: Function1<LogParameters, Unit>, level: Int) : BaseLogger(identifier, enabled, attributesProvider, level) {
    /**
     * The raw payload goes along with the Moshi error so the failing JSON can be matched to the
     * exception; payload may be null.
     */
    internal fun logParseFailure(payload: String?, error: JsonDataException) {
        this.error("Failed to parse the block", error, StringArgLambda(payload, 4))
    }

    internal companion object {
        /**
         * One shared logger for CMS parsing, built with enabled set to false, level 2 and
         * ModuleSetup(17) supplying the attributes.
         */
        val cmsLogger = CmsBlockLogger(LogIdentifier("CMS", "com.jalnerio.cms.data"), false, ModuleSetup(17), 2)
    }
}
