/*
 * Analytics event built from a list of ids, which it hands straight to the AutoEvent constructor.
 */
package analytics.events;

import analytics.events2.AutoEvent;

import java.util.List;

public final class AccountItemList extends AutoEvent {
	public AccountItemList(List ids) {
		super(ids);
	}
}
