package app.buyback.navigation

import app.nav.market.ArrayCopyBase

/**
 * Navigation request of the my-sales screen that opens the shake e-mail modal
 * (ShakeOpenEmailModal); it carries no parameters.
 */
// Guess: the modal's destination (what the request resolves to) is lost, so this is a plain request
// object like the other buyback navigation requests, with no payload of its own.
object ShakeEmailNav : ArrayCopyBase()
