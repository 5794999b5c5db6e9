// Stand-in for an activity result: the result code and its data Intent.
package results;

import android.content.Intent;

public final class IntentHolder {

    public final Intent data;
    public final int resultCode;

    public IntentHolder(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
