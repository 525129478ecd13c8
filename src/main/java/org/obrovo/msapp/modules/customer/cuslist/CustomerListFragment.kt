/*
 * Shows a paged customer list with a search box, three filter headers (status, source, follower)
 * and a contact popup, acting as the view for CustomerListPresenter. initViews builds the status
 * entries, binds the click and text listeners and attaches the list adapter. initData asks the
 * presenter for sources, followers and system info, and those callbacks build the remaining filter
 * adapters and store the hotline and WeChat ID. Filter changes, resumes and refreshes reset
 * mPageIndexAtom to 1 and call getCustomerList with the current status, source and follower ids;
 * showCustomerListResult replaces the list on page 1, appends otherwise, and advances the page
 * when items arrive. Non-empty search text sends requests to getCustomerSearch instead, and its
 * result replaces the whole list.
 */
package org.obrovo.msapp.modules.customer.cuslist

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityCustomerListBinding
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.obrovo.msapp.http.entity.CustomerSearchEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerStatusEntity
import org.obrovo.msapp.http.entity.SystemInfoEntity
import org.obrovo.msapp.modules.customer.add.AddCustomerActivity
import org.obrovo.msapp.modules.customer.detail.CustomerDetailActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.support.v4.withArguments
import org.jetbrains.anko.textColor
import java.util.concurrent.atomic.AtomicInteger

class CustomerListFragment : BaseFragment<ActivityCustomerListBinding>(), CustomerListContact.ICustomerListView {
    /**
     * createFragment returns a new instance through Anko withArguments with no pairs, so the
     * fragment gets an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun createFragment(): Fragment {
            val fragment = CustomerListFragment()
            return fragment.withArguments()
        }
    }

    /**
     * Marked for injection by InjectPresenter; every call below uses ?. so no request is sent
     * while it is null.
     */
    @InjectPresenter
    var presenter: CustomerListPresenter? = null

    /**
     * The three filter ids sent with every getCustomerList call; 0 is the id of the first entry in
     * each filter list, which starts out checked.
     */
    var mFollowId = 0
    var mCustomStatus = 0
    var mCustomSource = 0
    /**
     * True while the shared filter panel and its mask are shown; each header click reads it to
     * choose between opening and closing.
     */
    var mIsFloatFilterPanelShow = false
    /**
     * Next page to request. It is reset to 1 before a fresh load and raised by
     * showCustomerListResult after a non-empty page, so after page 1 returns items it holds 2 for
     * the next load-more.
     */
    var mPageIndexAtom = AtomicInteger(1)
    var mCustomerListAdapter: CustomerListAdapter? = null
    var mCustomerListSourceAdapter: CustomerListSourceAdapter? = null
    var mCustomerListFollowerAdapter: CustomerListFollowerAdapter? = null
    var mCustomerListStatusAdapter: CustomerListStatusAdapter? = null
    /**
     * Message.what used for the delayed search messages posted in initListener.
     */
    val searchWhat = 1
    /**
     * Filled by onGetSystemInfoSuccess; the contact popup reads them at click time, so until that
     * reply arrives they keep their initial value.
     */
    var hotline: String = ""
    var wechat: String = ""

    /**
     * Holds the page-1 items handed to the adapter; it is cleared and refilled whenever a page-1
     * reply arrives.
     */
    private val listResult = arrayListOf<CustomerListEntity.ItemListDTO>()
    private var mStatusList = arrayListOf<CustomerStatusEntity>()
    /**
     * Filled from the presenter callbacks with an extra first entry of id 0; null until then.
     */
    private var mCustomerSourceList: ArrayList<CustomerSourceEntity>? = null
    private var mCustomerFollowerList: ArrayList<CustomerFollowerEntity>? = null
    /**
     * Builds the fixed status filter entries with ids 0 to 9 and their header colors; only the
     * first, id 0, starts checked. initViews calls it before initCustomerStatusRvList hands this
     * list to the adapter.
     */
    fun initParams() {
        mStatusList.add(CustomerStatusEntity(0, "全部", "#FFFFBA12".toColorInt(), true))
        mStatusList.add(CustomerStatusEntity(1, "意向", "#FFFFBA12".toColorInt()))
        mStatusList.add(CustomerStatusEntity(2, "定金", "#FFFFBA12".toColorInt()))
        mStatusList.add(CustomerStatusEntity(3, "量房", "#FF26A872".toColorInt()))
        mStatusList.add(CustomerStatusEntity(4, "设计", "#FF26A872".toColorInt()))
        mStatusList.add(CustomerStatusEntity(5, "预算", "#FF26A872".toColorInt()))
        mStatusList.add(CustomerStatusEntity(6, "签合同", "#FF3C6EF0".toColorInt()))
        mStatusList.add(CustomerStatusEntity(7, "施工", "#FF3C6EF0".toColorInt()))
        mStatusList.add(CustomerStatusEntity(8, "交付", "#FFD9D9D9".toColorInt()))
        mStatusList.add(CustomerStatusEntity(9, "丢单", "#FFE1251B".toColorInt()))
    }

