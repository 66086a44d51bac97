/*
 * Separate from checkout.result2.BaseViewModel2; this interface declares nothing.
 */
package checkout.repository;

public interface BaseViewModel2
{
}
