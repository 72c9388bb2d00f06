/*
 * Covers the JSON plumbing: a Gson date adapter factory, a number adapter driven by a
 * ToNumberPolicy, a JsonHelper front end for classes and generic types, and a reflection-based
 * serializer and a date converter that turn objects into plain values and back. Each test builds
 * its own Gson or adapter, so nothing is shared between them.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonAdaptersTest {
    @Test
    public void gsonWithTheDateFactoryRoundTripsAndFallsBackToIso() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create();
        Date date = new Date(1_000_000_000_000L);
        // The round trip must give back the same millisecond value that was written.
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        // An ISO 8601 string with a Z offset also parses, here to epoch 0; text that fits no date
        // format raises JsonSyntaxException.
        assertEquals(new Date(0), gson.fromJson("\"1970-01-01T00:00:00Z\"", Date.class));
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"soon\"", Date.class));
    }

    @Test
    public void numberAdapterReadsNumbersAndNumericStringsOnly() throws Exception {
        Gson gson = new Gson();
        // LONG_OR_DOUBLE yields a Long for integral text and a Double otherwise; the adapter also
        // accepts a quoted number, so "12" reads as 12L.
        TypeAdapterFactory factory = NumberTypeAdapter.getFactory(ToNumberPolicy.LONG_OR_DOUBLE);
        TypeAdapter<Number> adapter = factory.create(gson, TypeToken.get(Number.class));
        assertEquals(12L, adapter.fromJson("\"12\""));
        assertEquals(1.5, adapter.fromJson("1.5"));
        // JSON null reads as null, while a boolean is rejected.
        assertNull(adapter.fromJson("null"));
        assertThrows(JsonSyntaxException.class, () -> adapter.fromJson("true"));
        // The factory serves only Number itself; for Integer it returns null, so Gson would pick
        // another adapter.
        assertNull(factory.create(gson, TypeToken.get(Integer.class)));
    }

    @Test
    public void jsonHelperParsesIntoClassesAndGenericTypes() {
        // Fields are matched by name, and the JSON number 7 lands in the long timeout.
        RequestConfig config = JsonHelper.fromJson("{\"host\":\"h\",\"timeout\":7}", RequestConfig.class);
        assertEquals("h", config.getHost());
        assertEquals(7L, config.getTimeout());
        // The TypeToken subclass carries the element type, so the elements compare equal to
        // Integer 1 and 2.
        List<Integer> list = JsonHelper.fromJson("[1,2]", new TypeToken<List<Integer>>() {}.getType());
        assertEquals(Arrays.asList(1, 2), list);
        // A JSON string cannot become a RequestConfig, and the helper returns null instead of
        // throwing.
        assertNull(JsonHelper.fromJson("\"x\"", RequestConfig.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fieldSerializerTurnsAnObjectIntoItsFieldsAndBack() {
        RequestConfig config = new RequestConfig();
        config.setHost("h");
        config.setTimeout(7L);
        FieldReflectionSerializer serializer = new FieldReflectionSerializer();
        Map<String, Object> fields = (Map<String, Object>) serializer.serialize(config);
        // Keys come out sorted by name and include the unset fields, five in all.
        assertEquals(Arrays.asList("host", "name", "path", "timeout", "token"), Arrays.asList(fields.keySet().toArray()));
        assertEquals("h", fields.get("host"));
        // Converting the field map back rebuilds host and timeout; a plain string has no fields
        // and converts to null.
        RequestConfig back = (RequestConfig) serializer.convert(new org.json.alipay.b(fields), RequestConfig.class);
        assertEquals("h", back.getHost());
        assertEquals(7L, back.getTimeout());
        assertNull(serializer.convert("text", RequestConfig.class));
    }

    @Test
    public void dateConverterUsesEpochMillis() {
        DateConverter adapter = new DateConverter();
        // Dates serialize to epoch milliseconds and back; canHandle accepts a subclass of
        // java.util.Date such as java.sql.Date but not an unrelated type.
        assertEquals(5L, adapter.serialize(new Date(5)));
        assertEquals(new Date(5), adapter.convert(5L, Date.class));
        assertTrue(adapter.canHandle(java.sql.Date.class));
        assertFalse(adapter.canHandle(String.class));
    }
}
