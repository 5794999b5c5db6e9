package app.base;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.common.ChangeHandler;
import app.common.ChangeListener;

/**
 * The screens' common activity: a background executor, a main-thread handler, the root view and
 * the change listener that each screen sets, and the FirebaseApp once one is initialised.
 */
public abstract class BaseActivity extends AppCompatActivity implements ChangeHandler {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public ViewGroup container;

    public ChangeListener listener;

    public FirebaseApp firebaseApp;
}
