/*
 * Lists related Product items, each row showing the name, the unit price followed by the currency
 * word, and the product image. A row tap sends the product at that row's adapter position to the
 * listener. The listener field is static, so it is shared by every instance of this adapter.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.realm.Product;

import java.util.List;

public class RelatedProductsAdapter extends RecyclerView.Adapter<RelatedProductsAdapter.ViewHolder> {

    private Context mContext;
    private List<Product> relatedProducts;
    /**
     * Static, so setOnItemClickListener on any instance replaces the listener for all instances.
     */
    private static ClickListener clickListener;

    public interface ClickListener {
        void onItemClick(Product relatedProduct);
    }

    public RelatedProductsAdapter(Context context, List<Product> relatedProducts) {
        mContext = context;
        this.relatedProducts = relatedProducts;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productPrice)
        TextView productPrice;
        @BindView(R.id.productImageView)
        ImageView productImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Looks up the product at the holder's current adapter position, not at the position
            // it was bound with.
            clickListener.onItemClick(relatedProducts.get(getAdapterPosition()));
        }
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        RelatedProductsAdapter.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.related_product_card_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product currentProduct = relatedProducts.get(position);
        holder.productName.setText(currentProduct.getName());
        // default we show the product unit price
        if (currentProduct.getUnit() != null) {
            // The price string comes first, then the currency word, separated by one space.
            holder.productPrice.setText(String.format("%s %s", Utils.convertDoubleToString(currentProduct.getUnit().getPrice(), false), mContext.getResources().getString(R.string.currency)));
        }
        // No placeholder or error image is set, so the view keeps whatever it showed until the
        // load finishes.
        Picasso.with(mContext).load(currentProduct.getImage()).into(holder.productImageView);
    }

    @Override
    public int getItemCount() {
        return relatedProducts.size();
    }
}
