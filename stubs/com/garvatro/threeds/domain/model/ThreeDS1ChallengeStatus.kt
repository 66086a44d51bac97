// Stand-in for com.garvatro.threeds.domain.model.ThreeDS1ChallengeStatus (renamed vendor 3DS SDK):
// the 3DS1 challenge outcomes that ThreeDS1ChallengeResult reads, matched by name, UNKNOWN otherwise.
package com.garvatro.threeds.domain.model

enum class ThreeDS1ChallengeStatus { APPROVED, ATTEMPTED, UNAVAILABLE, UNKNOWN }
