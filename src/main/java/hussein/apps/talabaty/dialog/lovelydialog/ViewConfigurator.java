/*
 * Single-method callback that lets a caller adjust a view of type T.
 */
package hussein.apps.talabaty.dialog.lovelydialog;

import android.view.View;

public interface ViewConfigurator<T extends View> {

    void configureView(T view);

}
