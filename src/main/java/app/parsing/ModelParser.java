/*
 * Turns one JSON object string into a NewAIModel made from its title and prompt.
 */
package app.parsing;

import ai.logo.generator.art.datamodel.NewAIModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads one template entry, {"title": ..., "prompt": ...}. */
public final class ModelParser {
    public NewAIModel parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // getString throws JSONException when either key is missing, so a bad entry fails instead
        // of giving an empty field.
        return new NewAIModel(object.getString("title"), object.getString("prompt"));
    }
}
