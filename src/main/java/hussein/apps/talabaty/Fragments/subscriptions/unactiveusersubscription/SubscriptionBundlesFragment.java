/*
 * Inflates the subscription bundles layout and nothing more; it declares no injected fields, yet
 * its Hilt base still builds a fragment component and runs injection when attached.
 */
package hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;
import hussein.apps.talabaty.R;

/** The subscription bundles screen, opened from the menu's subscribe row and notifications. */
@AndroidEntryPoint
public class SubscriptionBundlesFragment extends Hilt_SubscriptionBundlesFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_subscription_bundles, container, false);
    }
}
