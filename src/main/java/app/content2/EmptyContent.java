/*
 * A Ktor body with no content whose length is reported as 0, with a shared EMPTY instance.
 */
package app.content2;

import io.ktor.http.content.OutgoingContent;

public final class EmptyContent extends OutgoingContent.NoContent {
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
