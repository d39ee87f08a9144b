// Stand-in for Tink's context-bound primitive.
package app.core;

import android.content.Context;

public class ContextBinding implements Primitive {
    public final Context context;
    public final Primitive inner;

    public ContextBinding(Context context, Primitive inner) {
        this.context = context;
        this.inner = inner;
    }
}
