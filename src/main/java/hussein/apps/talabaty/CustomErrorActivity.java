/*
 * Shows the crash screen using the crash configuration carried in the intent that started it. The
 * restart button hands that configuration to CustomActivityOnCrash.restartApplication. The
 * more-info button reads the full error details from the same intent into a dialog. Without a
 * configuration the screen closes at once and no listener is set.
 */
package hussein.apps.talabaty;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * The crash screen CustomActivityOnCrash opens (GaldaLorApp's CaocConfig): restart goes back to
 * the configured restart activity, SplashActivity; details shows the stack trace and activity log.
 */
public class CustomErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customactivityoncrash_default_error_activity);
        // Kept final so both click lambdas below can capture it.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        if (config == null) {
            // Not started by the crash handler.
            finish();
            // Returning here keeps the listeners from being wired to a null configuration.
            return;
        }
        Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        // The label is set in code, replacing whatever the layout's button text is.
        restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
        // Inside the lambda, this is the activity, used as the context to restart from.
        restartButton.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(this, config));
        // The details are read when the button is tapped, not when the screen opens.
        findViewById(R.id.customactivityoncrash_error_activity_more_info_button).setOnClickListener(v ->
                new AlertDialog.Builder(this)
                        .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                        .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))
                        .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                        .show());
    }
}
