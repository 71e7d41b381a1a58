/*
 * Formats epoch-millisecond timestamps with the application's locale date and time formats and
 * builds relative "received" labels. The elapsed times come from the inherited diffMinutes and
 * diffSeconds.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.text.format.DateFormat;

import ar.com.lorvabex.xbox.beta.XBOXApplication;

import java.util.Date;

public class DateHelper extends ar.com.lorvabex.xbox.api.util.DateHelper {
    private static final String DATE_TIME = "%1$s %2$s";


    public static String formatDate(long millis) {
        String date = null;
        if (millis > 0) {
            date = DateFormat.getDateFormat(XBOXApplication.getApplication()).format(new Date(millis));
        }
        return date;
    }

    public static Object[] formatDate(long millis, boolean date) {
        // A String array of two slots. For non-positive millis both slots stay null.
        Object[] params = new String[2];
        if (millis > 0) {
            params[0] = DateFormat.getDateFormat(XBOXApplication.getApplication()).format(new Date(millis));
            params[1] = DateFormat.getTimeFormat(XBOXApplication.getApplication()).format(new Date(millis));
        }
        return params;
    }

    public static String formatDateTime(long millis) {
        // The array is spread into the varargs, so %1$s gets the date and %2$s the time.
        // Non-positive millis yields "null null".
        return String.format(DATE_TIME, formatDate(millis, true));
    }

    public static String getReceived(long time) {
        String received = "";
        if (time != 0) {
            double min = diffMinutes(time);
            // Example: 0.4 minutes gives "less than a minute ago", 59.7 gives "59 minutes ago",
            // and 60 or more gives the full date and time.
            if (min < 1) {
                received = "less than a minute ago";
            } else if (min < 60) {
                received = (int) Math.floor(min) + " minutes ago";
            } else {
                received = formatDateTime(time);
            }
        }
        return received;
    }

    public static int diffDays(long start, long end) {
        // Integer division truncates toward zero, so 47 hours counts as 1 day.
        return (int) (diffSeconds(start, end) / 60 / 60 / 24);
    }

    public static int diffDays(long target) {
        long now = System.currentTimeMillis();
        // Now is passed as start, so future targets give positive days.
        return diffDays(now, target);
    }
}
