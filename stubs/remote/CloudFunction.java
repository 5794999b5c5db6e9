// Stand-in for the app's cloud function, called through firebase-functions' callable reference:
// it does the function's work here: draws the "query" text on a ground whose colour follows the
// text into a PNG and answers its Base64, within the options' timeout.
package remote;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;
import com.google.firebase.functions.HttpsCallableResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Does the query-to-picture work on the device rather than on a server: call reads the "query"
 * entry of a Map argument, draws it on a hash-coloured square, and resolves with the PNG's Base64
 * string, failing if the options' timeout passes first.
 */
public final class CloudFunction {
    private static final int SIZE = 512;

    private final FirebaseFunctions functions;
    public final HttpsCallOptions options;

    public CloudFunction(FirebaseFunctions functions, HttpsCallOptions options) {
        this.functions = functions;
        this.options = options;
    }

    public Task<HttpsCallableResult> call(Object data) {
        Object query = data instanceof Map ? ((Map<?, ?>) data).get("query") : null;
        Task<HttpsCallableResult> task = Tasks.call(functions.getExecutor(), () -> {
            if (!(query instanceof String) || ((String) query).trim().isEmpty()) {
                // A blank or missing query fails with IllegalArgumentException here, where a real
                // callable's task fails with FirebaseFunctionsException.
                throw new IllegalArgumentException("INVALID_ARGUMENT: query must be a non-empty string");
            }
            return new HttpsCallableResult(draw((String) query));
        });
        return Tasks.withTimeout(task, options.timeout, options.timeoutUnits);
    }

    private static String draw(String text) {
        int hash = text.hashCode();
        int ground = Color.HSVToColor(new float[] {(hash & 0x7fffffff) % 360, 0.55f + (hash >>> 8 & 0xff) / 1024f, 0.45f + (hash >>> 16 & 0xff) / 1024f});
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ground);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(44f);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] words = text.trim().split("\\s+");
        StringBuilder line = new StringBuilder();
        List<String> lines = new ArrayList<>();
        for (String word : words) {
            if (line.length() > 0 && paint.measureText(line + " " + word) > SIZE - 48) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(line.toString());
        float y = SIZE / 2f - (lines.size() - 1) * 27f + 16f;
        for (String l : lines) {
            canvas.drawText(l, SIZE / 2f, y, paint);
            y += 54f;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
