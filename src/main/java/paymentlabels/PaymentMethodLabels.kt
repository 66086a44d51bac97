package paymentlabels

import android.content.res.Resources
import app.parcel2.AffirmMethod
import app.parcel2.AmexBrand
import app.parcel2.BcmcBrand
import app.parcel2.CarteBancaireBrand
import app.parcel2.ClearpayMethod
import app.parcel2.CountedParcelable
import app.parcel2.DiscoverBrand
import app.parcel2.EpsMethod
import app.parcel2.ErrorResultModel
import app.parcel2.GiropayMethod
import app.parcel2.IdealMethod
import app.parcel2.KlarnaPayLaterMethod
import app.parcel2.KlarnaSliceItMethod
import app.parcel2.LoanPaymentMethod
import app.parcel2.MaestroBrand
import app.parcel2.MastercardBrand
import app.parcel2.ParcelableBase
import app.parcel2.PaypalMethod
import app.parcel2.PostepayBrand
import app.parcel2.SofortMethod
import app.parcel2.TrustlyMethod
import app.parcel2.VisaBrand
import app.resources10.StringResourceIds
import resources.assets.DrawableResources

/**
 * The display name and logo of a payment method type (the types PaymentMethodMapper builds): the
 * name the payment screens put in their titles, descriptions and error messages, and the icon of
 * its row.
 */
object PaymentMethodLabels {

    /**
     * Card schemes get their own name (a scheme this list does not know gets the plain card name),
     * every Oney option the Oney name, and a type outside the list the unknown-method name.
     */
    @JvmStatic
    fun label(type: ParcelableBase, res: Resources): String = res.getString(
        when (type) {
            is ErrorResultModel -> when (type) {
                AmexBrand -> StringResourceIds.payment_method_card_amex
                BcmcBrand -> StringResourceIds.payment_method_card_bancontact
                CarteBancaireBrand -> StringResourceIds.payment_method_card_cb
                DiscoverBrand -> StringResourceIds.payment_method_card_discover
                MaestroBrand -> StringResourceIds.payment_method_card_maestro
                MastercardBrand -> StringResourceIds.payment_method_card_mastercard
                PostepayBrand -> StringResourceIds.payment_method_card_postepay
                VisaBrand -> StringResourceIds.payment_method_card_visa
                else -> StringResourceIds.payment_method_card
            }
            is CountedParcelable -> StringResourceIds.payment_method_oney
            LoanPaymentMethod -> StringResourceIds.payment_method_google_pay
            PaypalMethod -> StringResourceIds.payment_method_paypal
            SofortMethod -> StringResourceIds.payment_method_sofort
            TrustlyMethod -> StringResourceIds.payment_method_trustly
            AffirmMethod -> StringResourceIds.payment_method_affirm
            ClearpayMethod -> StringResourceIds.payment_method_clearpay
            GiropayMethod -> StringResourceIds.payment_method_giropay
            IdealMethod -> StringResourceIds.payment_method_iDeal
            KlarnaPayLaterMethod -> StringResourceIds.payment_method_klarna_pay_later
            KlarnaSliceItMethod -> StringResourceIds.payment_method_klarna_slice_it
            EpsMethod -> StringResourceIds.payment_method_electronic_payment_standard
            else -> StringResourceIds.payment_method_unknown
        }
    )

    /**
     * The logo drawable of [type] (ic_payment_method_*): each card scheme its own, any other card the
     * generic card, both Klarna options the Klarna logo, every Oney option the Oney logo; 0 (no
     * drawable) for a type without a logo.
     */
    @JvmStatic
    fun iconRes(type: ParcelableBase): Int = when (type) {
        is ErrorResultModel -> when (type) {
            AmexBrand -> DrawableResources.ic_payment_method_amex
            BcmcBrand -> DrawableResources.ic_payment_method_bancontact
            CarteBancaireBrand -> DrawableResources.ic_payment_method_carte_bancaire
            DiscoverBrand -> DrawableResources.ic_payment_method_discover
            MaestroBrand -> DrawableResources.ic_payment_method_maestro
            MastercardBrand -> DrawableResources.ic_payment_method_mastercard
            PostepayBrand -> DrawableResources.ic_payment_method_postepay
            VisaBrand -> DrawableResources.ic_payment_method_visa
            else -> DrawableResources.ic_payment_method_card
        }
        is CountedParcelable -> DrawableResources.ic_payment_method_oney
        LoanPaymentMethod -> DrawableResources.ic_payment_method_google_pay
        PaypalMethod -> DrawableResources.ic_payment_method_paypal
        SofortMethod -> DrawableResources.ic_payment_method_sofort
        TrustlyMethod -> DrawableResources.ic_payment_method_trustly
        AffirmMethod -> DrawableResources.ic_payment_method_affirm
        ClearpayMethod -> DrawableResources.ic_payment_method_clearpay
        GiropayMethod -> DrawableResources.ic_payment_method_giroplay
        IdealMethod -> DrawableResources.ic_payment_method_ideal
        KlarnaPayLaterMethod, KlarnaSliceItMethod -> DrawableResources.ic_payment_method_klarna
        EpsMethod -> DrawableResources.ic_payment_method_eps
        else -> 0
    }
}
