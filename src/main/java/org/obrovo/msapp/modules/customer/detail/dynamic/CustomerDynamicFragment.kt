/*
 * Shows the summary entries of one customer as a list. It reads the id from its arguments, builds
 * the list in initViews, and asks the injected presenter for data in every onResume. The result is
 * given to CustomerDynamicAdapter, which replaces whatever rows it showed before.
 */
package org.obrovo.msapp.modules.customer.detail.dynamic

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerDynamicFragmentBinding
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity
import org.jetbrains.anko.support.v4.withArguments

class CustomerDynamicFragment : BaseFragment<CustomerDynamicFragmentBinding>(), CustomerDynamicContact.ICustomerDynamicView {

    companion object {
        private const val KEY_CUSTOMER_ID = "customer_id"

        @JvmStatic
        fun createFragment(customerId: Int?): Fragment {
            // The id travels in the fragment arguments, so the same value is there again when the
            // fragment is recreated.
            return CustomerDynamicFragment().withArguments(KEY_CUSTOMER_ID to customerId)
        }
    }

    @InjectPresenter
    var presenter: CustomerDynamicPresenter? = null
    private var mCustomerId = -1
    private var mCustomerDynamicAdapter: CustomerDynamicAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the id is set before onResume starts the first request.
        mCustomerId = requireArguments().getInt(KEY_CUSTOMER_ID)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        mCustomerDynamicAdapter = CustomerDynamicAdapter()
        bindView {
            rvContentList.layoutManager = LinearLayoutManager(requireContext())
            rvContentList.adapter = mCustomerDynamicAdapter
        }
    }

    override fun initData() {

    }

    override fun onVisibleUser() {

    }

    /**
     * Runs each time this page becomes the current pager page, so the list is refreshed on every
     * return to the tab.
     */
    override fun onResume() {
        super.onResume()
        presenter?.getCustomerRecordDetail(mCustomerId)
    }

    override fun onFirstVisibleUser() {

    }

    override fun showCustomerRecordDetailResult(entity: CustomerRecordDetailEntity?) {
        // A null entity or a null summary_list clears the list.
        mCustomerDynamicAdapter?.submitList(entity?.summary_list)
    }

    override fun showCustomerRecordDetailFailure() {

    }


}
