package api.model

import com.jalnerio.data.apis.core.model.BaseApiProblemDetail

/**
 * Problem details of a failed API call (RFC 7807: type, title, status, detail and the errors of
 * single fields), with the provider that maps them to functional errors.
 */
abstract class FunctionalErrorInput {
    abstract val type: String
    abstract val title: String
    abstract val status: Int
    abstract val detail: String
    abstract val errors: List<BaseApiProblemDetail.Error>

    /** Maps these problem details to the app's functional errors. */
    abstract fun errorProvider(): FunctionalErrorProvider
}
