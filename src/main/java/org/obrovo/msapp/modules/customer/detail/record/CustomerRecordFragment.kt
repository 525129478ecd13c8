/*
 * Shows the follow-up records of one customer. The customer id comes from the fragment arguments
 * in onCreate, which also logs a page-view analytics event, and initViews attaches the record
 * adapter to the list. Records are requested from the presenter on every onResume. The result
 * comes back through showCustomerRecordDetailResult, which switches between the empty-state text
 * and the list and passes the records to the adapter.
 */
package org.obrovo.msapp.modules.customer.detail.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerRecordFragmentBinding
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity
import org.obrovo.msapp.modules.customer.detail.dynamic.CustomerDynamicContact
import org.obrovo.msapp.modules.customer.detail.dynamic.CustomerDynamicPresenter
import org.jetbrains.anko.support.v4.withArguments

class CustomerRecordFragment : BaseFragment<CustomerRecordFragmentBinding>(),
    CustomerDynamicContact.ICustomerDynamicView {

    /**
     * Stays -1 until onCreate; if the argument is missing or null, getInt gives 0, not -1.
     */
    private var mCustomerId = -1
    private var mCustomerRecordAdapter: CustomerRecordAdapter? = null

    /**
     * Checked for null at each use, so the request is skipped while no presenter is set.
     */
    @InjectPresenter
    var presenter: CustomerDynamicPresenter? = null

    companion object {
        private const val KEY_CUSTOMER_ID = "customer_id"

        @JvmStatic
        fun createFragment(customerId: Int?): Fragment {
            // The id is stored in the arguments under KEY_CUSTOMER_ID, where onCreate reads it
            // back.
            return CustomerRecordFragment().withArguments(KEY_CUSTOMER_ID to customerId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, for example
        // without createFragment.
        mCustomerId = requireArguments().getInt(KEY_CUSTOMER_ID)

        //埋点（客户详情-跟进记录页面-页面访问量）
        MobclickAgent.onEventObject(
            requireContext(),
            "customer_follow_record_page",
            HashMap<String, Any>()
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Created here rather than in onCreate, so a recreated view gets a fresh adapter.
        mCustomerRecordAdapter = CustomerRecordAdapter(requireActivity())
        bindView {
            rvContentList.layoutManager = LinearLayoutManager(this@CustomerRecordFragment.requireContext())
            rvContentList.adapter = mCustomerRecordAdapter
        }
    }

    /**
     * The records are fetched again each time the fragment resumes, including after returning from
     * the record detail screen.
     */
    override fun onResume() {
        super.onResume()
        presenter?.getCustomerRecordDetail(mCustomerId)
    }

    override fun showCustomerRecordDetailResult(entity: CustomerRecordDetailEntity?) {
        // A null entity and an empty record_list both show the empty-state text instead of the
        // list.
        if (entity?.record_list.isNullOrEmpty()) {
            bindView {
                tvFollowRecord.visibility = View.VISIBLE
                rvContentList.visibility = View.GONE
            }
        } else {
            bindView {
                tvFollowRecord.visibility = View.GONE
                rvContentList.visibility = View.VISIBLE
            }
        }
        // Called in both cases, so a null or empty result also clears any rows shown before.
        mCustomerRecordAdapter?.submitList(entity?.record_list)
    }

    override fun onVisibleUser() {

    }

    override fun onFirstVisibleUser() {

    }

    override fun initData() {

    }

    /**
     * A failed request leaves the current views and rows as they were.
     */
    override fun showCustomerRecordDetailFailure() {

    }

}
