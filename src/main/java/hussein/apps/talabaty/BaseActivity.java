package hussein.apps.talabaty;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import hussein.apps.talabaty.Utils.LocaleManager;

/**
 * Activity that tells subclasses when the soft keyboard opens or closes, judged from how much of
 * the window the content no longer covers. Subclasses call attachKeyboardListeners() after
 * setContentView.
 */
public class BaseActivity extends AppCompatActivity {

    private View rootView;
    private boolean keyboardShown;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = () -> {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Less than 15% of the screen is taken to be system bars, not a keyboard.
        boolean shown = keyboardHeight > screenHeight * 0.15;
        if (shown == keyboardShown) return;
        keyboardShown = shown;
        if (shown) onShowKeyboard(keyboardHeight);
        else onHideKeyboard();
    };

    protected void onShowKeyboard(int keyboardHeight) {
    }

    protected void onHideKeyboard() {
    }

    protected void attachKeyboardListeners() {
        if (rootView != null) return;
        rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rootView != null) rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources resolve in the stored language, as in SplashActivity and LoginActivity.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }
}
