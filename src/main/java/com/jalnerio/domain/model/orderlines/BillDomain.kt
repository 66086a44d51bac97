package com.jalnerio.domain.model.orderlines

import app.mapper.DomainModel

/**
 * The bill of an order line: whether it was asked for and its url once available.
 */
data class BillDomain(
    val billAsked: Boolean,
    val billUrl: String?,
) : DomainModel
