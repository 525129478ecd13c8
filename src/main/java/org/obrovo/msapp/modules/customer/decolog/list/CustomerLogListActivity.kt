/*
 * Shows one customer's paged list of decoration logs above a summary of the construction dates,
 * and lets the user open a log, share it, add a log or set the dates. initParams reads the
 * customer id and names from the launch intent and asks the presenter for the date status, the
 * first page of logs and the company info. The presenter answers through the get*Success and
 * get*Failed callbacks. mPageIndexAtom holds the page to request next: refreshing or adding a log
 * resets it to 1, and each successful load with a positive total moves it forward. Sharing works
 * only after the company info has arrived.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerDecorationLogListBinding
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDecoDateSetting
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.modules.customer.decolog.add.CustomerLogAddActivity
import org.obrovo.msapp.supports.WebViewActivity
import org.obrovo.msapp.widget.ShareDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class CustomerLogListActivity : BaseActivity<CustomerDecorationLogListBinding>(),
    CustomerLogListContact.ICustomerLogListView {

    companion object {
        /**
         * Request codes passed to the add and date screens; onActivityResult compares them to
         * decide which data to reload.
         */
        val REQUEST_CODE_ADD_LOG = 256
        val REQUEST_CODE_SET_DATE = 512

        @JvmStatic
        fun start(context: Context, customerId: Int?, communityName: String, customerName: String) {
            // The extra keys must match the KEY_* fields that initParams reads.
            context.startActivity(
                context.intentFor<CustomerLogListActivity>(
                    "customer_item" to customerId,
                    "community_Name" to communityName,
                    "customer_name" to customerName
                )
            )
        }
    }

    @InjectPresenter
    var presenter: CustomerLogListPresenter? = null
    private var mCustomerLogAdapter: CustomerDecoLogListAdapter? = null
    /**
     * Starts at 1; a load made while it is 1 replaces the list, and any higher page is appended.
     */
    private var mPageIndexAtom = AtomicInteger(1)

    private val KEY_CUSTOMER_ITEM = "customer_item"
    private val KEY_COMMUNITY_NAME = "community_Name"
    private val KEY_CUSTOMER_NAME = "customer_name"
    /**
     * Stays -1 when the extra is missing, and is then passed to the presenter unchanged.
     */
    private var mCustomerId: Int = -1
    private var communityName: String = ""
    private var customerName: String = ""
    private var companyBaseInfo: CompanyBaseInfo? = null

    override fun initData() = Unit

    override fun initParams() {
        super.initParams()
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ITEM, -1)
        // Calling toString on a missing extra yields the text "null", not an empty string.
        communityName = intent.getStringExtra(KEY_COMMUNITY_NAME).toString()
        customerName = intent.getStringExtra(KEY_CUSTOMER_NAME).toString()
        // Results come back through the view callbacks below; no callback depends on another.
        presenter?.getDateSetStatus(mCustomerId)
        presenter?.getDecoLogList(mCustomerId, mPageIndexAtom.get())
        presenter?.getCompanyBaseInfo()
    }

    override fun initViews() {
        MobclickAgent.onEventObject(this.applicationContext, "customer_decorate_page", HashMap<String, Any>())
        // The first lambda opens a log's detail page by its id, and the second shares the log.
        mCustomerLogAdapter = CustomerDecoLogListAdapter(this, { detail ->
            run {
                WebViewActivity.start(this, "施工日志", "", WebViewActivity.CASE_SHOW_LOG_DETAIL, detail.id)
            }
        }, { log ->
            if (companyBaseInfo != null) {
                // For example, community "A", customer "B" and content "x" give "A-B\nx".
                val shareContent =
                    "${communityName}-${customerName}" + "\n" + log.content
                XPopup.Builder(this).asCustom(
                    ShareDialog(
                        this, ShareDialog.Companion.SHARE_TYPE_LOG, log.id, log.share_title, shareContent,
                        companyBaseInfo?.logo!!
                    ).show()
                )
            } else {
                ToastUtils.show("未获取到公司信息，无法分享")
            }
        })

        bindView {
            rvDataGroup.adapter = mCustomerLogAdapter
            floatActionBar.setOnClickListener {
                CustomerLogAddActivity.start(this@CustomerLogListActivity, mCustomerId, CustomerLogAddActivity.OPERATE_TYPE_ADD, 0, REQUEST_CODE_ADD_LOG)
            }
            tvSetDate.setOnClickListener {
                CustomerDecoDateSetActivity.start(this@CustomerLogListActivity, mCustomerId, REQUEST_CODE_SET_DATE)
            }
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
            smartRefreshLayout.setOnRefreshListener {
                // Going back to page 1 makes the next successful load replace the list instead of
                // appending to it.
                mPageIndexAtom.set(1)
                presenter?.getDecoLogList(mCustomerId, mPageIndexAtom.get())
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // This uses the index that the last successful load already advanced, so it
                // requests the following page.
                presenter?.getDecoLogList(mCustomerId, mPageIndexAtom.get())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch reloads only when the result is RESULT_OK, data is present and its boolean
        // flag is true.
        if (requestCode == REQUEST_CODE_SET_DATE && resultCode == Activity.RESULT_OK && data != null) {
            val setDate = data.getBooleanExtra("set_date", false)
            if (setDate) {
                presenter?.getDateSetStatus(mCustomerId)
            }
        } else if (requestCode == REQUEST_CODE_ADD_LOG && resultCode == Activity.RESULT_OK && data != null) {
            val isAddLog = data.getBooleanExtra("addLog", false)
            if (isAddLog) {
                mPageIndexAtom.set(1)
                presenter?.getDecoLogList(mCustomerId, mPageIndexAtom.get())
            }
        }
    }

    override fun getDateSetSuccess(dateSetting: CustomerDecoDateSetting?) {
        bindView {
            // When has_set_date is true the date row is filled and the set-date button is hidden;
            // otherwise only the button shows.
            if (dateSetting?.has_set_date!!) {
                llDecoDate.visibility = View.VISIBLE
                tvSetDate.visibility = View.GONE
                tvDecorationDate.text = dateSetting.begin_date
                tvDateNum.text = dateSetting.deco_days.toString()
                tvPassedDate.text = dateSetting.passed_days.toString()
            } else {
                llDecoDate.visibility = View.GONE
                tvSetDate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A failure keeps the date row visible with dashes rather than offering the set-date button.
     */
    override fun getDateSetFailed() {
        bindView {
            llDecoDate.visibility = View.VISIBLE
            tvSetDate.visibility = View.GONE
            tvDecorationDate.text = "-"
            tvDateNum.text = "-"
            tvPassedDate.text = "-"
            ToastUtils.show("获取施工日期设置失败！")
        }
    }

    override fun getDecoLogListSuccess(decoLogList: CustomerDecoLogListEntity?) {
        bindView {
            // An unknown total still shows the list; only an explicit zero shows the empty view
            if (decoLogList?.total_num == 0) {
                smartRefreshLayout.visibility = View.GONE
                ivNoData.visibility = View.VISIBLE
                tvNoData.visibility = View.VISIBLE
            } else {
                smartRefreshLayout.visibility = View.VISIBLE
                ivNoData.visibility = View.GONE
                tvNoData.visibility = View.GONE
            }
            // Both are finished on every response, because the layout may have started either one.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            val datas = arrayListOf<CustomerDecoLogListEntity.ItemListDTO>()
            decoLogList?.item_list?.forEach { d -> datas.add(d) }
            // A page-1 response replaces the adapter's contents, and any later page is appended.
            if (mPageIndexAtom.get() == 1) {
                mCustomerLogAdapter?.submitList(datas)
            } else {
                mCustomerLogAdapter?.notifyAppend(datas)
            }
            // For example, a first load with total_num 25 moves the index to 2, so load-more asks
            // for page 2. A total of 0 or null leaves the index where it is.
            if ((decoLogList?.total_num ?: 0) > 0) {
                mPageIndexAtom.incrementAndGet()
            }
        }
    }

    override fun getDecoLogListFailed() {
        bindView {
            // The list is hidden on any failure, including a failed load-more.
            smartRefreshLayout.visibility = View.GONE
            ivNoData.visibility = View.VISIBLE
            tvNoData.visibility = View.VISIBLE
            ToastUtils.show("获取施工日志列表失败！")
        }
    }

    override fun getCompanyBaseInfoSuccess(companyBaseInfo: CompanyBaseInfo) {
        // Kept for the share lambda, which uses its logo in the share dialog.
        this.companyBaseInfo = companyBaseInfo
    }
}
