// Stand-in for the android-wheel library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget.adapters;

import android.database.DataSetObserver;

/** The items a WheelView shows, as text. */
public interface WheelViewAdapter {
  int getItemsCount();

  CharSequence getItemText(int index);

  void registerDataSetObserver(DataSetObserver observer);

  void unregisterDataSetObserver(DataSetObserver observer);
}
