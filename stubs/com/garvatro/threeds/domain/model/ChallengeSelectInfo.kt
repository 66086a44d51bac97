// Stand-in for com.garvatro.threeds.domain.model.ChallengeSelectInfo (renamed vendor 3DS SDK): one
// option of a select challenge, as UiChallenge.SelectChallenge lists them.
package com.garvatro.threeds.domain.model

/**
 * One selectable option of a 3DS select challenge. No caller shows its members;
 * UiChallenge.SelectChallenge only holds a list of them.
 */
interface ChallengeSelectInfo
