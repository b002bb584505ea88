// Stand-in for Firebase Installations (not on Maven Central): the installations object of an app.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

public final class FirebaseInstallations {
    public final FirebaseApp app;

    private FirebaseInstallations(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstallations a(FirebaseApp app) {
        return new FirebaseInstallations(app);
    }
}
