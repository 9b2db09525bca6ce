/*
 * Tests that each model class converts between JSON and objects without loss and survives Android
 * parceling. One test reads a fixed issue and compares it with its parcelled copy. The other finds
 * every model compiled under target/classes by its static jsonAdapter(Moshi) and builds a JSON map
 * filling each property through reflection on the abstract getters. It then makes one variant per
 * property with that key removed. Each variant must read, write back to JSON that is equal after
 * normal(), and, if Parcelable, equal its parcelled copy; failures are collected and asserted
 * once, so a run lists every broken model and key.
 */
package com.solrilix.githubsdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.core.FormattedTimeAdapter;
import com.solrilix.githubsdk.core.MyAdapterFactory;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every model reads its JSON, writes it back unchanged, and survives a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ModelRoundTripTest {

    /**
     * Moshi has no built-in Date adapter, so without FormattedTimeAdapter no created_at or other
     * Date property could be read.
     */
    private final Moshi moshi = new Moshi.Builder()
            .add(MyAdapterFactory.create())
            .add(new FormattedTimeAdapter())
            .build();
    /**
     * Never reset, so every generated value across all models gets its own number, and two
     * properties swapped by an adapter or a Parcel will not compare equal.
     */
    private int counter;

    @SuppressWarnings("unchecked")
    private <T extends Parcelable> T parcel(T value) {
        Parcel parcel = Parcel.obtain();
        // writeParcelable stores the class name before the contents, which readParcelable needs to
        // find the CREATOR.
        parcel.writeParcelable(value, 0);
        // Rewinds to the start; without it the read would begin past the written data.
        parcel.setDataPosition(0);
        return (T) parcel.readParcelable(getClass().getClassLoader());
    }

    @Test
    public void issueSurvivesParcel() throws Exception {
        Issue issue = moshi.adapter(Issue.class).fromJson(
                "{\"number\":7,\"title\":\"Crash\",\"state\":\"closed\",\"locked\":false,"
                        + "\"user\":{\"login\":\"octocat\",\"type\":\"User\"},"
                        + "\"labels\":[{\"name\":\"bug\"}],\"milestone\":{\"title\":\"v1\"},"
                        + "\"created_at\":\"2011-04-22T13:33:48Z\"}");
        Issue copy = parcel(issue);
        // Equal after parceling means the nested user, label list and milestone were written and
        // read back in the same order.
        assertEquals(issue, copy);
        assertEquals("bug", copy.labels().get(0).name());
        assertEquals(IssueState.CLOSED, copy.state());
    }

    /**
     * Fills every property of each model (each nested model too), then leaves out one property
     * at a time: each form must read, write back to the same JSON and survive a Parcel.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void everyModelReadsWritesAndParcels() throws Exception {
        List<String> failures = new ArrayList<>();
        List<Class<?>> models = models();
        // Guards against a wrong working directory or unbuilt classes: an empty list would let the
        // loop below pass without checking anything.
        assertTrue(models.size() > 100);
        for (Class<?> model : models) {
            JsonAdapter<Object> adapter = moshi.adapter((Type) model);
            assertNotNull(model.getName(), adapter);
            Map<String, Object> full = sample(model, 0);
            // A sampled event would get random text as its type; WatchEvent gives the payload a
            // known type to be read as.
            if (model == GitHubEvent.class) {
                full.put("type", "WatchEvent");
            }
            // The full form comes first, then one form per property, each missing exactly that
            // key; a model with n properties gives n + 1 forms.
            List<Map<String, Object>> forms = new ArrayList<>(Collections.singleton(full));
            for (String key : full.keySet()) {
                Map<String, Object> form = new LinkedHashMap<>(full);
                form.remove(key);
                forms.add(form);
            }
            for (Map<String, Object> json : forms) {
                Object value;
                try {
                    value = adapter.fromJsonValue(json);
                } catch (NullPointerException required) {
                    if (json == full) {
                        throw required;
                    }
                    continue;
                }
                Object expected = json;
                if (model == GitHubEvent.class) {
                    // The payload takes its type from the event: without one it is not read.
                    Map<String, Object> event = new LinkedHashMap<>(json);
                    // When the event has a type, its written payload is expected to carry that
                    // type too. With no type, the payload is expected back as null.
                    event.put("payload", json.containsKey("type") ? withType(json.get("payload")) : null);
                    expected = event;
                }
                // normal() is applied to both sides so that key order, number types and left-out
                // nulls do not count as differences.
                if (!normal(expected).equals(normal(adapter.toJsonValue(value)))) {
                    // missing() names the key left out; for the full form it is empty.
                    failures.add(model.getName() + " JSON without " + missing(full, json));
                }
                if (value instanceof Parcelable && !value.equals(parcel((Parcelable) value))) {
                    failures.add(model.getName() + " Parcel without " + missing(full, json));
                }
            }
        }
        // Compared with an empty list so a failure prints every collected message at once.
        assertEquals(Collections.emptyList(), failures);
    }

    @SuppressWarnings("unchecked")
    private static Object withType(Object payload) {
        if (payload == null) {
            return null;
        }
        Map<String, Object> typed = new LinkedHashMap<>((Map<String, Object>) payload);
        typed.put("type", "WatchEvent");
        return typed;
    }

    private static String missing(Map<String, Object> full, Map<String, Object> json) {
        // Keys are joined with no separator, which is enough since each shortened form lacks a
        // single key.
        return full.keySet().stream().filter(k -> !json.containsKey(k)).collect(Collectors.joining());
    }

    /** The model classes: those with a static jsonAdapter(Moshi). */
    private static List<Class<?>> models() throws Exception {
        // Relative to the working directory, so the test must run from the module root after the
        // main classes are compiled there.
        Path root = Paths.get("target/classes");
        List<Class<?>> models = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("com/solrilix/githubsdk/model"))) {
            for (Path file : files.collect(Collectors.toList())) {
                String name = root.relativize(file).toString();
                // Generated AutoValue_ subclasses are skipped, so each model is found through its
                // own class only.
                if (!name.endsWith(".class") || name.contains("AutoValue_")) {
                    continue;
                }
                // The path within target/classes, with slashes turned to dots and .class removed,
                // gives the binary name; nested classes keep their $.
                Class<?> type = Class.forName(name.replace('/', '.').replace(".class", ""));
                for (Method method : type.getDeclaredMethods()) {
                    // getDeclaredMethods sees only methods declared on the type itself, so a class
                    // that merely inherits jsonAdapter is not counted.
                    if (method.getName().equals("jsonAdapter") && Modifier.isStatic(method.getModifiers())
                            && method.getParameterCount() == 1) {
                        models.add(type);
                    }
                }
            }
        }
        return models;
    }

    /** JSON for a model with every property set, nested models down to a depth of four. */
    private Map<String, Object> sample(Class<?> model, int depth) throws Exception {
        // Models that contain each other would recurse forever. Past depth four, null is returned
        // and the caller leaves that property out.
        if (depth > 4) {
            return null;
        }
        Map<String, Object> json = new LinkedHashMap<>();
        for (Method method : model.getMethods()) {
            // Public abstract no-argument methods are taken as the properties. getMethods includes
            // inherited interface methods, so toBuilder and Parcelable's describeContents, also
            // abstract, are excluded by name.
            if (Modifier.isAbstract(method.getModifiers()) && method.getParameterCount() == 0
                    && !method.getName().equals("toBuilder") && !method.getName().equals("describeContents")) {
                Json name = method.getAnnotation(Json.class);
                Object value = value(method.getGenericReturnType(), depth + 1);
                if (value != null) {
                    // The @Json name, when present, is the JSON key; otherwise the method name is.
                    json.put(name != null ? name.name() : method.getName(), value);
                }
            }
        }
        return json;
    }

    private Object value(Type type, int depth) throws Exception {
        if (type instanceof ParameterizedType) {
            ParameterizedType generic = (ParameterizedType) type;
            Type[] arguments = generic.getActualTypeArguments();
            // The last type argument is the element of a List or the value of a Map. A Map's key
            // is always a generated string such as key12.
            Object element = value(arguments[arguments.length - 1], depth);
            // An element too deep to sample drops the whole collection property.
            if (element == null) {
                return null;
            }
            return generic.getRawType() == Map.class
                    ? Collections.singletonMap("key" + counter++, element)
                    : Collections.singletonList(element);
        }
        // Anything other than a class or a parameterized type, such as a wildcard or a type
        // variable, is sampled as a string.
        Class<?> raw = type instanceof Class ? (Class<?>) type : String.class;
        if (raw == String.class) {
            return "text" + counter++;
        }
        if (raw == Integer.class || raw == Long.class) {
            // Whole numbers go in as doubles, the number type of JSON value maps; normal() turns
            // the written-back numbers into doubles too.
            return (double) counter++;
        }
        if (raw == Double.class) {
            // The added half keeps a Double property distinct from the whole numbers.
            return counter++ + 0.5;
        }
        if (raw == Boolean.class) {
            // Booleans alternate with the counter's parity.
            return counter++ % 2 == 0;
        }
        if (raw == Date.class) {
            // A fixed instant plus whole seconds, written by the same adapter the models use, so
            // the text read back matches the text that adapter writes.
            return new FormattedTimeAdapter().toJson(new Date(1_300_000_000_000L + 1000L * counter++));
        }
        if (raw.isEnum()) {
            // Cycles through the constants: counter 7 with three constants picks index 1.
            Enum<?> constant = (Enum<?>) raw.getEnumConstants()[counter++ % raw.getEnumConstants().length];
            // An @Json name on the constant is its wire name; getField finds the constant's field
            // by its name.
            Json name = raw.getField(constant.name()).getAnnotation(Json.class);
            return name != null ? name.name() : constant.name();
        }
        // Any other class is taken as a nested model; depth was already raised by the caller.
        return sample(raw, depth);
    }

    /** Numbers as doubles, and no null or empty values, so equal JSON compares equal. */
    private static Object normal(Object json) {
        if (json instanceof Map) {
            // A TreeMap sorts the keys, so property order does not matter.
            Map<Object, Object> map = new TreeMap<>();
            ((Map<?, ?>) json).forEach((key, value) -> {
                // Null values and empty objects are dropped, so a key written as null or {}
                // compares equal to one left out.
                if (value != null && !(value instanceof Map && ((Map<?, ?>) value).isEmpty())) {
                    map.put(key, normal(value));
                }
            });
            return map;
        }
        if (json instanceof List) {
            return ((List<?>) json).stream().map(ModelRoundTripTest::normal).collect(Collectors.toList());
        }
        // Numbers become doubles, so a Long 3 and a Double 3.0 compare equal.
        return json instanceof Number ? (Object) ((Number) json).doubleValue() : json;
    }
}
