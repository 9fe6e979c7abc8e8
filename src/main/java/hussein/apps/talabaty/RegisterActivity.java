package hussein.apps.talabaty;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.Utils.LocaleManager;

import javax.inject.Inject;

/**
 * Registration: the sign-in graph's phone flow from its login screen. A new number goes on to the
 * code and complete-data screens, which register the client.
 */
@AndroidEntryPoint
public class RegisterActivity extends Hilt_RegisterActivity {
    @Inject
    PreferencesUtils preferencesUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (host == null) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.auth_nav_graph);
        graph.setStartDestination(R.id.loginFragment);
        // No country list: the login screen asks the configuration for it.
        Bundle args = new Bundle();
        args.putString("country", null);
        host.getNavController().setGraph(graph, args);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Resources resolve in the stored language, as in SplashActivity and LoginActivity.
        super.attachBaseContext(LocaleManager.onAttach(base));
    }
}
