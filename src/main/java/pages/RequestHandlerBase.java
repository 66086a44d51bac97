/*
 * Base for handlers that subclasses complete with createState and build. Both addItem and the test
 * methods rely on those subclass choices, and the remaining hooks do nothing by default.
 */
package pages;

import listeners.AttachStateListener;

import java.util.ArrayList;

import addressform.AddressFieldMapper;
import addressform.AddressFormContract;
import addressform.ShippingUiState;

import app.markdown.AddressOrigin;
import app.markdown.ContainerNode;
import app.markdown.MarkdownNode;

import content.AnnotatedText;

public abstract class RequestHandlerBase {

    public abstract ContainerNode createState();

    // acrescenta o item à lista do nó de estado, criando a lista se ainda não existir
    public void addItem(AddressOrigin item) {
        // createState is called again on each addItem and must return a MarkdownNode, or this cast
        // throws ClassCastException.
        MarkdownNode state = (MarkdownNode) createState();
        if (state.items == null) {
            state.items = new ArrayList<>();
        }
        state.items.add(item);
    }

    public void reset() {}

    public void onEvent(AnnotatedText event) {}

    public abstract AttachStateListener build(AddressFormContract contract);

    /**
     * True only when this handler is an AddressFieldMapper.
     */
    public boolean isRoot() { return this instanceof AddressFieldMapper; }

    public void onResult(ShippingUiState result) {}

    public boolean matches(ContainerNode node) {
        // The node argument plays no part, so the answer always equals isRoot.
        return  this instanceof AddressFieldMapper;
    }
}
