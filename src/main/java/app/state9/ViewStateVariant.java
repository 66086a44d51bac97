/*
 * Three shared instances, Loading, Empty and Error, told apart only by identity, since the class
 * declares no fields.
 */
package app.state9;

import gateway.ContinuationBase;

public final class ViewStateVariant extends ContinuationBase {
    public static final ViewStateVariant Loading = new ViewStateVariant();
    public static final ViewStateVariant Empty = new ViewStateVariant();
    public static final ViewStateVariant Error = new ViewStateVariant();
}
