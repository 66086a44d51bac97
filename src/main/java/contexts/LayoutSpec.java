package contexts;

/**
 * Type of the layout a GridHolder gives; no caller shows members, so it declares none.
 */
public interface LayoutSpec {
}