    /**
     * Builds the follower adapter over the list from showCustomerFollowListResult. Picking an
     * entry stores its id, checks only entries with that id, relabels the follower header (index 0
     * restores the default label, black text and plain arrow), closes the panel and reloads from
     * page 1.
     */
    private fun initCustomerFollowerRvList() {
        mCustomerListFollowerAdapter = CustomerListFollowerAdapter(
            mCustomerFollowerList,
            { entity, index ->
                mFollowId = entity.id

                mCustomerFollowerList?.forEach { it ->
                    it.isChecked = false
                    if (it.id == entity.id) {
                        it.isChecked = true
                    }
                }
                bindView {
                    if (index == 0) {
                        tvFilterFollower.text = "跟进人"
                        tvFilterFollower.textColor = "#000000".toColorInt()
                        ivFilterFollower.imageResource = R.mipmap.drop_down
                    } else {
                        tvFilterFollower.text = entity.user_name
                        tvFilterFollower.textColor = "#3C6EF0".toColorInt()
                        ivFilterFollower.imageResource = R.mipmap.icon_blue_down_arrow
                    }
                }

                mCustomerListFollowerAdapter?.notifyDataSetChanged()
                hideFloatPanel()

                // The index is reset before the request so that showCustomerListResult treats the
                // reply as page 1 and replaces the list instead of appending to it.
                mPageIndexAtom.set(1)
                presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
            })

    }

    /**
     * Same flow as the follower list, applied to customer sources: store the picked id, move the
     * check, close the panel and reload page 1. The source header text is not changed here.
     */
    private fun initCustomerSourceRvList() {
        mCustomerListSourceAdapter = CustomerListSourceAdapter(
            mCustomerSourceList,
            { entity, index ->
                mCustomSource = entity.id
                mCustomerSourceList?.forEach { it ->
                    it.isChecked = false
                    if (it.id == entity.id) {
                        it.isChecked = true
                    }
                }
                mCustomerListSourceAdapter?.notifyDataSetChanged()
                hideFloatPanel()

                mPageIndexAtom.set(1)
                presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
            })
    }

    /**
     * Status picks follow the follower flow. Index 0 (id 0) restores the header label and black
     * arrow; any other entry shows its name in blue.
     */
    private fun initCustomerStatusRvList() {
        mCustomerListStatusAdapter = CustomerListStatusAdapter(mStatusList, { entity, index ->
            mCustomStatus = entity.id
            mStatusList.forEach {
                it.isChecked = false
                if (it.id == entity.id) {
                    it.isChecked = true
                }
            }
            bindView {
                if (index == 0) {
                    tvFilterStatus.text = "客户状态"
                    tvFilterStatus.textColor = "#000000".toColorInt()
                    ivFilterStatus.imageResource = R.mipmap.drop_down
                } else {
                    tvFilterStatus.text = entity.name
                    tvFilterStatus.textColor = "#3C6EF0".toColorInt()
                    ivFilterStatus.imageResource = R.mipmap.icon_blue_down_arrow
                }
            }

            mCustomerListStatusAdapter?.notifyDataSetChanged()

            hideFloatPanel()

            mPageIndexAtom.set(1)
            presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
        })
    }

    /**
     * Closes the shared panel and its mask and removes the mask listener, so a tap on the hidden
     * mask does nothing.
     */
    private fun hideFloatPanel() {
        bindView {
            mIsFloatFilterPanelShow = false
            llFilterFloatPanel.visibility = android.view.View.GONE
            llFilterFloatPanelMask.visibility = android.view.View.GONE
            mIsFloatFilterPanelShow = false
            llFilterFloatPanelMask.setOnClickListener(null)
        }
    }

