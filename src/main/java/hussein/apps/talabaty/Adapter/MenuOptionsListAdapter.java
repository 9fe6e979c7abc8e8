/*
 * Shows each MenuOption as one row inflated from row_menu_option and forwards taps to the listener
 * given at construction. Binding reads the option at the row's position and sets its icon, title
 * and count. The count view is shown only when the option reports notifications and a positive
 * count.
 */
package hussein.apps.talabaty.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import hussein.apps.talabaty.Model.menutab.MenuOption;
import hussein.apps.talabaty.R;

/**
 * The side menu's rows: icon, title and, on a row with new notifications, their count.
 */
public class MenuOptionsListAdapter extends RecyclerView.Adapter<MenuOptionsListAdapter.ViewHolder> {

    public interface MenuOptionClickListener {
        void onItemClick(MenuOption menuOption);
    }

    private final Context context;
    /**
     * Kept by reference, not copied: changes to the caller's list show up only after the adapter
     * is notified, and getItemCount reads its current size.
     */
    private final ArrayList<MenuOption> menuOptions;
    private final MenuOptionClickListener listener;

    public MenuOptionsListAdapter(Context context, ArrayList<MenuOption> menuOptions, MenuOptionClickListener listener) {
        this.context = context;
        this.menuOptions = menuOptions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_menu_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuOption option = menuOptions.get(position);
        holder.icon.setImageResource(option.getIcon());
        holder.title.setText(option.getTitle());
        // Both conditions must hold: an option with hasNotifications true but a count of 0, or a
        // count of 3 but the flag false, gets no badge.
        boolean badge = option.isHasNotifications() && option.getNotificationsCount() > 0;
        holder.count.setVisibility(badge ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden, so a recycled row never keeps another
        // option's number.
        holder.count.setText(String.valueOf(option.getNotificationsCount()));
        // The lambda captures this bind's option, so a recycled row reports the option it now
        // shows; a null listener would fail only when a row is tapped.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(option));
    }

    @Override
    public int getItemCount() {
        return menuOptions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView count;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_menu_option_icon);
            title = view.findViewById(R.id.tv_menu_option_title);
            count = view.findViewById(R.id.tv_menu_option_count);
        }
    }
}
