/*
 * Abstract base whose subclasses supply a LayoutSpec through getLayout.
 */
package app.model5;

import contexts.LayoutSpec;

public abstract class GridHolder {

   public abstract LayoutSpec getLayout();
}
