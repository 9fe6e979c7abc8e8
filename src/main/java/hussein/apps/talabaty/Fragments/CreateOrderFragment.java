package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import hussein.apps.talabaty.realm.Product;

/**
 * Order creation for one product (args: product or product_id, source, category, order date ...):
 * shows the name of the product to order, or its id.
 */
public class CreateOrderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        Bundle args = getArguments();
        Product product = args == null ? null : (Product) args.getSerializable("product");
        view.setText(product != null ? product.getName() : args == null ? "" : String.valueOf(args.getLong("product_id")));
        return view;
    }
}
