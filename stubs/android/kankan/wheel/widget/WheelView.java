// Stand-in for the android-wheel library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * A vertical wheel showing the current item in the middle with two items on each side. Dragging
 * moves the current item; every change is reported to the changing listeners.
 */
public class WheelView extends View {
  private static final int VISIBLE_ITEMS = 5;
  private WheelViewAdapter viewAdapter;
  private int currentItem;
  private boolean cyclic;
  private Interpolator interpolator;
  private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float dragStartY;
  private int dragStartItem;
  private final DataSetObserver dataObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      invalidate();
    }
  };

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WheelView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setColor(Color.BLACK);
  }

  public WheelViewAdapter getViewAdapter() {
    return viewAdapter;
  }

  public void setViewAdapter(WheelViewAdapter adapter) {
    if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
    viewAdapter = adapter;
    if (adapter != null) adapter.registerDataSetObserver(dataObserver);
    invalidate();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  /** An index outside the items is ignored, unless the wheel is cyclic, where it wraps round. */
  public void setCurrentItem(int index) {
    int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    if (count == 0) return;
    if (index < 0 || index >= count) {
      if (!cyclic) return;
      index = ((index % count) + count) % count;
    }
    if (index == currentItem) return;
    int old = currentItem;
    currentItem = index;
    for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
      listener.onChanged(this, old, index);
    }
    invalidate();
  }

  public boolean isCyclic() {
    return cyclic;
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
    invalidate();
  }

  public Interpolator getInterpolator() {
    return interpolator;
  }

  public void setInterpolator(Interpolator interpolator) {
    // The interpolator is only kept for getInterpolator here, since dragging has no animation,
    // whereas android-wheel hands it to the scroller that animates the wheel.
    this.interpolator = interpolator;
  }

  public void addChangingListener(OnWheelChangedListener listener) {
    changingListeners.add(listener);
  }

  public void removeChangingListener(OnWheelChangedListener listener) {
    changingListeners.remove(listener);
  }

  private float itemHeight() {
    return Math.max(1f, getHeight() / (float) VISIBLE_ITEMS);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Only the item texts are drawn here, in black with the outer ones faded, while android-wheel
    // lays out the adapter's item views and adds top and bottom shadows and a centre frame.
    super.onDraw(canvas);
    int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    float itemHeight = itemHeight();
    for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
      int index = currentItem + i;
      if (cyclic && count > 0) index = ((index % count) + count) % count;
      if (index < 0 || index >= count) continue;
      paint.setTextSize(itemHeight * (i == 0 ? 0.6f : 0.45f));
      paint.setAlpha(i == 0 ? 255 : 110);
      float centerY = getHeight() / 2f + i * itemHeight;
      CharSequence text = viewAdapter.getItemText(index);
      canvas.drawText(String.valueOf(text), getWidth() / 2f,
          centerY - (paint.descent() + paint.ascent()) / 2, paint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || viewAdapter == null) return false;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        dragStartY = event.getY();
        dragStartItem = currentItem;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        // The item jumps with the finger, one step per row height crossed, with no fling or
        // settling animation as android-wheel has.
        int steps = Math.round((dragStartY - event.getY()) / itemHeight());
        int target = dragStartItem + steps;
        int count = viewAdapter.getItemsCount();
        if (!cyclic) target = Math.max(0, Math.min(count - 1, target));
        setCurrentItem(target);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
