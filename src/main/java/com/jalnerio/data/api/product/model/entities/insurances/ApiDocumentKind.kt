package com.jalnerio.data.api.product.model.entities.insurances

/**
 * The kind of an insurance document, as the API sends it.
 */
enum class ApiDocumentKind {
    TERMS_AND_CONDITIONS,
}
