/*
 * Supplies the two pages of the customer pager, giving the same customer id to both fragments.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, so the dynamic tab
 * reloads in onResume each time it becomes current.
 */
package org.obrovo.msapp.modules.customer.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.obrovo.msapp.modules.customer.detail.dynamic.CustomerDynamicFragment
import org.obrovo.msapp.modules.customer.detail.record.CustomerRecordFragment

class CustomerViewPagerAdapter(fm: FragmentManager, private val customerId: Int?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Position 0 gets the dynamic list, and any other position gets the record fragment.
        return if (position == 0) {
            CustomerDynamicFragment.createFragment(customerId)
        } else CustomerRecordFragment.createFragment(customerId)
    }

    override fun getCount(): Int {
        return 2
    }
}
