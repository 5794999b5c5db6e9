package f;

/** Told when the user asks to try again. */
public interface a_2 {
    void a();
}
