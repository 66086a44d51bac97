package com.jalnerio.features.buyback.home.model

/**
 * Screen state of the buyback home: the fixed benefit list, the loading status of the categories
 * and the call-to-action (BuybackHomeViewModelImpl builds it and copies it with a new status).
 */
data class HomeStateHolder(
    val benefits: BenefitList,
    val status: BbHomeStatus,
    val displayInfo: HomeDisplayInfo,
)
