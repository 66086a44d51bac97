package com.garvatro.threeds.domain.model

/**
 * Style object for the components of the navigation bar of the challenge screen.
 *
 * UICustomization creates it with no arguments and hands it to the navigation bar; no caller reads
 * or sets a member of it, so it holds none.
 */
class NavigationBarCustomization
