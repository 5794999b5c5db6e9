package r2;

/** Stand-in for Play Billing's BillingResult: the response code (b), 0 = OK. */
public final class f_2 {
    public final int b;

    public f_2(int responseCode) {
        this.b = responseCode;
    }
}