    private fun initListener() {

        bindView {
            // Receives the delayed search messages and acts on one only when its text still equals
            // the box. If the user types ab and then abc within a second, the ab message is
            // dropped when it arrives and abc is searched once.
            val handler: Handler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    if (msg.what == searchWhat) {
                        if (msg.obj.toString().equals(inputSearch.text.toString())) {
                            presenter?.getCustomerSearch(inputSearch.text.toString())
                        }
                    }
                }
            }
            inputSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Blank or whitespace-only text returns to the filtered list from page 1 at
                    // once. Other text is searched one second later through the handler.
                    if (s.isNotEmpty() && s.toString().trim().isNotEmpty()) {
                        val msg = Message.obtain()
                        msg.what = searchWhat
                        msg.obj = s.toString()
                        handler.sendMessageDelayed(msg, 1000)
                    } else {

                        mPageIndexAtom.set(1)
                        presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
                    }
                }
            })

            // Toggles the panel. A click while the panel is open closes it, whichever header
            // opened it. On opening, the mask gets a listener that closes the panel again.
            llCustomerStatus.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    if (mIsFloatFilterPanelShow) {
                        llFilterFloatPanel.visibility = android.view.View.GONE
                        llFilterFloatPanelMask.visibility = android.view.View.GONE
                        mIsFloatFilterPanelShow = false
                        llFilterFloatPanelMask.setOnClickListener(null)
                    } else {
                        llFilterFloatPanel.visibility = android.view.View.VISIBLE
                        llFilterFloatPanelMask.visibility = android.view.View.VISIBLE
                        mIsFloatFilterPanelShow = true
                        llFilterFloatPanelMask.setOnClickListener(object : android.view.View.OnClickListener {
                            override fun onClick(v: android.view.View) {
                                llFilterFloatPanel.visibility = android.view.View.GONE
                                llFilterFloatPanelMask.visibility = android.view.View.GONE
                                mIsFloatFilterPanelShow = false
                                llFilterFloatPanelMask.setOnClickListener(null)
                            }
                        })
                        // The status, source and follower panels share the rvCustomerStatusList
                        // view. Each header swaps in its own adapter when it opens the panel.
                        rvCustomerStatusList.adapter = mCustomerListStatusAdapter
                    }
                }
            })
            // Opens a RefuseConfirmDialog with two actions: index 0 dials the hotline and index 1
            // copies the WeChat ID.
            llContactUs.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    XPopup.Builder(requireContext())
                        .asCustom(
                            RefuseConfirmDialog(
                                requireContext(),
                                "请选择要进行的操作",
                                arrayListOf("拨打客服电话：$hotline", "添加客服微信：$wechat")
                            ) { content, index ->
                                when (index) {
                                    0 -> onCall(hotline)
                                    1 -> {
                                        copyContentToClipboard(requireContext(), wechat)
                                    }
                                }
                            }).show()
                }
            })

            // Same toggle as the status header, but it closes through hideFloatPanel and puts the
            // source adapter into the shared list.
            llCustomerSource.setOnClickListener {
                if (mIsFloatFilterPanelShow) {
                    hideFloatPanel()
                } else {
                    llFilterFloatPanel.visibility = android.view.View.VISIBLE
                    llFilterFloatPanelMask.visibility = android.view.View.VISIBLE
                    mIsFloatFilterPanelShow = true
                    llFilterFloatPanelMask.setOnClickListener { hideFloatPanel() }
                    rvCustomerStatusList.adapter = mCustomerListSourceAdapter
                }
            }

            // Opens with the follower adapter, which stays null until showCustomerFollowListResult
            // has built it.
            llCustomerFollower.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    if (mIsFloatFilterPanelShow) {
                        llFilterFloatPanel.visibility = android.view.View.GONE
                        llFilterFloatPanelMask.visibility = android.view.View.GONE
                        mIsFloatFilterPanelShow = false
                        llFilterFloatPanelMask.setOnClickListener(null)
                    } else {
                        llFilterFloatPanel.visibility = android.view.View.VISIBLE
                        llFilterFloatPanelMask.visibility = android.view.View.VISIBLE
                        mIsFloatFilterPanelShow = true
                        llFilterFloatPanelMask.setOnClickListener(object : android.view.View.OnClickListener {
                            override fun onClick(v: android.view.View) {
                                llFilterFloatPanel.visibility = android.view.View.GONE
                                llFilterFloatPanelMask.visibility = android.view.View.GONE
                                mIsFloatFilterPanelShow = false
                                llFilterFloatPanelMask.setOnClickListener(null)
                            }
                        })
                        rvCustomerStatusList.adapter = mCustomerListFollowerAdapter
                    }
                }
            })
        }
    }


    /**
     * Sets the status bar color with light text, shows the add button only when
     * hasWriteFollowerCustomerPermission is true, and then sets up the content list.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.tab_selected_color)
            .statusBarDarkFont(false).init()

        bindView {

            if (UserPermissionHelper.hasWriteFollowerCustomerPermission()) {
                floatActionBar.visibility = android.view.View.VISIBLE
            } else {
                floatActionBar.visibility = android.view.View.GONE
            }

            floatActionBar.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    AddCustomerActivity.start(requireContext())
                }
            })
        }
        initContentList()
    }

    /**
     * Wires pull-to-refresh, load-more, the content adapter and the keyboard search action.
     */
    private fun initContentList() {
        bindView {
            smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // A refresh with an empty box reloads page 1 of the filtered list; with text
                    // in the box it reruns the search.
                    if (TextUtils.isEmpty(inputSearch.text.toString())) {
                        mPageIndexAtom.set(1)
                        presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
                    } else {
                        presenter?.getCustomerSearch(inputSearch.text.toString())
                    }
                }
            })
            smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // Load-more requests mPageIndexAtom as it stands, which the last non-empty
                    // page already advanced. With search text it reruns the whole search, and that
                    // result replaces the list.
                    if (TextUtils.isEmpty(inputSearch.text.toString())) {
                        presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
                    } else {
                        presenter?.getCustomerSearch(inputSearch.text.toString())
                    }
                }
            })
            // A row tap opens the detail screen with the item's id.
            mCustomerListAdapter = CustomerListAdapter { dto, i ->
                CustomerDetailActivity.start(requireContext(), dto?.id)
            }

            rvContentList.layoutManager = LinearLayoutManager(requireContext())
            rvContentList.adapter = mCustomerListAdapter

            inputSearch.setOnEditorActionListener(object : android.widget.TextView.OnEditorActionListener {
                override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
                    // On the search key the keyboard is hidden and the text is routed through
                    // doFilterResult. Returning false leaves the event unconsumed, so default
                    // handling still runs.
                    if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                        val inputMethodManager = getActivity()?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
                            as android.view.inputmethod.InputMethodManager
                        getActivity()?.getWindow()?.peekDecorView()?.let {
                            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                        doFilterResult(inputSearch.text.toString())
                    }
                    return false
                }
            })
        }
    }

    //筛选结果
    private fun doFilterResult(toString: String) {
        // Empty text requests the list at the current page index without resetting it; any other
        // text goes to getCustomerSearch.
        if (TextUtils.isEmpty(toString)) {
            presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
        } else {
            presenter?.getCustomerSearch(toString)
        }

    }

    /**
     * Requests sources, followers and contact info; their callbacks build the source and follower
     * adapters and fill hotline and wechat.
     */
    override fun initData() {
        presenter?.getCustomerSourceList()
        presenter?.getCustomerFollowList()
        presenter?.getSystemInfo()
    }

    override fun onVisibleUser() {
    }

    override fun onFirstVisibleUser() {
    }

    /**
     * Reloads page 1 on every resume, so the list is refetched after returning from the add or
     * detail screens.
     */
    override fun onResume() {
        super.onResume()
        mPageIndexAtom.set(1)
        presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
    }

    /**
     * Stops both refresh indicators, then chooses replace or append by the page index at the
     * moment the reply arrives. On page 1 the list is rebuilt, and the empty view replaces the
     * refresh layout when no items came. Later pages are appended through notifyAppend.
     */
    override fun showCustomerListResult(result: CustomerListEntity?) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        if (mPageIndexAtom.get() == 1) {
            listResult.clear()
            result?.item_list?.let { itemList ->
                for (it in itemList) {
                    listResult.add(it)
                }
            }
            mCustomerListAdapter?.submitList(listResult)
            val isListEmpty = result?.item_list.isNullOrEmpty()
            if (isListEmpty) {
                bindView {
                    incEmptyView.root.visibility = android.view.View.VISIBLE
                    smartRefreshLayout.visibility = android.view.View.GONE
                }
            } else {
                bindView {
                    incEmptyView.root.visibility = android.view.View.GONE
                    smartRefreshLayout.visibility = android.view.View.VISIBLE
                }
            }
        } else {
            val tempList = arrayListOf<CustomerListEntity.ItemListDTO>()
            result?.item_list?.forEach {
                tempList.add(it)
            }
            mCustomerListAdapter?.notifyAppend(tempList)
        }

        // The index rises only on a non-empty reply. Page 1 with items moves it to 2; if page 2
        // then returns nothing it stays 2, and the next load-more asks for page 2 again.
        if (!result?.item_list.isNullOrEmpty()) {
            mPageIndexAtom.incrementAndGet()
        }
    }

    /**
     * Stops the refresh and load-more indicators; the list and the page index stay as they were.
     */
    override fun showCustomerListFailure() {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Takes the presenter's list and inserts a first entry with id 0, so picking it sends follower
     * id 0. Only that entry is checked, then the adapter is built. A null result still builds the
     * adapter, over a null list.
     */
    override fun showCustomerFollowListResult(result: ArrayList<CustomerFollowerEntity>?) {
        mCustomerFollowerList = result
        mCustomerFollowerList?.add(0, CustomerFollowerEntity().apply {
            id = 0
            user_name = "全部"
        })
        mCustomerFollowerList?.forEachIndexed { index, customerFollowerEntity ->
            customerFollowerEntity.isChecked = false
            if (index == 0) {
                customerFollowerEntity.isChecked = true
            }
        }
        initCustomerFollowerRvList()
    }

    override fun showCustomerFollowListFailure() {
    }

    /**
     * Same preparation for sources: a non-deletable first entry with id 0 is inserted and checked,
     * then the source adapter is built.
     */
    override fun showCustomerSourceListResult(result: ArrayList<CustomerSourceEntity>?) {
        mCustomerSourceList = result
        mCustomerSourceList?.add(0, CustomerSourceEntity().apply {
            id = 0
            can_delete = false
            source_name = "全部"
        })
        mCustomerSourceList?.forEachIndexed { index, customerSourceEntity ->
            customerSourceEntity.isChecked = false
            if (index == 0) {
                customerSourceEntity.isChecked = true
            }
        }

        initCustomerSourceRvList()
    }

    override fun showCustomerSourceListFailure() {
    }

    /**
     * Stops the indicators. When the list has size 0 it shows the empty view and keeps the old
     * rows; otherwise it shows the list and replaces its contents. A null entity or null list does
     * not compare equal to 0, so it takes the second branch and submits null.
     */
    override fun showCustomerSearchResult(entity: CustomerSearchEntity?) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        if (entity?.item_list?.size == 0) {
            bindView {
                incEmptyView.root.visibility = android.view.View.VISIBLE
                smartRefreshLayout.visibility = android.view.View.GONE
            }
            return
        } else {
            bindView {
                incEmptyView.root.visibility = android.view.View.GONE
                smartRefreshLayout.visibility = android.view.View.VISIBLE
            }
        }
        mCustomerListAdapter?.submitList(entity?.item_list)

    }

    /**
     * Stops the refresh and load-more indicators and leaves the shown rows unchanged.
     */
    override fun showCustomerSearchFailure() {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Stores the contact details that the popup in initListener reads when it opens.
     */
    override fun onGetSystemInfoSuccess(info: SystemInfoEntity) {
        hotline = info.hotline
        wechat = info.wechat
    }

    /**
     * initParams fills mStatusList before initCustomerStatusRvList hands it to the adapter, and
     * initStatusBar creates the content adapter through initContentList. A customer_page analytics
     * event is also recorded with an empty map.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initParams()
        initStatusBar()
        initListener()
        bindView {
            rvCustomerStatusList.layoutManager = LinearLayoutManager(requireContext())
        }
        initCustomerStatusRvList()
        MobclickAgent.onEventObject(requireContext(), "customer_page", HashMap())

    }


    /**
     * Requests CALL_PHONE through XXPermissions. The granted callback dials straight away; a
     * denial shows a toast.
     */
    private fun onCall(mobile: String) {
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>?, all: Boolean) {
                    callDirectly(mobile)
                }

                override fun onDenied(permissions: List<String?>?, never: Boolean) {
                    ToastUtils.show("权限被拒绝")
                }
            })
    }

    /**
     * Starts an ACTION_CALL intent with a tel: URI, which places the call without the dialer's
     * confirmation step and needs CALL_PHONE granted, as onCall requests.
     */
    private fun callDirectly(mobile: String) {
        val intent = android.content.Intent()
        intent.action = "android.intent.action.CALL"
        intent.data = Uri.parse("tel:$mobile")
        startActivity(intent)
    }

    /**
     * Puts the WeChat ID on the system clipboard as plain text and shows a toast telling the user
     * to add it in WeChat.
     */
    private fun copyContentToClipboard(context: Context, content: String) {
        // 获取系统剪贴板服务
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建 ClipData 对象
        val clip = ClipData.newPlainText("Label", content)

        // 将 ClipData 对象设置到剪贴板
        clipboard.setPrimaryClip(clip)

        // 显示提示
        ToastUtils.show("微信号已复制，请至微信内添加客服")
    }
}
