/*
 * Store: the record store of the stand-in backend (stubs/server). The app's real REST backend can't
 * be had, so BackendServer replaces it on localhost; this class holds its data. Not app code.
 *
 * The seed file is one JSON object. Each array of objects in it is a collection of records
 * ("users", "jobs", ...); every other key is a setting ("version", "passwordPolicy", ...).
 * A key "name@days": n anywhere in the seed becomes "name": local midnight today + n days, in epoch
 * milliseconds, so dated records (job fairs, closing dates, ...) stay relative to the day the server
 * starts. Records are plain Gson JsonObjects, changed in place by the endpoints.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final long DAY = 86_400_000L;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final JsonObject settings = new JsonObject();
    final long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();

    Store(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        resolveDays(root);
        for (String k : root.keySet()) {
            JsonElement v = root.get(k);
            if (v.isJsonArray() && (v.getAsJsonArray().isEmpty() || v.getAsJsonArray().get(0).isJsonObject())) {
                List<JsonObject> list = new ArrayList<>();
                v.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
                data.put(k, list);
            } else {
                settings.add(k, v);
            }
        }
    }

    private void resolveDays(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::resolveDays);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                if (k.endsWith("@days")) {
                    o.addProperty(k.substring(0, k.length() - 5), today + (long) (o.get(k).getAsDouble() * DAY));
                    o.remove(k);
                } else {
                    resolveDays(o.get(k));
                }
            }
        }
    }

    List<JsonObject> all(String coll) {
        return data.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return all(coll).stream().filter(p).collect(Collectors.toList());
    }

    /** First record whose key equals value (case-insensitive), or null. */
    JsonObject find(String coll, String key, Object value) {
        if (value == null) return null;
        for (JsonObject o : all(coll)) if (value.toString().equalsIgnoreCase(str(o, key))) return o;
        return null;
    }

    long nextId(String coll, String key) {
        long max = 0;
        for (JsonObject o : all(coll)) max = Math.max(max, lng(o, key));
        return max + 1;
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(String v) {
        return v != null && !v.isBlank();
    }

    static double dbl(JsonObject o, String k) {
        try {
            String v = str(o, k);
            return has(v) ? Double.parseDouble(v.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lng(JsonObject o, String k) {
        return (long) dbl(o, k);
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equalsIgnoreCase(str(o, k));
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The array o[k] as strings (objects give their "id"). */
    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
            else if (e.isJsonObject()) out.add(str(e.getAsJsonObject(), "id"));
        }
        return out;
    }

    /** Copies every key of src except the skipped ones into target. */
    static JsonObject merge(JsonObject target, JsonObject src, String... skip) {
        if (src == null) return target;
        for (String k : src.keySet()) if (!List.of(skip).contains(k)) target.add(k, src.get(k).deepCopy());
        return target;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** True when every word of the keyword occurs in one of the fields (case-insensitive). */
    static boolean matchesWords(JsonObject o, String keyword, String... fields) {
        if (!has(keyword)) return true;
        StringBuilder text = new StringBuilder();
        for (String f : fields) text.append(' ').append(str(o, f));
        String t = text.toString().toLowerCase();
        for (String w : keyword.toLowerCase().trim().split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }
}
