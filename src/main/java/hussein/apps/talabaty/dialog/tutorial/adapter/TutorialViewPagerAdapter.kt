/*
 * Feeds the tutorial ViewPager2. The adapter's page count is the size of PAGES, and each page
 * fragment receives only its position, from which it looks up its picture and text in PAGES when
 * its view is built.
 */
package hussein.apps.talabaty.dialog.tutorial.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import hussein.apps.talabaty.R

/** The app tutorial's four pages, one picture and one text each. */
class TutorialViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = PAGES.size

    override fun createFragment(position: Int): Fragment = TutorialPageFragment().apply {
        // Only the index goes into the arguments, so a page that the FragmentStateAdapter restores
        // after recreation rebuilds the same content.
        arguments = Bundle().apply { putInt("position", position) }
    }

    companion object {
        val PAGES = listOf(
            R.drawable.app_tutorial_1 to R.string.app_tutorial_page_1,
            R.drawable.app_tutorial_2 to R.string.app_tutorial_page_2,
            R.drawable.app_tutorial_3 to R.string.app_tutorial_page_3,
            R.drawable.app_tutorial_4 to R.string.app_tutorial_page_4
        )
    }
}

class TutorialPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.item_app_tutorial_page, container, false)
        // Position 2 picks the third pair, app_tutorial_3 with app_tutorial_page_3; a missing key
        // reads as 0, and an index past 3 throws.
        val (image, text) = TutorialViewPagerAdapter.PAGES[requireArguments().getInt("position")]
        view.findViewById<ImageView>(R.id.iv_tutorial_page)!!.setImageResource(image)
        view.findViewById<TextView>(R.id.tv_tutorial_page)!!.setText(text)
        return view
    }
}
