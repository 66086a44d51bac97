/*
 * An abstract implementation of DomainModel that adds no members of its own.
 */
package app.parcel2;

import app.mapper.DomainModel;

public abstract class ModelBase implements DomainModel {}
