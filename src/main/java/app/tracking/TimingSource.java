/*
 * Abstract subclass of SpacerComposables that adds no members.
 */
package app.tracking;

import app.shared.SpacerComposables;

public abstract class TimingSource extends SpacerComposables {

}
