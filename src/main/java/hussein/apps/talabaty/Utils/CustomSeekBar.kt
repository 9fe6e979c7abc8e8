/*
 * A compound view inflates a layout holding a SeekBar and a row of labels, and maps each seek
 * position to one label. setStepValues stores the labels, sets the bar's range and rebuilds the
 * label row. When the bar moves, the label at the new progress goes to the single listener set
 * through setOnStepValueChangedListener. Until setStepValues is called, moves report an empty
 * string.
 */
package hussein.apps.talabaty.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import hussein.apps.talabaty.R

class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val seekBar: SeekBar
    private val stepValuesLayout: LinearLayout
    private var stepValues: List<String>? = null
    private var listener: OnStepValueChangedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_seek_bar, this, true)

        // Both ids must exist in the inflated layout; the !! throws if either view is missing.
        seekBar = findViewById(R.id.seekBar)!!
        stepValuesLayout = findViewById(R.id.stepValuesLayout)!!

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is used directly as the list index. This fires for programmatic changes
                // too, since fromUser is not checked.
                val selectedStepValue = stepValues?.get(progress) ?: ""
                listener?.onStepValueChanged(selectedStepValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setStepValues(values: List<String>) {
        this.stepValues = values
        // Three values give a max of 2, so positions 0, 1 and 2 index the list directly.
        seekBar.max = values.size - 1
        stepValuesLayout.removeAllViews() // Clear any previous values

        for (value in values) {
            val textView = TextView(context).apply {
                text = value
                gravity = Gravity.CENTER
                // The overload without a theme argument is used only below API 23.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                    setTextColor(resources.getColor(R.color.colorPrimary, null))
                } else {
                    setTextColor(resources.getColor(R.color.colorPrimary))
                }
            }

            // Zero width with weight 1 splits the row evenly, so each label sits under its share
            // of the bar.
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                1.0f
            ).apply {
                // Align the first TextView to the start and last to the end
                when (values.indexOf(value)) {
                    0 -> textView.textAlignment = TEXT_ALIGNMENT_VIEW_START
                    values.size - 1 -> textView.textAlignment = TEXT_ALIGNMENT_VIEW_END
                    else -> textView.textAlignment = TEXT_ALIGNMENT_CENTER
                }
            }

            textView.layoutParams = layoutParams
            stepValuesLayout.addView(textView)
        }
    }

    fun setOnStepValueChangedListener(listener: OnStepValueChangedListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = listener
    }

    interface OnStepValueChangedListener {
        fun onStepValueChanged(value: String)
    }
}
