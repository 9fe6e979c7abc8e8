/*
 * Feeds a ViewPager2 with one RedemptionsFragment per RedemptionType and tracks the points left.
 * Each new page gets the current availablePoints, and a redemption on any page lowers that count
 * before forwarding the amount to onRedeemPoints.
 */
package hussein.apps.talabaty.points.ui.redempition.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import hussein.apps.talabaty.points.data.model.RedemptionType
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment

/** One page of rewards per redemption type; pages made after a redemption get the lowered balance. */
class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onRedeemPoints: (Int) -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var redemptionsTypes: List<RedemptionType> = emptyList()
    /**
     * Public so the owner can set it; read each time a page is created.
     */
    var availablePoints: Int = 0

    fun setRedemptionsTypes(types: List<RedemptionType>) {
        redemptionsTypes = types
        // Replaces the whole list, so every page is rebuilt from the new types.
        notifyDataSetChanged()
    }

    override fun getItemCount() = redemptionsTypes.size

    override fun createFragment(position: Int): Fragment =
        RedemptionsFragment.newInstance(ArrayList(redemptionsTypes[position].items), availablePoints) {
            // Example: with 500 available, a 200 redemption leaves 300 for pages created
            // afterwards.
            availablePoints -= it
            onRedeemPoints(it)
        }
}
