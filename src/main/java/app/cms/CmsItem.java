/*
 * Declares an empty abstract base type whose subclasses are DomainModel implementations.
 */
package app.cms;

import app.mapper.DomainModel;

public abstract class CmsItem implements DomainModel {
}
