package app.theme

/**
 * The text style a button's specs carry (RevolveButtonSpecsValues.textStyle).
 *
 * No caller shows members.
 */
class TextStyle
