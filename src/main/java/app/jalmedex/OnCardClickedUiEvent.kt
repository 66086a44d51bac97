/*
 * UI event reporting that the given CRM card was clicked.
 */
package app.jalmedex

import app.crm2.CRMCard

data class OnCardClickedUiEvent(val card: CRMCard) : JalmeDexUiEvent
