/*
 * Sets up the work-platform console screen. When the views are set up, it logs an analytics page
 * event and wires three entries that open the dashboard, contacts list and finance activities. The
 * data-loading and visibility hooks are empty, so the screen does nothing beyond handling clicks.
 * Instances are created through createFragment.
 */
package org.obrovo.msapp.modules.console

import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.msapp.databinding.FragmentConsoleBinding
import org.obrovo.msapp.modules.board.BoardActivity
import org.obrovo.msapp.modules.contacts.contact_list.ContactListActivity
import org.obrovo.msapp.modules.wealth.basic.BasicWealthActivity
import org.jetbrains.anko.support.v4.withArguments

class ConsoleFragment : BaseFragment<FragmentConsoleBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // The empty map sends the event with no extra attributes, and the event fires each time
        // initViews runs.
        MobclickAgent.onEventObject(requireContext(), "work_platform_page", HashMap())
        bindView {
            llDashboard.setOnClickListener {
                BoardActivity.start(requireContext())
            }
            llContacts.setOnClickListener {
                // Unlike the other two entries, contacts is started with the hosting activity
                // rather than a context.
                ContactListActivity.start(requireActivity())
            }
            llFinance.setOnClickListener {
                BasicWealthActivity.start(requireContext())
            }
        }
    }

    override fun initData() {
    }

    override fun onFirstVisibleUser() {
    }

    override fun onVisibleUser() {
    }

    companion object {
        @JvmStatic
        fun createFragment(): ConsoleFragment {
            // withArguments with no pairs attaches an empty argument Bundle.
            return ConsoleFragment().withArguments()
        }
    }
}
