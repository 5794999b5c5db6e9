package app.explore;

/** Receives the prompt of a tapped template row. */
public interface TemplateListener {
    void onTemplateClicked(String prompt);
}
