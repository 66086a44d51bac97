package api.model;

import java.util.Date;

/**
 * Something that provides a date.
 */
public abstract class DateSource {
    /**
     * Subclasses decide which date is returned.
     */
    public abstract Date getDate();
}
