/*
 * Converts an order line state from the API model into the app's OrderLineState. It translates the
 * two response enums into their app counterparts and copies date and label unchanged.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import app.order.BannerTone
import app.order.OrderLineState
import app.order.OrderStatus

fun OrderLineStateResponse.toDisplayState(): OrderLineState =
    OrderLineState(
        type = when (enumState) {
            // There is no else branch, so every EnumState constant, including the UNKNOWN
            // fallback, must have a case here. A new constant will not compile until it gets one.
            OrderLineStateResponse.EnumState.PENDING_PAYMENT -> OrderStatus.PENDING_PAYMENT
            OrderLineStateResponse.EnumState.PAID -> OrderStatus.PAID
            OrderLineStateResponse.EnumState.VALIDATED -> OrderStatus.VALIDATED
            OrderLineStateResponse.EnumState.SHIPPED -> OrderStatus.SHIPPED
            OrderLineStateResponse.EnumState.DELIVERED -> OrderStatus.DELIVERED
            OrderLineStateResponse.EnumState.CANCELLED -> OrderStatus.CANCELLED
            OrderLineStateResponse.EnumState.REFUNDED -> OrderStatus.REFUNDED
            OrderLineStateResponse.EnumState.UNKNOWN -> OrderStatus.UNKNOWN
        },
        date = date,
        label = label,
        labelStyle = when (labelClass) {
            OrderLineStateResponse.LabelClass.SUCCESS -> BannerTone.SUCCESS
            OrderLineStateResponse.LabelClass.WARNING -> BannerTone.WARNING
            OrderLineStateResponse.LabelClass.DANGER -> BannerTone.DANGER
            // A null labelClass and DEFAULT both yield BannerTone.DEFAULT.
            OrderLineStateResponse.LabelClass.DEFAULT,
            null -> BannerTone.DEFAULT
        },
    )
