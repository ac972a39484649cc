package com.syveto.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Date formatting helpers.
 */
public class DateUtils {
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    /** The current time as yyyyMMddHHmmss. */
    public static String dateTimeNow() {
        return parseDateToStr(YYYYMMDDHHMMSS, new Date());
    }

    public static String parseDateToStr(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }

    /** A declaration time "yyyy-MM-dd HH:mm[:ss]" as "MM-dd HH:mm". */
    public static String dateTimeFormat(String dateTime) throws ParseException {
        String pattern = dateTime.length() > 16 ? YYYY_MM_DD_HH_MM_SS : "yyyy-MM-dd HH:mm";
        return parseDateToStr("MM-dd HH:mm", new SimpleDateFormat(pattern).parse(dateTime));
    }

    /** The last n calendar years, oldest first, the current year included. */
    public static List<String> getLastYear(int n) {
        int year = Year.now().getValue();
        List<String> years = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            years.add(String.valueOf(year - i));
        }
        return years;
    }
}
