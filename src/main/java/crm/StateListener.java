/*
 * Empty interface that declares no methods and is used only as a type.
 */
package crm;

public interface StateListener
{
}
