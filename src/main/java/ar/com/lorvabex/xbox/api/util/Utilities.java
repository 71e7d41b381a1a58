package ar.com.lorvabex.xbox.api.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utilities {
    /* Important formatting codes */
    public static final String EMPTY_STRING = "";
    public static final String FORMAT_CODE = "ssddHHyyyymmMM";

    /**
     * Generates a response code.
     *
     * @param code - API code given
     * @return String - Generated code.
     */
    public static String generateCode(final String code) {
        // A null code gives "0". Otherwise the code needs at least nine digits, and characters 6
        // to 8 must form a nonzero divisor.
        if (code == null) {
            return "0";
        }

        //Clean code to avoid spaces
        String cleanCode = code.trim();
        //Get raw date seed
        String dateSeedRaw = cleanCode.substring(6, 9);
        //Get sequence
        String sequence = cleanCode.substring(0, 6);
        //Get remaining digits
        String deviceDateSeed = cleanCode.substring(9);
        //Generates seed sequence.
        sequence += deviceDateSeed;

        int dateSeedInt = Integer.parseInt(dateSeedRaw);
        long longDateSeed = Long.parseLong(sequence);
        longDateSeed /= dateSeedInt;

        // Pads to 14 digits in the FORMAT_CODE order (ss dd HH yyyy mm MM), which the calls below
        // read back.
        String longDateSeedString = "00000000000000" + (longDateSeed);
        //Right function needed
        longDateSeedString = right(longDateSeedString, 14);

        Calendar expirationDate = Calendar.getInstance();
        // The month is stored 1-based, while Calendar counts from 0.
        expirationDate.set(Integer.parseInt(longDateSeedString.substring(6, 10)),
                Integer.parseInt(longDateSeedString.substring(12)) - 1,
                Integer.parseInt(longDateSeedString.substring(2, 4)),
                Integer.parseInt(longDateSeedString.substring(4, 6)),
                Integer.parseInt(longDateSeedString.substring(10, 12)),
                Integer.parseInt(longDateSeedString.substring(0, 2)));

        long newDateSeedInt = DateHelper.diffMilliSeconds(expirationDate.getTimeInMillis(), System.currentTimeMillis());
        newDateSeedInt += dateSeedInt;
        expirationDate.add(Calendar.MILLISECOND, (int) (newDateSeedInt));

        // The result is the date seed, a sign digit (1 when positive), then the absolute offset
        // padded or cut to eight digits.
        String auxSign = (newDateSeedInt > 0) ? "1" : "0";
        String auxGiveSeed = "00000000" + (Math.abs(newDateSeedInt));
        return giveSeed(expirationDate.getTime()) + auxSign + right(auxGiveSeed, 8);
    }

    /**
     * Gives the seed ID
     *
     * @param cdt - Current date
     * @return String - Needed seed.
     */
    private static String giveSeed(Date cdt) {
        Calendar fecha = Calendar.getInstance();
        fecha.setTime(cdt);
        String dI = "" + Long.parseLong(new SimpleDateFormat(FORMAT_CODE)
                .format(fecha.getTime()));
        // Long.parseLong drops a leading zero when seconds are below 10, so dI can have 13 digits.
        // "001" goes after the first six.
        return dI.substring(0, 6) + right("000" + 1L, 3) + dI.substring(6);
    }

    /**
     * Right function - Takes the ending portion of a defined string.
     *
     * @param param         - String parameter.
     * @param takeRightSize - Size of the substring needed.
     * @return String parameter.
     */
    public static String right(String param, int takeRightSize) {
        // Non-positive sizes give an empty string. Sizes above the length return param whole, e.g.
        // right("123", 5) is "123".
        if (takeRightSize <= 0) {
            param = EMPTY_STRING;
        } else if (takeRightSize <= param.length()) {
            int i = param.length();
            param = param.substring(i - takeRightSize, i);
        }
        return param;
    }
}
