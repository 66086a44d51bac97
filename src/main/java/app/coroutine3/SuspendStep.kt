package app.coroutine3

import app.legal3.LegalDocumentType

/**
 * The legal use cases: the legal documents to list, and the address of one of them by type.
 */
interface SuspendStep {
    suspend fun continueState(): List<LegalDocumentType>

    suspend fun createStep(type: Int): String
}
