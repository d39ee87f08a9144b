// Stand-in for Firebase's FirebaseApp: the one default app the messaging stand-in hangs off.
package com.google.firebase;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp getInstance() {
        // Creates the app on demand, unlike Firebase, which throws when the default app was never
        // initialized.
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
