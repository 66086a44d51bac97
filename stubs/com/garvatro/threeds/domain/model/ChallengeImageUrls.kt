// Stand-in for com.garvatro.threeds.domain.model.ChallengeImageUrls (renamed vendor 3DS SDK): the
// issuer and payment-system image type that UiChallenge's native challenges hold.
package com.garvatro.threeds.domain.model

/**
 * Image reference of a native 3DS challenge. No caller shows its members; UiChallenge only holds
 * it as issuerImage and paymentSystemImage.
 */
interface ChallengeImageUrls
