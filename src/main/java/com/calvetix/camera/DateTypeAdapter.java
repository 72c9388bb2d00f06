/*
 * Lets Gson read and write java.util.Date as text. The factory creates a new adapter only when the
 * requested raw type is exactly Date. Writing uses the first format in the list. Reading tries
 * each format in order and falls back to ISO 8601 parsing. The format list also serves as the lock
 * around all formatting and parsing, since DateFormat instances are not thread-safe.
 */
package com.calvetix.camera;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The exact class comparison means subclasses of Date get null from this factory, so
            // Gson goes on to other factories for them.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };
    /**
     * Order matters: index 0 is the only format used for writing, and reading stops at the first
     * format that accepts the string.
     */
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US));

        // The default-locale format is added only when it differs from the US one, so the same
        // pattern is not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }

        if (JavaVersion.isJava9OrLater()) {
            // On Java 9 and later this adds the older US pattern, so strings in the pre-Java 9
            // shape still parse.
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }

    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Output always uses the US medium format, so the written text does not depend on the
            // device locale.
            DateFormat format = formats.get(0);
            String dateString;
            // DateFormat is not thread-safe
            synchronized (formats) {
                dateString = format.format(value);
            }
            out.value(dateString);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        return parseDate(in);
    }

    public final Date parseDate(JsonReader in) throws IOException {

        String json = in.nextString();
        synchronized (formats) {
            for (DateFormat format : formats) {
                try {
                    return format.parse(json);
                } catch (ParseException e) {
                    // ignore
                }
            }
        }

        // The ISO 8601 fallback sits outside the lock because it does not touch the shared
        // formats; its error message carries the raw string and the JSON path.
        try {
            return ISO8601Utils.parse(json, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + json + "' as Date; at path " + in.getPath(), e);
        }
    }

}
