// Stand-in for ru.noties.vt.Holder (noties "vt" view-types library, not served): a plain
// RecyclerView view holder.
package ru.noties.vt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Holder extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }
}
