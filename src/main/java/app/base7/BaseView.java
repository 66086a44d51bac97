/*
 * Abstract base type with only a no-argument constructor and no members.
 */
package app.base7;

public abstract class BaseView {

    public BaseView(){ }

}
