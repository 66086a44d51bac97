/*
 * Builds the ordered list of legal documents to offer by checking one injected flag source per
 * optional entry, and resolves a string for a document type by handing the type to
 * createLegalUrlUseCase. continueState checks the flags one after another in a fixed sequence, and
 * that sequence becomes the order of the returned list. The class keeps no state between calls, so
 * each call builds a fresh list from the current flag values.
 */
package app.coroutine3

import app.legal3.LegalDocumentType as LegalItem
import app.spec.Orderable
import app.spec.RemoteConfigSource1
import app.spec.RemoteConfigSource2
import app.spec.RemoteConfigSource3
import app.spec.RemoteConfigSource4
import app.spec.RemoteConfigSource7
import app.spec.Validatable
import app.ui.loader.ScreenLoaderHolder

class LegalItemsProvider(
    val isTermsOfUseEnabledUseCase: Orderable,
    val isTermsOfServiceEnabledUseCase: RemoteConfigSource4,
    val isTermsOfSaleEnabledUseCase: RemoteConfigSource3,
    val isTermsOfTradeInEnabledUseCase: Validatable,
    val isLegalMentionsEnabledUseCase: RemoteConfigSource1,
    val isOtherLegalInformationEnabledUseCase: RemoteConfigSource2,
    val isWarrantyEnabledUseCase: RemoteConfigSource7,
    val createLegalUrlUseCase: ScreenLoaderHolder
) : SuspendStep {

    override suspend fun createStep(type: Int): String {
        // Returns exactly what loadScreen yields for the type; the type is not checked here.
        return createLegalUrlUseCase.loadScreen(type)
    }

    override suspend fun continueState(): List<LegalItem> {
        return mutableListOf<LegalItem>().apply {
            // Each optional entry is added only when its flag is true; turning one off drops that
            // entry and keeps the relative order of the rest.
            if (isTermsOfUseEnabledUseCase.isTermsOfUseEnabled()) add(LegalItem.TERM_OF_USE)
            if (isTermsOfServiceEnabledUseCase.isTermsOfServiceEnabled()) add(LegalItem.TERM_OF_SERVICE)
            if (isTermsOfSaleEnabledUseCase.isTermsOfSaleEnabled()) add(LegalItem.TERM_OF_SALE)
            if (isTermsOfTradeInEnabledUseCase.isTradeInEnabled()) add(LegalItem.TRADE_IN)
            // These two entries are added unconditionally, so the result always holds 2 to 9
            // entries and is never empty.
            add(LegalItem.DATA_PROTECTION)
            add(LegalItem.COOKIES)
            if (isLegalMentionsEnabledUseCase.isLegalMentionsEnabled()) add(LegalItem.LEGAL_MENTIONS)
            if (isOtherLegalInformationEnabledUseCase.isOtherLegalInformationEnabled()) add(LegalItem.OTHER_LEGAL_INFORMATION)
            if (isWarrantyEnabledUseCase.isWarrantyEnabled()) add(LegalItem.WARRANTY)
        }
    }
}
