/*
 * Abstract Condition that adds nothing, so subclasses still implement both abstract methods.
 */
package app.checkout5;

public abstract class TimedCondition extends Condition {

}
