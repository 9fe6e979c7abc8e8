// Stand-in for ru.noties.vt.ViewTypesAdapter (noties "vt" view-types library, not served). The
// app only keeps a reference to one (realm.Product.adapter), so just the type is given.
package ru.noties.vt;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewTypesAdapter<T> extends RecyclerView.Adapter<Holder> {
}
