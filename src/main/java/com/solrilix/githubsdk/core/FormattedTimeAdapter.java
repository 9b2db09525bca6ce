package com.solrilix.githubsdk.core;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Moshi adapter for {@link FormattedTime} dates: reads GitHub's ISO 8601 text with any zone
 * offset, and writes UTC time with a "Z" suffix.
 */
public class FormattedTimeAdapter {

    @FromJson
    @FormattedTime
    public Date fromJson(String time) throws ParseException {
        if (time == null || time.isEmpty()) {
            return null;
        }
        return format("yyyy-MM-dd'T'HH:mm:ssXXX").parse(time);
    }

    @ToJson
    public String toJson(@FormattedTime Date date) {
        return date == null ? null : format("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date);
    }

    private static DateFormat format(String pattern) {
        // A new format per call: SimpleDateFormat is not thread-safe.
        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
