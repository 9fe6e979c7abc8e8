/*
 * Lists the products scheduled for one selected date, each with its image, name, quantity, price,
 * and the owning profile's name and photo. A product from an exception either has its name,
 * quantity and price struck in orange when its new quantity is 0, or shows the new quantity and
 * new total while its old quantity is struck. When selectedDate is in holidaysListDates, every row
 * is struck in black and a tap opens a holiday dialog instead of calling the listener. Because
 * selectedDate and the holiday set are fixed in the constructor, all rows of one adapter take the
 * same holiday branch.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.Model.ScheduledProduct;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.Utils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Set;

public class ScheduledProductsAdapter extends RecyclerView.Adapter<ScheduledProductsAdapter.ViewHolder> {

    private Context mContext;
    private List<ScheduledProduct> scheduledProducts;
    private ClickListener clickListener;
    private Set<String> holidaysListDates;
    /**
     * Set on each bind from the holiday check; with selectedDate and the holiday set fixed, every
     * bind writes the same value.
     */
    private boolean isHoliday = false;
    private String selectedDate;


    public interface ClickListener {
        void onItemClick(int position, View view);
    }

    public ScheduledProductsAdapter(Context context, List<ScheduledProduct> products,
                                    Set<String> holidaysDates, String selectedDate) {
        mContext = context;
        scheduledProducts = products;
        holidaysListDates = holidaysDates;
        this.selectedDate = selectedDate;
    }

    @NonNull
    @Override
    public ScheduledProductsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_card_view_schedule, parent, false);
        return new ScheduledProductsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduledProductsAdapter.ViewHolder holder, int position) {
        ScheduledProduct currentProduct = scheduledProducts.get(position);
        // "0.##" prints at most two decimals and drops trailing zeros: 2.0 gives "2", 1.5 gives
        // "1.5", 0.333 gives "0.33".
        DecimalFormat df = new DecimalFormat("0.##");
        holder.productNameTextView.setText(currentProduct.getProductName());
        // A recycled row may still show another product's new quantity, strike-throughs and one-line name.
        holder.productNewQuantityTextView.setVisibility(View.GONE);
        holder.productNameTextView.setMaxLines(Integer.MAX_VALUE);
        holder.productNameTextView.setEllipsize(null);
        holder.productNameTextView.setBackground(null);
        holder.productQuantityTextView.setBackground(null);
        holder.productPriceTextView.setBackground(null);

        // Product images fall back to the app icon on error.
        Picasso.with(mContext)
                .load(currentProduct.getProductImage())
                .error(R.drawable.app_icon)
                .into(holder.productImageView);
        // Unlike HolidaysAdapter, getProfile() is used without a null check, so every scheduled
        // product must carry a profile.
        holder.profileNameTextView.setText(currentProduct.getProfile().getFirstName());
        if (currentProduct.getProfile().getPhoto() != null && !currentProduct.getProfile().getPhoto().isEmpty())
            Picasso.with(mContext).load(currentProduct.getProfile().getPhoto())
                    .transform(new CircleTransform())
                    .error(R.drawable.ic_account_default)
                    .into(holder.profileImageView);
        else {
            Picasso.with(mContext).cancelRequest(holder.profileImageView);
            holder.profileImageView.setImageResource(R.drawable.ic_account_default);
        }
        // if product has an exception
        if (currentProduct.isFromException()) {
            // if product new quantity is 0
            if (currentProduct.getProductNewQuantity() == 0.0) {
                holder.productNameTextView.setMaxLines(1);
                holder.productNameTextView.setEllipsize(TextUtils.TruncateAt.END);
                holder.productNameTextView.setBackground(mContext.getResources().getDrawable(R.drawable.orange_strikethrough));
                holder.productQuantityTextView.setBackground(mContext.getResources().getDrawable(R.drawable.orange_strikethrough));
                holder.productPriceTextView.setBackground(mContext.getResources().getDrawable(R.drawable.orange_strikethrough));
                // set product price text as usual if exception new total is 0
                holder.productPriceTextView.setText(String.format("%s %s",
                        Utils.convertDoubleToString(currentProduct.getTotal(), false),
                        mContext.getResources().getString(R.string.currency)));
            }
            // if product new quantity is not 0 then display it.
            else {
                // show the new quantity view
                holder.productNewQuantityTextView.setVisibility(View.VISIBLE);
                // display new product quantity
                holder.productNewQuantityTextView.setText(String.format("%s %s",
                        df.format(currentProduct.getProductNewQuantity()), currentProduct.getLocalizedUnitName()));
                // update product price with exception total
                holder.productPriceTextView.setText(String.format("%s %s",
                        Utils.convertDoubleToString(currentProduct.getProductNewTotal(), false),
                        mContext.getResources().getString(R.string.currency)));
                // show old product quantity with cutting line
                holder.productQuantityTextView.setBackground(mContext.getResources().getDrawable(R.drawable.orange_strikethrough));
            }
            // Both exception branches show the original quantity here; in the nonzero case the new
            // one is in the separate view.
            holder.productQuantityTextView.setText(String.format("%s %s",
                    df.format(currentProduct.getProductQuantity()), currentProduct.getLocalizedUnitName()));
        }
        // if product doesn't have exception
        else {
            holder.productPriceTextView.setText(String.format("%s %s",
                    Utils.convertDoubleToString(currentProduct.getTotal(), false),
                    mContext.getResources().getString(R.string.currency)));
            holder.productQuantityTextView.setText(String.format("%s %s",
                    df.format(currentProduct.getProductQuantity()), currentProduct.getLocalizedUnitName()));
        }

        // Runs after the exception styling, so on a holiday its black strikes replace any orange
        // ones set above.
        if (holidaysListDates.contains(selectedDate)) {
            isHoliday = true;
            holder.productNameTextView.setMaxLines(1);
            holder.productNameTextView.setEllipsize(TextUtils.TruncateAt.END);
            holder.productNameTextView.setBackground(mContext.getResources().getDrawable(R.drawable.black_strikethrough));
            holder.productQuantityTextView.setBackground(mContext.getResources().getDrawable(R.drawable.black_strikethrough));
            holder.productPriceTextView.setBackground(mContext.getResources().getDrawable(R.drawable.black_strikethrough));
            // The listener is set on every bind because a recycled holder may carry the listener
            // from the other branch.
            holder.itemView.setOnClickListener(v ->
                    Utils.okDialog(mContext, R.drawable.ic_error_outline,
                            mContext.getResources().getString(R.string.holiday),
                            mContext.getResources().getString(R.string.holiday_indicator))
            );
        } else {
            isHoliday = false;
            // The lambda captures the position passed to this bind, not a value looked up at tap
            // time.
            holder.itemView.setOnClickListener(v -> clickListener.onItemClick(position, v));
        }

    }

    @Override
    public int getItemCount() {
        return scheduledProducts.size();
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView productNameTextView, productPriceTextView, productQuantityTextView, profileNameTextView,
                productNewQuantityTextView;
        ImageView productImageView, profileImageView;

        ViewHolder(View itemView) {
            super(itemView);
            productImageView = itemView.findViewById(R.id.productImageView);
            productNameTextView = itemView.findViewById(R.id.productNameTextView);
            productQuantityTextView = itemView.findViewById(R.id.productQuantityTextView);
            productNewQuantityTextView = itemView.findViewById(R.id.productNewQuantityTextView);
            productPriceTextView = itemView.findViewById(R.id.productPriceTextView);
            profileNameTextView = itemView.findViewById(R.id.profileNameTextView);
            profileImageView = itemView.findViewById(R.id.profileImageView);
        }

    }
}
