// Stand-in for the android-wheel library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/** A text adapter: subclasses give the count and each item's text, and call notifyDataChangedEvent. */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
  protected final Context context;
  private final List<DataSetObserver> observers = new ArrayList<>();

  protected AbstractWheelTextAdapter(Context context) {
    this.context = context;
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    observers.add(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    observers.remove(observer);
  }

  protected void notifyDataChangedEvent() {
    for (DataSetObserver observer : new ArrayList<>(observers)) {
      observer.onChanged();
    }
  }
}
