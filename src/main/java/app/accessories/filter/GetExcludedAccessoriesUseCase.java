/*
 * Declares no methods, so it serves only as a type.
 */
package app.accessories.filter;

public interface GetExcludedAccessoriesUseCase{}
