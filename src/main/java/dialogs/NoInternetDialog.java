package dialogs;

import android.app.Dialog;
import android.content.Context;

import ai.logo.generator.art.R;

/** Tells that there is no connection; its retry button hands on to retryListener. */
public final class NoInternetDialog extends Dialog {
    public RetryListener retryListener;

    public NoInternetDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_no_internet);
        findViewById(R.id.btnRetry).setOnClickListener(v -> {
            dismiss();
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
    }
}
