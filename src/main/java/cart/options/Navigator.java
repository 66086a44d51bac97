/*
 * Empty abstract base that has only a public no-argument constructor.
 */
package cart.options;

public abstract class Navigator
{
    public Navigator()
    {
    }
}
