/*
 * Four static skeleton configurations, one for each KYC title: banking information, birthdate, ID
 * and SSN. Each wraps a one-element list holding CartSummaryView.customAction for that title's
 * view id with 50, plus the constant 63. Only the view id differs between them, so a change to the
 * other arguments must be repeated four times.
 */
package app.kyc;

import app.cart.util.CartSummaryView;
import app.skeleton.SkeletonConfig;
import ui2.ViewIds;

import kotlin.collections.CollectionsKt;

public abstract class KycTitles {
   public static final SkeletonConfig bankingInformationTitle = new SkeletonConfig(CollectionsKt.listOf(CartSummaryView.customAction(ViewIds.buyback_kyc_banking_information_title, 50)), 63);
   public static final SkeletonConfig birthdateTitle = new SkeletonConfig(CollectionsKt.listOf(CartSummaryView.customAction(ViewIds.buyback_kyc_birthdate_title, 50)), 63);
   public static final SkeletonConfig idTitle = new SkeletonConfig(CollectionsKt.listOf(CartSummaryView.customAction(ViewIds.buyback_kyc_id_title, 50)), 63);
   public static final SkeletonConfig ssnTitle = new SkeletonConfig(CollectionsKt.listOf(CartSummaryView.customAction(ViewIds.buyback_kyc_ssn_title, 50)), 63);
}
