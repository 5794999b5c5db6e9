package app.common;

/** A screen whose changes an ObserverAdapter carries. */
public interface ChangeHandler {
}
