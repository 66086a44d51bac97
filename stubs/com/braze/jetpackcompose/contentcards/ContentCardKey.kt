// Stand-in for com.braze.jetpackcompose.contentcards.n, a lost name from Braze's Jetpack Compose
// content-cards library (android-sdk-jetpack-compose, not served here). Its one caller is the merged
// lambda AppInitializer kind 23, which only that library used: the (Card) -> Any item key of the
// content-card list, which in Braze's ContentCardsList is the card's id.
package com.braze.jetpackcompose.contentcards

import com.braze.models.cards.Card

fun n(card: Card): Any = card.id
