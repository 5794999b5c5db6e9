package app.common;

/** What a screen keeps as its listener. */
public interface ChangeListener {
}
