// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (obfuscated).
package sa;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static cb.d_2 a = new cb.d_2();

    /** Parses a JSON array, each element with the given parser. */
    public static List c(JsonReader reader, a_3 parser) throws IOException {
        List list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) list.add(parser.a(reader));
        reader.endArray();
        return list;
    }

    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }
}
