package c9;

/** Kotlin's Result.Failure: a failed result holding its exception. */
public final class d_2 {
    public final Throwable a;

    public d_2(Throwable exception) {
        this.a = exception;
    }
}
