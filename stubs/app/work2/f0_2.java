// Stand-in for Room's databaseBuilder / RoomDatabase.Builder (obfuscated app.work2.f0_2): i =
// migration required, j = destructive downgrade allowed; b() builds the generated <Database>_Impl.
package app.work2;

import android.content.Context;

public final class f0_2<T extends h0_2> {
    public boolean i = true;
    public boolean j = false;
    private final Context context;
    private final Class<T> klass;
    private final String name;

    private f0_2(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public static <T extends h0_2> f0_2<T> a(Context context, Class<T> klass, String name) {
        return new f0_2<>(context, klass, name);
    }

    public T b() {
        try {
            // For a nested database class Room looks for Outer_Inner_Impl, while getName here
            // gives Outer$Inner_Impl.
            T db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            db.init(context, name, i, j);
            return db;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
        }
    }
}
