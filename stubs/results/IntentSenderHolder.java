// Stand-in for an IntentSender request: the sender, its fill-in Intent and flag mask/values.
package results;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderHolder {

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderHolder(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
