// Stand-in for firebase-functions' HttpsCallOptions: how long a callable may run.
package com.google.firebase.functions;

import java.util.concurrent.TimeUnit;

public final class HttpsCallOptions {
    public long timeout = 70L;
    public TimeUnit timeoutUnits = TimeUnit.SECONDS;
}
