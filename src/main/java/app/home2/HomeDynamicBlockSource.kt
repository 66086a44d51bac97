package app.home2

import analytics.events2.MessageMarker

/**
 * Holds the dependencies the card flow reads; both are cast to concrete classes there.
 */
class HomeDynamicBlockSource(
    val crmThirdPartyWrapper: MessageMarker,
    val shouldShowHomeDynamicBlock: HomeEventListener,
) : BaseViewModel2
