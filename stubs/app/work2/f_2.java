// Stand-in for an R8 lambda group of Crashlytics: the frame parser.
package app.work2;

import android.util.JsonReader;

public class f_2 implements sa.a_2.a_3 {
    public static final f_2 r = new f_2();

    @Override
    public Object a(JsonReader reader) { return reports.ReportJsonTransform.parseFrame(reader); }
}
