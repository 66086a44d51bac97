/*
 * Pairs optional identity documents with whether providing them is required.
 */
package app.binding3

import app.identity3.IdentityDocuments

data class IdentityInformation(val documents: IdentityDocuments?, val isRequired: Boolean)
