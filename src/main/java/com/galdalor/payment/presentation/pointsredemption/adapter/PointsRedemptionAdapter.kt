/*
 * Shows points-redemption providers as list rows, where each row loads the provider image with
 * Coil, shows the provider name and reports a tap on the whole row through the callback given to
 * the constructor. The shared diff callback treats rows with equal ids as the same item and uses
 * equality to decide whether the row needs rebinding.
 */
package com.galdalor.payment.presentation.pointsredemption.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.ImageRequest
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.payment.data.model.PointsRedemptionProvidersItem
import com.galdalor.payment.databinding.AdapterPointsRedemptionBinding

class PointsRedemptionAdapter(
    private val onProviderClick: (PointsRedemptionProvidersItem) -> Unit
) : BaseListAdapter<PointsRedemptionProvidersItem, AdapterPointsRedemptionBinding>(diffCallback) {

    companion object {
        /**
         * Matching on id lets DiffUtil rebind a provider whose name or image changed in place,
         * rather than treating it as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PointsRedemptionProvidersItem>() {
            override fun areItemsTheSame(
                oldItem: PointsRedemptionProvidersItem,
                newItem: PointsRedemptionProvidersItem
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PointsRedemptionProvidersItem,
                newItem: PointsRedemptionProvidersItem
            ) = oldItem == newItem
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterPointsRedemptionBinding {
        // Passing false leaves attaching the row view to the RecyclerView.
        return AdapterPointsRedemptionBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterPointsRedemptionBinding,
        item: PointsRedemptionProvidersItem,
        position: Int
    ) {
        with(binding) {
            // The load is enqueued and runs asynchronously, so the text and listener below are set
            // before the image appears.
            Coil.imageLoader(providerImageView.context).enqueue(
                ImageRequest.Builder(providerImageView.context)
                    .data(item.image)
                    .target(providerImageView)
                    .build()
            )
            providerTitleTextView.text = item.name

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            root.setOnClickListener {
                onProviderClick(item)
            }
        }
    }

}
