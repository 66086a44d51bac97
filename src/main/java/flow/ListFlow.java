/*
 * A Flow that also exposes a List of items through getItems.
 */
package flow;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ListFlow extends Flow {
    List getItems();
}
