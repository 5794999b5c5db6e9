package ai.logo.generator.art.datamodel;

/** A template: its title names the thumbnail, its prompt fills the prompt field. */
public final class NewAIModel {
    private final String title;
    private final String prompt;

    public NewAIModel(String title, String prompt) {
        this.title = title;
        this.prompt = prompt;
    }

    public String getTitle() {
        return title;
    }

    public String getPrompt() {
        return prompt;
    }
}
