/*
 * Shows a full-screen tutorial as a paged dialog that cannot be cancelled. A ViewPager2 holds the
 * pages, a TabLayout linked to it acts as the page indicator, and the next, previous and skip
 * controls move through the pages or leave the dialog. The indicator's selected tab position is
 * the shared state the buttons read, while the page-change callback sets the button labels and
 * visibility. The optional callback runs just before the dialog closes, whether through skip or
 * through the final page's button.
 */
package hussein.apps.talabaty.dialog.tutorial.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.core.base.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogAppTutorialBinding
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel
import hussein.apps.talabaty.dialog.tutorial.adapter.TutorialViewPagerAdapter
import kotlin.math.abs

class AppTutorialDialog(
    private var onOkButtonClick: ((dialog: DialogFragment) -> Unit)? = null
) :
    BaseDialogFragment<DialogAppTutorialBinding, AppTutorialViewModel>() {

    override val viewModel: AppTutorialViewModel by viewModels()
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogAppTutorialBinding {
        return DialogAppTutorialBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setupViewPager()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With this off, back presses and outside touches do not close the dialog, so it only
        // leaves through skip or the last page's button.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    private fun initListeners() {
        binding.nextTextView.setOnClickListener {
            // Position 3 is treated as the final page, where this button reads ok and closes the
            // dialog instead of advancing; the callback receives this fragment before the
            // dismissal.
            if (binding.viewPagerIndicator.selectedTabPosition == 3) {
                if (activity != null && dialog != null) {
                    onOkButtonClick?.invoke(this)
                    dialog!!.dismiss()
                }
            } else {
                binding.viewPager.setCurrentItem(
                    binding.viewPagerIndicator.selectedTabPosition + 1,
                    true
                )
            }
        }

        // The page callback hides previous on position 0, so this normally steps back only from
        // position 1 or higher.
        binding.prevTextView.setOnClickListener {
            binding.viewPager.setCurrentItem(
                binding.viewPagerIndicator.selectedTabPosition - 1,
                true
            )
        }

        binding.skip.setOnClickListener {
            onOkButtonClick?.invoke(this)
            dismiss()
        }
    }

    private fun setupViewPager() {
        // The pages are child fragments of this dialog and follow its view lifecycle rather than
        // the fragment's own lifecycle.
        binding.viewPager.adapter =
            TutorialViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Tabs get no text and only mirror the current page; the mediator must be attached after
        // the adapter is set.
        TabLayoutMediator(
            binding.viewPagerIndicator,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 1 and 2 share the same state; only position 0 hides previous, and only
                // position 3 relabels next to ok.
                when (position) {
                    0 -> {
                        binding.nextTextView.text = getString(R.string.next)
                        binding.prevTextView.visibility = View.GONE
                    }
                    1 -> {
                        binding.nextTextView.text = getString(R.string.next)
                        binding.prevTextView.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.nextTextView.text = getString(R.string.next)
                        binding.prevTextView.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.nextTextView.text = getString(R.string.ok)
                        binding.prevTextView.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Pages left of centre stay fully visible, while the page entering from the right fades
        // and scales, and is shifted back against the swipe so it appears to rise in place.
        binding.viewPager.setPageTransformer { page, position ->
            val pageWidth = page.width
            when {
                position < -1 -> {
                    page.alpha = 0f
                }
                position <= 0 -> {
                    page.alpha = 1f
                    page.translationX = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                }
                // For position 0.5: alpha is 0.5, translationX is -0.5 × width, and scale is 0.75
                // + 0.25 × 0.5 = 0.875; at 1 the page is transparent at 75% size, and at 0 it is
                // opaque at full size.
                position <= 1 -> {
                    page.alpha = 1 - position
                    page.translationX = pageWidth * -position
                    val scaleFactor = 0.75f + (1 - 0.75f) * (1 - abs(position))
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                }
                else -> {
                    page.alpha = 0f
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window attributes are read, changed and written back so the dialog fills the screen;
        // when there is no dialog or window, nothing changes.
        val params = this.dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        this.dialog?.window?.attributes = params
    }
}
