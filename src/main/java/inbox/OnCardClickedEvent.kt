/*
 * Event carrying the CRM card the user clicked in the inbox.
 */
package inbox

import app.crm2.CRMCard

data class OnCardClickedEvent(val inboxCard: CRMCard) : AddressFormContract
