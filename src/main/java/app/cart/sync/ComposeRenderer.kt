/*
 * Abstract base implementing Contract; concrete subclasses must supply Contract's abstract
 * members, since none are implemented here.
 */
package app.cart.sync

import app.contract3.Contract

abstract class ComposeRenderer : Contract {


}
