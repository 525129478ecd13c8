/*
 * Shows a customer's data entries as a paged list that the user can open, add to, share and
 * reload. On launch the activity reads the customer id and names from the intent, asks the
 * presenter for company info (needed for sharing) and for page 1, and receives the answers through
 * the view callbacks below. One AtomicInteger page counter is shared by the first load,
 * pull-to-refresh, load-more and reload-after-edit. Each of these sets or reads the counter before
 * requesting, and each successful response advances it when the server reports a nonzero total.
 * Page 1 replaces the adapter's contents, and later pages are appended.
 */
package org.obrovo.msapp.modules.customer.data

import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.atomic.AtomicInteger
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivityCustomerDataListBinding
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDataListEntity
import org.obrovo.msapp.widget.ShareDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class CustomerDataListActivity : BaseActivity<ActivityCustomerDataListBinding>(),
    CustomerDataListContact.ICustomerDataListView {

    @InjectPresenter
    var presenter: CustomerDataListPresenter? = null
    var mCustomerListAdapter: CustomerDataListAdapter? = null
    /**
     * Next page to request, starting at 1. Only getCustomerDataListSuccess advances it, so a
     * failed load-more asks for the same page again.
     */
    var mPageIndexAtom = AtomicInteger(1)
    var mCustomerId = 0;

    private var companyBaseInfo: CompanyBaseInfo? = null
    // 小区名称
    private var communityName: String = ""
    // 客户名称
    private var customerName: String = ""

    override fun initParams() {
        super.initParams()

        // Falls back to -1 when the extra is absent.
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ID, -1)
        // If the extra is missing, toString() on null gives the text "null", not an empty string,
        // and that text then appears in the share title.
        communityName = intent.getStringExtra(KEY_COMMUNITY_NAME).toString()
        customerName = intent.getStringExtra(KEY_CUSTOMER_NAME).toString()

        // Until getCompanyBaseInfoSuccess stores the result, the share callback shows a toast
        // instead of the dialog.
        presenter?.getCompanyBaseInfo()
        MobclickAgent.onEventObject(applicationContext, "customer_save_page", HashMap<String, Any>())

    }

    override fun initViews() {

        // The first callback opens the detail screen for a row. The second builds the share text:
        // name "A" with description "B" gives "A,B", and an empty name with description "B" gives
        // ",B".
        mCustomerListAdapter = CustomerDataListAdapter(this, {entity ->
                CustomerDataDetailActivity.start(this, entity, REQUEST_CODE_UPDATE_DATA)
            }, {entity ->
                if(companyBaseInfo != null){
                    var desc = ""
                    if (entity.name != "") {
                        desc += entity.name
                    }
                    if (entity.description != "") {
                        desc += "," + entity.description
                    }
                    XPopup.Builder(
                        this
                    ).asCustom(
                        ShareDialog(
                            this,
                            ShareDialog.SHARE_TYPE_DATA,
                            entity.id,
                            "【装修资料】-$communityName-${customerName}",
                            desc,
                            companyBaseInfo?.logo!!
                        ).show()
                    )
                }else{
                    ToastUtils.show("未获取到公司信息，无法分享")
                }
            })
        bindView {
            rvDataGroup.adapter = mCustomerListAdapter


            floatActionBar.setOnClickListener {
                CustomerDataEditActivity.start(
                    this@CustomerDataListActivity,
                    CustomerDataEditActivity.TYPE_ADD,
                    mCustomerId,
                    null,
                    REQUEST_CODE_ADD_DATA
                )
            }

            ivBlackBack.setOnClickListener {
                onBackPressed()
            }

            // Refresh restarts at page 1 so that the response replaces the list instead of being
            // appended.
            smartRefreshLayout.setOnRefreshListener {
                mPageIndexAtom.set(1)
                presenter?.getCustomerDataList(mCustomerId, mPageIndexAtom.get())
            }

            // Load-more requests whatever page the counter holds, which the last successful
            // response has already advanced.
            smartRefreshLayout.setOnLoadMoreListener {
                presenter?.getCustomerDataList(mCustomerId, mPageIndexAtom.get())
            }
        }
    }

    override fun initData() {
        mPageIndexAtom.set(1)
        presenter?.getCustomerDataList(mCustomerId, mPageIndexAtom.get())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that carries editData=true reloads from page 1. Neither requestCode nor
        // resultCode is checked, so both the add and the update screens trigger it.
        val isEditData: Boolean? = data?.getBooleanExtra("editData", false)
        if (isEditData == true) {
            mPageIndexAtom.set(1)
            presenter?.getCustomerDataList(mCustomerId, mPageIndexAtom.get())

        }
    }

    override fun getCustomerDataListSuccess(result: CustomerDataListEntity) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()

            // Reads the adapter before this response's items are added, so the empty view shows
            // when the server reports no data and either this is page 1 or nothing is already listed.
            if(result.total_num == 0 && (mPageIndexAtom.get() == 1 || mCustomerListAdapter?.dataList?.size == 0)){
                ivNoData.visibility = View.VISIBLE
                tvNoData.visibility = View.VISIBLE
                smartRefreshLayout.visibility = View.GONE
            }else {
                ivNoData.visibility = View.GONE
                tvNoData.visibility = View.GONE
                smartRefreshLayout.visibility = View.VISIBLE
            }
        }

        val tmpList = result.item_list
        if(tmpList.isNotEmpty() || mPageIndexAtom.get() == 1){
            // Page 1 replaces the whole list, whether it came from the first load, a refresh or a
            // reload after editing; later pages append. An empty item_list on a later page leaves
            // the adapter as it is.
            if(mPageIndexAtom.get() == 1) {
                mCustomerListAdapter?.submitList(tmpList)
            }else {
                mCustomerListAdapter?.notifyAppend(tmpList)
            }
        }

        // Example: after page 1 returns total_num 20, the counter becomes 2 and the next load-more
        // asks for page 2. With total_num 0 the counter stays where it is.
        if(result.total_num != 0) {
            mPageIndexAtom.incrementAndGet()
        }

    }

    /**
     * Passing false ends the refresh or load-more indicator as failed. The counter is left
     * unchanged, so a retry asks for the same page.
     */
    override fun getCustomerDataListFailed() {
        bindView {
            smartRefreshLayout.finishRefresh(false)
            smartRefreshLayout.finishLoadMore(false)
        }
    }

    override fun getCompanyBaseInfoSuccess(info: CompanyBaseInfo) {
        companyBaseInfo = info
    }

    companion object {

        /**
         * Request codes passed to the edit and detail screens. onActivityResult does not compare
         * them.
         */
        val REQUEST_CODE_ADD_DATA = 0x01
        val REQUEST_CODE_UPDATE_DATA = 0x02
        val KEY_CUSTOMER_ID = "key_customer_id"
        val KEY_COMMUNITY_NAME = "key_community_name"
        val KEY_CUSTOMER_NAME = "key_customer_name"

        @JvmStatic
        fun start(context: Context, customerId: Int?, customerName: String?, communityName: String?) {
            context.startActivity(
                context.intentFor<CustomerDataListActivity>(
                    KEY_CUSTOMER_ID to customerId,
                    KEY_CUSTOMER_NAME to customerName,
                    KEY_COMMUNITY_NAME to communityName,
                )
            )
        }
    }
}
