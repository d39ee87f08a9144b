// Stand-in for Firebase Performance's SessionManager (its obfuscated static lambda body).
package com.google.firebase.perf.session;

import android.content.Context;

import perfsession.Session;

public class SessionManager {
    public Context context;
    public Session session;

    public static void b(SessionManager manager, Context context, Session session) {
        manager.context = context;
        manager.session = session;
    }
}
