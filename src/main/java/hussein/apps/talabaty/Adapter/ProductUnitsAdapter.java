/*
 * Builds a fixed list of display strings from one Unit when constructed and shows each string in a
 * single TextView row. The index of the old-price cell is remembered so that binding can strike
 * through that row alone. Nothing is rebuilt afterwards, so later changes to the Unit are not
 * shown.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.realm.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The price cells of a product's unit: its price per unit, the old price struck through (when
 * there is one), and the smallest amount that can be ordered (when not 1).
 */
public class ProductUnitsAdapter extends RecyclerView.Adapter<ProductUnitsAdapter.ViewHolder> {
    private final List<String> cells = new ArrayList<>();
    /**
     * Index of the old-price cell; -1 means there is none, and since no position is -1, no row is
     * struck then.
     */
    private int struckCell = -1;

    public ProductUnitsAdapter(Context context, Unit unit) {
        // With a null unit the adapter stays empty and getItemCount returns 0.
        if (unit == null) return;
        String currency = context.getString(R.string.currency), name = unit.getLocalizedName();
        // A missing price is shown as 0 rather than failing.
        double price = unit.getPrice() == null ? 0 : unit.getPrice();
        cells.add(Utils.convertDoubleToString(price, false) + " " + currency + " / " + name);
        if (unit.getOld_price() != 0) {
            // Taken before the add, so it is the new cell's index, which is always 1 because the
            // price cell comes first.
            struckCell = cells.size();
            cells.add(Utils.convertDoubleToString(unit.getOld_price(), false) + " " + currency);
        }
        // Example: price 5.0, old price 7.0 and min 2.0 give three cells, with index 1 struck;
        // with old price 0 and min 1 only the price cell remains.
        if (unit.getMin() != null && unit.getMin() != 1)
            cells.add(context.getString(R.string.min_order_amount, Utils.doubleFormat(unit.getMin()) + " " + name));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(cells.get(position));
        // The strike flag is cleared first because holders are recycled: a view that showed the
        // old price and is rebound to the price cell would otherwise stay struck through.
        int flags = holder.text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
        holder.text.setPaintFlags(position == struckCell ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags);
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.unitPriceTextView);
        }
    }
}
