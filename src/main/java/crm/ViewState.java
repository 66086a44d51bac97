package crm;

/**
 * Empty abstract base, extended here only by the empty state singleton.
 */
public abstract class ViewState
{
}
