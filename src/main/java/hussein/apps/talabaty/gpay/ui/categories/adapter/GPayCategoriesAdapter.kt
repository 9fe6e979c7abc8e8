/*
 * Shows payment categories in a RecyclerView with one of two row layouts, linear or grid, and the
 * type passed to the constructor sets that layout for the whole list. getItemViewType turns that
 * type into its Int value, and onCreateViewHolder inflates the matching binding and holder for
 * that value. onBindItem hands each item to its holder's bind, which loads the icon with Coil and
 * sets the name. A tap on a row passes its PaymentCategory to onPaymentSectorClicked, and
 * PaymentCategoryDiffUtil diffs list updates.
 */
package hussein.apps.talabaty.gpay.ui.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import coil.load
import com.galdalor.core.base.adapter.BaseMultiViewHolderAdapter
import com.galdalor.core.base.adapter.BindingViewHolder
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterPaymentCategoryGridBinding
import hussein.apps.talabaty.databinding.AdapterPaymentCategoryLinearBinding
import hussein.apps.talabaty.gpay.data.model.PaymentCategory

class GPayCategoriesAdapter(
    private val sectorViewType: CategoryViewType,
    private val onPaymentSectorClicked: (PaymentCategory) -> Unit
) : BaseMultiViewHolderAdapter<PaymentCategory>(PaymentCategoryDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ViewBinding> {
        // Only 1 (GRID) and 2 (LINEAR) are accepted, and any other view type throws;
        // getItemViewType below never returns another value.
        val holder = when (viewType) {
            CategoryViewType.LINEAR.value -> LinearViewHolder(
                AdapterPaymentCategoryLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            CategoryViewType.GRID.value -> GridViewHolder(
                AdapterPaymentCategoryGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid type of view type $viewType")
        }
        // Each holder subclasses BindingViewHolder with a concrete binding type, so this unchecked
        // cast widens it to the type the base adapter expects.
        return holder as BindingViewHolder<ViewBinding>
    }

    /**
     * Every position returns the same value, so all rows share the layout chosen at construction.
     */
    override fun getItemViewType(position: Int): Int =
        when (sectorViewType) {
            CategoryViewType.LINEAR -> CategoryViewType.LINEAR.value
            CategoryViewType.GRID -> CategoryViewType.GRID.value
        }

    override fun onBindItem(
        holder: BindingViewHolder<out ViewBinding>,
        binding: ViewBinding,
        item: PaymentCategory,
        position: Int
    ) {
        when (holder) {
            is LinearViewHolder -> holder.bind(item)
            is GridViewHolder -> holder.bind(item)
        }
    }

    enum class CategoryViewType(val value: Int) {
        GRID(1),
        LINEAR(2)
    }

    class PaymentCategoryDiffUtil : DiffUtil.ItemCallback<PaymentCategory>() {

        /**
         * Rows are matched by name alone, so two categories with equal names count as the same
         * row, and only then are their contents compared with equals.
         */
        override fun areItemsTheSame(
            oldItem: PaymentCategory,
            newItem: PaymentCategory
        ): Boolean = newItem.name == oldItem.name

        override fun areContentsTheSame(
            oldItem: PaymentCategory,
            newItem: PaymentCategory
        ): Boolean = newItem == oldItem
    }

    private inner class LinearViewHolder(binding: AdapterPaymentCategoryLinearBinding) :
        BindingViewHolder<AdapterPaymentCategoryLinearBinding>(binding) {

        init {
            // The item is looked up by layoutPosition at click time, so the callback gets whatever
            // item the row shows at that moment.
            binding.root.setOnClickListener {
                onPaymentSectorClicked(getItem(layoutPosition))
            }
        }

        fun bind(item: PaymentCategory) {
            // The same drawable shows while the image loads and stays if loading fails.
            binding.sectorIcon.load(item.image) {
                placeholder(R.drawable.place_holder_bg)
                error(R.drawable.place_holder_bg)
            }
            binding.sectorNameLabel.text = item.name
        }
    }

    private inner class GridViewHolder(binding: AdapterPaymentCategoryGridBinding) :
        BindingViewHolder<AdapterPaymentCategoryGridBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                onPaymentSectorClicked(getItem(layoutPosition))
            }
        }

        fun bind(item: PaymentCategory) {
            binding.sectorIcon.load(item.image) {
                placeholder(R.drawable.place_holder_bg)
                error(R.drawable.place_holder_bg)
            }
            binding.sectorNameLabel.text = item.name
            // This replaces the listener set in init with one that holds the item bound here.
            binding.root.setOnClickListener {
                onPaymentSectorClicked(item)
            }
        }
    }
}
