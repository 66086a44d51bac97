package app.identity.holders;

import cR.t_2;

import cR.l_2;

import app.buyback.identity.DeferredAction;

/**
 * Holds one lazily built value from the DeferredAction of kind 2.
 */
public abstract class DeferredActionHolder {

    public static final t_2 lazyAction = l_2.b(new DeferredAction(2));
}
