package com.jalnerio.features.buyback.home.model

/** The benefit rows shown on the buyback home. */
data class BenefitList(val benefits: List<Benefit>)
