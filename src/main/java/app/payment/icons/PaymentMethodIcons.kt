package app.payment.icons

import app.parcel2.ParcelableBase
import paymentlabels.PaymentMethodLabels

/** The icon of a payment method type (its row's logo). */
fun ParcelableBase.getPaymentMethodIcon(): Int = PaymentMethodLabels.iconRes(this)
