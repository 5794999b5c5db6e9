// Stand-in for Firebase Cloud Functions (com.google.firebase:firebase-functions, not served):
// the functions client of a FirebaseApp in a region; calls run on its background executor.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseFunctions {
    final Executor executor = Executors.newCachedThreadPool();

    private FirebaseFunctions() {}

    public static FirebaseFunctions getInstance(FirebaseApp app, String region) {
        if (app == null || region == null) {
            throw new NullPointerException("app and region are required");
        }
        return new FirebaseFunctions();
    }

    public Executor getExecutor() {
        return executor;
    }
}
