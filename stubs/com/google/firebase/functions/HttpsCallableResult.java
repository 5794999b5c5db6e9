// Stand-in for firebase-functions' HttpsCallableResult: the data a callable answered.
package com.google.firebase.functions;

public final class HttpsCallableResult {
    private final Object data;

    public HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
