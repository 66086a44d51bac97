/*
 * NavigationRequest subtype with no members, told apart only by its type.
 */
package app.content3;

import app.nav.context.NavigationRequest;

public interface ContentSource extends NavigationRequest {}
