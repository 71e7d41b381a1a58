/*
 * Converts between the server's date strings and epoch milliseconds and builds display text from
 * them. parse picks a SimpleDateFormat by string length, getJSONDate pulls the millisecond count
 * out of a /Date(...)/ string, and getDateForServer writes a UTC instant back in an
 * underscore-and-dot form, padding fields with twoDigitDay. The diff helpers measure against
 * System.currentTimeMillis, and getLastSeenString turns that gap into a relative phrase.
 */
package ar.com.lorvabex.xbox.api.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateHelper {
    private static final String EMPTY_STRING = "";
    private static final String ZERO = "0%1$s";
    private static final String DATE_SERVER = "%1$s-%2$s-%3$s_%4$s.%5$s.%6$s";
    /**
     * Dates formats
     */
    private static final String MEDIUM_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final String LONG_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    private static final String SHORT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static long parse(String dateString) {
        return parse(dateString, true);
    }

    public static Date getJSONDate(String jDate) {
        Date date = null;
        if(jDate != null && !jDate.equalsIgnoreCase(EMPTY_STRING)) {
            // Cutting at the last hyphen and closing the wrapper drops an offset suffix:
            // /Date(1325376000000-0500)/ becomes /Date(1325376000000)/, and the pattern then keeps
            // just 1325376000000.
            int k = jDate.lastIndexOf("-");
            if(k != -1) {
                jDate = jDate.substring(0, k) + ")/";
            }
            Pattern datePattern = Pattern.compile("\\/(Date\\((.*?)(\\+.*)?\\))\\/");
            Matcher m = datePattern.matcher(jDate);
            String dateStr = m.replaceAll("$2");
            Calendar cal = Calendar.getInstance();
            // Text that does not reduce to digits makes Long.valueOf throw NumberFormatException;
            // only null or empty input returns null.
            cal.setTimeInMillis(Long.valueOf(dateStr));
            date = cal.getTime();
        }
        return date;
    }

    public static long parse(String dateString, boolean addLocalTime) {
        SimpleDateFormat dateFormat;
        // 20 characters fits the 'Z' form without fraction exactly, 23 fits the millisecond form
        // without 'Z', any other length above 20 takes the long form, and shorter input returns 0.
        if (dateString.length() == 20) {
            dateFormat = new SimpleDateFormat(SHORT_DATE_FORMAT, Locale.US);
        } else if (dateString.length() == 23) {
            dateFormat = new SimpleDateFormat(MEDIUM_DATE_FORMAT, Locale.US);
        } else if (dateString.length() > 20) {
            dateFormat = new SimpleDateFormat(LONG_DATE_FORMAT, Locale.US);
            // SimpleDateFormat reads S as a plain millisecond count, so .1234567 would add over
            // twenty minutes; keeping three digits makes it 123 ms.
            dateString = dateString.replaceFirst("(\\.\\d{3})\\d+", "$1");
        } else {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        long ms = 0;
        try {
            Date date = dateFormat.parse(dateString);
            if (addLocalTime) {
                // The offset is taken for the current moment, not for the parsed date, so it can
                // differ by an hour across a daylight-saving change.
                ms = calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) + date.getTime();
            } else {
                ms = date.getTime();
            }
        } catch (ParseException e) {
            // An unparseable string logs the trace and returns 0.
            e.printStackTrace();
        }
        return ms;
    }

    public static int diffSeconds(long then, long now) {
        return (int) (Math.abs(now - then) / 1000);
    }

    public static int diffSeconds(long then) {
        long now = System.currentTimeMillis();
        return diffSeconds(now, then);
    }

    /**
     * The long difference is narrowed to int, so callers need it within about 24.8 days either
     * way.
     */
    public static int diffMilliSeconds(long now, long then) {
        return (int) (now - then);
    }

    public static double diffMinutes(long then) {
        return diffSeconds(System.currentTimeMillis(), then) / 60.0;
    }

    public static String getLastSeenString(long time) {
        if (time != 0) {
            double min = diffMinutes(time);
            double hour = min / 60.0;
            double day = hour / 24.0;
            double month = day / 30.5;
            String connector = "Last seen ";
            String until;
            // Thresholds are 1440 minutes for a day and 43200 for 30 days; 150 minutes gives hour
            // 2.5 and the text 2 hours. A time of 0 yields null.
            if (min < 1) {
                until = "less than a minute";
            } else if (min < 60) {
                until = (int) Math.floor(min) + " minutes";
            } else if (min < 1440) {
                until = (int) Math.floor(hour) + " hours";
            } else if (min < 43200) {
                until = (int) Math.floor(day) + " days";
            } else {
                until = (int) Math.floor(month) + " months";
            }
            String after = " ago";
            // Singular unit when the count is exactly one
            if (until.startsWith("1 ")) {
                return connector + until.substring(0, until.length() - 1) + after;
            }
            return connector + until + after;
        }
        return null;
    }

    public static String getDateForServer(long timeStamp) {
        String date = "2011-01-01_00.00.00";
        if(timeStamp != 0) {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(timeStamp);
            // The zone is set after the instant, so the fields read below are the UTC fields of
            // the same moment; a zero stamp keeps the fixed default string.
            now.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = String.format(DATE_SERVER, now.get(Calendar.YEAR), twoDigitDay(now.get(Calendar.MONTH) + 1), twoDigitDay(now.get(Calendar.DAY_OF_MONTH)),
                    twoDigitDay(now.get(Calendar.HOUR_OF_DAY)), twoDigitDay(now.get(Calendar.MINUTE)), twoDigitDay(now.get(Calendar.SECOND)));
        }
        return date;
    }

    public static String twoDigitDay(int day) {
        // A leading zero is added and the last two characters kept: 5 gives 05, and 12 gives 012,
        // then 12.
        String dayAsString = String.format(ZERO, String.valueOf(day));
        if(2 <= dayAsString.length()) {
            int size = dayAsString.length();
            dayAsString = dayAsString.substring(size - 2, size);
        }
        return dayAsString;
    }
}
