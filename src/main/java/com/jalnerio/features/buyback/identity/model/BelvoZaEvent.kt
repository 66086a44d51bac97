package com.jalnerio.features.buyback.identity.model

/**
 * The result event of the identity (BelvoZa) screen that its view model holds; [Empty] means no
 * event has been produced. Only Empty is named by any file.
 */
sealed class BelvoZaEvent {
    data object Empty : BelvoZaEvent()
}
