package app.errors

import api.model.FunctionalErrorInput
import api.model.FunctionalErrorSource
import app.error3.FunctionalError
import com.jalnerio.data.models.common.error.BaseFunctionalErrors
import com.jalnerio.data.models.common.error.FunctionalErrors

class FunctionalErrorMapper : FunctionalErrorSource {
    override fun mapErrors(apiValue: FunctionalErrorInput): BaseFunctionalErrors = FunctionalErrors(
        type = apiValue.type,
        title = apiValue.title,
        status = apiValue.status,
        detail = apiValue.detail,
        errors = apiValue.errors.mapTo(ArrayList()) {
            // Each API error keeps its title (as the message) and its target; the code is always
            // left null.
            FunctionalError(null, it.title, it.target)
        },
    )
}
