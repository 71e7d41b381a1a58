/*
 * Converts between Date and epoch-millisecond Long values, returning null in either direction when
 * the input is null.
 */
package ar.com.lorvabex.xbox.api.db.converters;

import java.util.Date;

public final class DateConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    private DateConverter() {
    }

    public final Date toDate(Long dateLong) {
        return dateLong == null ? null : new Date(dateLong);
    }

    public final Long toLong(Date date) {
        return date != null ? date.getTime() : null;
    }
}
