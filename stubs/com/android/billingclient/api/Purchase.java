/*
 * Keeps the state, SKUs and acknowledgement as passed, unlike the real Purchase, which parses them
 * from JSON.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for Play Billing's Purchase: state a() (1 = purchased), SKUs b(), acknowledged c(). */
public final class Purchase {
    private final int state;
    private final ArrayList skus;
    boolean acknowledged;

    public Purchase(int state, boolean acknowledged, String... skus) {
        this.state = state;
        this.acknowledged = acknowledged;
        this.skus = new ArrayList<>(Arrays.asList(skus));
    }

    public int a() {
        return state;
    }

    public ArrayList b() {
        return skus;
    }

    public boolean c() {
        return acknowledged;
    }
}
