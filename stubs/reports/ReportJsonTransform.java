// Stand-in for Crashlytics' CrashlyticsReportJsonTransform: objects are read as name-to-text maps.
package reports;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReportJsonTransform {
    public static encoding.DataEncoder ENCODER = new encoding.DataEncoder();

    /**
     * Each returns a map, not the library's report model object; parseAttribute and parseFrame
     * rethrow read errors unchecked, where the library's throw IOException.
     */
    public static Object parseAttribute(JsonReader reader) { return readUnchecked(reader); }
    public static Object parseFrame(JsonReader reader) { return readUnchecked(reader); }
    public static Object parseImage(JsonReader reader) throws IOException { return read(reader); }

    private static Object readUnchecked(JsonReader reader) {
        try {
            return read(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One object: string, number and boolean members as text; others skipped. */
    private static Map<String, String> read(JsonReader reader) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.BOOLEAN) map.put(name, String.valueOf(reader.nextBoolean()));
            else if (token == JsonToken.STRING || token == JsonToken.NUMBER) map.put(name, reader.nextString());
            else reader.skipValue();
        }
        reader.endObject();
        return map;
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
