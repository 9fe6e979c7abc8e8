/*
 * Shows a status panel made of a title, message, action button and image, inflated from its layout
 * binding into this frame. A part gets show() and its content only when its styled attribute is
 * set in XML or a setter supplies text; parts never given keep the layout's own visibility. Clicks
 * on the action button reach callers through setOnStatusActionClickListener.
 */
package com.galdalor.core.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galdalor.core.R
import com.galdalor.core.databinding.LayoutStatusBinding
import com.galdalor.core.extentions.show

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutStatusBinding

    init {
        //create the view
        val inflater = LayoutInflater.from(context)
        // attachToRoot true makes this FrameLayout the parent of the inflated views.
        binding = LayoutStatusBinding.inflate(inflater, this, true)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StatusView)

        //extract the attributes
        val statusText = attributes.getString(R.styleable.StatusView_statusText)
        val statusMessage = attributes.getString(R.styleable.StatusView_statusMessage)
        val statusActionButtonText = attributes.getString(R.styleable.StatusView_statusButtonText)
        val statusImage = attributes.getDrawable(R.styleable.StatusView_statusImage)

        // Recycling returns the typed array to the system; the values already read stay usable.
        attributes.recycle()

        if (statusText != null) {
            binding.statusTextView.show()
            binding.statusTextView.text = statusText
        }

        if (statusMessage != null) {
            binding.statusMessageTextView.show()
            binding.statusMessageTextView.text = statusMessage
        }

        if (statusActionButtonText != null) {
            binding.statusActionButton.show()
            binding.statusActionButton.text = statusActionButtonText
        }

        if (statusImage != null) {
            binding.statusImageview.show()
            binding.statusImageview.setImageDrawable(statusImage)
        }
    }

    /**
     * Replaces any earlier listener and leaves the button's visibility unchanged, as the layout or
     * statusButtonText set it.
     */
    fun setOnStatusActionClickListener(callback: () -> Unit) {
        binding.statusActionButton.setOnClickListener {
            callback()
        }
    }

    fun setStatusText(statusText: String) {
        binding.statusTextView.show()
        binding.statusTextView.text = statusText
    }

    fun setStatusMessage(statusMessage: String) {
        binding.statusMessageTextView.show()
        binding.statusMessageTextView.text = statusMessage
    }
}
