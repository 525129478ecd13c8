/*
 * Shows a paged customer list that can be narrowed by three filters (status, source, follower) or
 * replaced by a text search, with a popup for deleting a customer. Taps on filter entries,
 * pull-to-refresh, load-more, the search box and onResume all call the presenter, passing the page
 * index from mPageIndexAtom and the three filter ids. The presenter answers through the show*
 * callbacks, which fill the adapters and move the page index forward. The three filters share one
 * floating panel and one RecyclerView, and each tab swaps in its own adapter. The status adapter
 * is built in initViews from a fixed list, while the source and follower adapters are built only
 * after initData's requests return.
 */
package org.obrovo.msapp.modules.customer.cuslist

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.atomic.AtomicInteger
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityCustomerListBinding
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.obrovo.msapp.http.entity.CustomerSearchEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerStatusEntity
import org.obrovo.msapp.modules.customer.add.AddCustomerActivity
import org.obrovo.msapp.modules.customer.detail.CustomerDetailActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.BubbleLayout
import org.obrovo.msapp.widget.BubblePopupHelper
import org.jetbrains.anko.startActivity

class CustomerListActivity : BaseActivity<ActivityCustomerListBinding>(),
    CustomerListContact.ICustomerListView {

    /**
     * Nullable, so every presenter call below goes through ?. and does nothing while it is null.
     */
    @InjectPresenter
    var presenter: CustomerListPresenter? = null

    var mCustomerListAdapter: CustomerListAdapter? = null

    var mCustomerListStatusAdapter: CustomerListStatusAdapter? = null

    /**
     * Stays null until showCustomerSourceListResult runs, so the source tab shows an empty panel
     * before then.
     */
    var mCustomerListSourceAdapter: CustomerListSourceAdapter? = null

    var mCustomerListFollowerAdapter: CustomerListFollowerAdapter? = null

    /**
     * Holds the presenter's own list instance, which is changed in place when the "全部" entry is
     * inserted at index 0.
     */
    private var mCustomerSourceList: ArrayList<CustomerSourceEntity>? = null

    private var mCustomerFollowerList: ArrayList<CustomerFollowerEntity>? = null

    // 状态，0：全部
    var mCustomStatus: Int = 0

    // 来源，0：全部
    var mCustomSource: Int = 0

    // 负责人，0：全部
    var mFollowId: Int = 0

    /**
     * Unlike source and follower, the status options are built locally, and their checked flags
     * are changed by the status adapter's click handler.
     */
    private var mStatusList = ArrayList<CustomerStatusEntity>()

    /**
     * Read by all three header tabs, so a tap on any tab while the panel is open only closes it
     * and does not switch to that tab's list.
     */
    var mIsFloatFilterPanelShow = false

    /**
     * Next page to request: reset to 1 for every fresh query and advanced only in
     * showCustomerListResult after a non-empty page.
     */
    var mPageIndexAtom: AtomicInteger = AtomicInteger(1)

    /**
     * Fills the status options with ids 0 through 9; the colour groups these stages into five
     * sets.
     */
    override fun initParams() {
        super.initParams()
        // Id 0 matches the default mCustomStatus of 0, and this is the only entry built with the
        // checked argument set to true.
        mStatusList.add(CustomerStatusEntity(0, "全部", Color.parseColor("#FFFFBA12"), true))
        mStatusList.add(CustomerStatusEntity(1, "意向", Color.parseColor("#FFFFBA12")))

        mStatusList.add(CustomerStatusEntity(2, "定金", Color.parseColor("#FFFFBA12")))

        mStatusList.add(CustomerStatusEntity(3, "量房", Color.parseColor("#FF26A872")))
        mStatusList.add(CustomerStatusEntity(4, "设计", Color.parseColor("#FF26A872")))
        mStatusList.add(CustomerStatusEntity(5, "预算", Color.parseColor("#FF26A872")))

        mStatusList.add(CustomerStatusEntity(6, "签合同", Color.parseColor("#FF3C6EF0")))
        mStatusList.add(CustomerStatusEntity(7, "施工", Color.parseColor("#FF3C6EF0")))

        mStatusList.add(CustomerStatusEntity(8, "交付", Color.parseColor("#FFD9D9D9")))
        mStatusList.add(CustomerStatusEntity(9, "丢单", Color.parseColor("#FFE1251B")))
    }

    /**
     * The shared filter RecyclerView gets its layout manager here but no adapter; a header tab
     * assigns one when the panel opens.
     */
    override fun initViews() {
        initStatusBar()
        initListener()
        bindView {
            rvCustomerStatusList.layoutManager = LinearLayoutManager(this@CustomerListActivity)
        }
        initCustomerStatusRvList()

    }

    /**
     * On a tap, stores the follower id and checks exactly that entry by id, then closes the panel
     * and reloads page 1. For example, tapping id 7 sends (1, mCustomStatus, mCustomSource, 7).
     */
    private fun initCustomerFollowerRvList() {
        mCustomerListFollowerAdapter =
            CustomerListFollowerAdapter(mCustomerFollowerList) { entity, position ->
                mFollowId = entity.id
                mCustomerFollowerList?.forEach {
                    it.checked = false
                    if (it.id == entity.id) {
                        it.checked = true
                    }
                }
                mCustomerListFollowerAdapter?.notifyDataSetChanged()
                hideFloatPanel()
                // Resetting to 1 makes showCustomerListResult replace the rows instead of
                // appending to them.
                mPageIndexAtom.set(1)
                presenter?.getCustomerList(
                    mPageIndexAtom.get(),
                    mCustomStatus,
                    mCustomSource,
                    mFollowId
                )
            }
    }

    /**
     * Same flow as the follower filter, but the tapped id goes into mCustomSource.
     */
    private fun initCustomerSourceRvList() {
        mCustomerListSourceAdapter =
            CustomerListSourceAdapter(mCustomerSourceList) { entity, position ->
                mCustomSource = entity.id
                mCustomerSourceList?.forEach {
                    it.checked = false
                    if (it.id == entity.id) {
                        it.checked = true
                    }
                }
                mCustomerListSourceAdapter?.notifyDataSetChanged()
                hideFloatPanel()
                mPageIndexAtom.set(1)
                presenter?.getCustomerList(
                    mPageIndexAtom.get(),
                    mCustomStatus,
                    mCustomSource,
                    mFollowId
                )
            }
    }

    /**
     * Same flow again for status; the other two filter values are kept, so the filters combine.
     */
    private fun initCustomerStatusRvList() {
        mCustomerListStatusAdapter =
            CustomerListStatusAdapter(mStatusList) { entity, position ->
                mCustomStatus = entity.id
                mStatusList.forEach {
                    it.checked = false
                    if (it.id == entity.id) {
                        it.checked = true
                    }
                }
                mCustomerListStatusAdapter?.notifyDataSetChanged()
                hideFloatPanel()
                mPageIndexAtom.set(1)
                presenter?.getCustomerList(
                    mPageIndexAtom.get(),
                    mCustomStatus,
                    mCustomSource,
                    mFollowId
                )
            }
    }

    /**
     * Matches the close branch of each header tab. Removing the mask listener stops a later mask
     * tap from acting on a hidden panel.
     */
    private fun hideFloatPanel() {
        bindView {
            mIsFloatFilterPanelShow = false
            llFilterFloatPanel.visibility = View.GONE
            llFilterFloatPanelMask.visibility = View.GONE
            mIsFloatFilterPanelShow = false
            llFilterFloatPanelMask.setOnClickListener(null)
        }
    }

    /**
     * All three tabs toggle one panel and one mask. Only the open branch changes which adapter the
     * shared RecyclerView shows.
     */
    private fun initListener() {
        bindView {
            llCustomerStatus.setOnClickListener {
                if (mIsFloatFilterPanelShow) {
                    llFilterFloatPanel.visibility = View.GONE
                    llFilterFloatPanelMask.visibility = View.GONE
                    mIsFloatFilterPanelShow = false
                    llFilterFloatPanelMask.setOnClickListener(null)
                } else {
                    llFilterFloatPanel.visibility = View.VISIBLE
                    llFilterFloatPanelMask.visibility = View.VISIBLE
                    mIsFloatFilterPanelShow = true
                    // A tap on the dimmed area outside the panel closes it the same way a second
                    // tab tap does.
                    llFilterFloatPanelMask.setOnClickListener {
                        llFilterFloatPanel.visibility = View.GONE
                        llFilterFloatPanelMask.visibility = View.GONE
                        mIsFloatFilterPanelShow = false
                        llFilterFloatPanelMask.setOnClickListener(null)
                    }
                    rvCustomerStatusList.adapter = mCustomerListStatusAdapter
                }
            }
            llCustomerSource.setOnClickListener {
                if (mIsFloatFilterPanelShow) {
                    llFilterFloatPanel.visibility = View.GONE
                    llFilterFloatPanelMask.visibility = View.GONE
                    mIsFloatFilterPanelShow = false
                    llFilterFloatPanelMask.setOnClickListener(null)
                } else {
                    llFilterFloatPanel.visibility = View.VISIBLE
                    llFilterFloatPanelMask.visibility = View.VISIBLE
                    mIsFloatFilterPanelShow = true
                    llFilterFloatPanelMask.setOnClickListener {
                        llFilterFloatPanel.visibility = View.GONE
                        llFilterFloatPanelMask.visibility = View.GONE
                        mIsFloatFilterPanelShow = false
                        llFilterFloatPanelMask.setOnClickListener(null)
                    }
                    // Null until the source list arrives; if that request fails, it stays null and
                    // the panel opens empty.
                    rvCustomerStatusList.adapter = mCustomerListSourceAdapter
                }
            }
            llCustomerFollower.setOnClickListener {
                if (mIsFloatFilterPanelShow) {
                    llFilterFloatPanel.visibility = View.GONE
                    llFilterFloatPanelMask.visibility = View.GONE
                    mIsFloatFilterPanelShow = false
                    llFilterFloatPanelMask.setOnClickListener(null)
                } else {
                    llFilterFloatPanel.visibility = View.VISIBLE
                    llFilterFloatPanelMask.visibility = View.VISIBLE
                    mIsFloatFilterPanelShow = true
                    llFilterFloatPanelMask.setOnClickListener {
                        llFilterFloatPanel.visibility = View.GONE
                        llFilterFloatPanelMask.visibility = View.GONE
                        mIsFloatFilterPanelShow = false
                        llFilterFloatPanelMask.setOnClickListener(null)
                    }
                    // Null until the follower list arrives, like the source adapter above.
                    rvCustomerStatusList.adapter = mCustomerListFollowerAdapter
                }
            }
        }
    }

    /**
     * Besides styling the status bar, this wires the add button and back button and then sets up
     * the content list, so all of the list setup runs from here.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.tab_selected_color)
            .statusBarDarkFont(false).init()

        bindView {
            // The add button shows only with the follower-customer write permission, but its click
            // listener is attached either way.
            if (UserPermissionHelper.hasWriteFollowerCustomerPermission()) {
                floatActionBar.visibility = View.VISIBLE
            } else {
                floatActionBar.visibility = View.GONE
            }
            floatActionBar.setOnClickListener {
                AddCustomerActivity.start(this@CustomerListActivity)
            }
            flBack.setOnClickListener {
                onBackPressed()
            }
        }
        initContentList()
    }

    private fun initContentList() {
        bindView {
            smartRefreshLayout.setOnRefreshListener {
                // A non-empty search box makes refresh repeat the search instead of reloading page
                // 1 of the filtered list.
                if (TextUtils.isEmpty(inputSearch.text.toString())) {
                    mPageIndexAtom.set(1)
                    presenter?.getCustomerList(
                        mPageIndexAtom.get(),
                        mCustomStatus,
                        mCustomSource,
                        mFollowId
                    )
                } else {
                    presenter?.getCustomerSearch(inputSearch.text.toString())
                }
            }

            // Requests the current page index without resetting it. The search branch has no
            // paging and just repeats the same search.
            smartRefreshLayout.setOnLoadMoreListener {
                if (TextUtils.isEmpty(inputSearch.text.toString())) {
                    presenter?.getCustomerList(
                        mPageIndexAtom.get(),
                        mCustomStatus,
                        mCustomSource,
                        mFollowId
                    )
                } else {
                    presenter?.getCustomerSearch(inputSearch.text.toString())
                }
            }

            // The first callback opens the detail screen for the row. The second shows a bubble
            // popup beside the given view, offering delete for that entity.
            mCustomerListAdapter = CustomerListAdapter({ dto, position ->
                CustomerDetailActivity.start(this@CustomerListActivity, dto?.id)
            }) { view, entity, position ->
                val root =
                    LayoutInflater.from(this@CustomerListActivity)
                        .inflate(R.layout.customer_del_dialog, null) as BubbleLayout
                // Measuring with UNSPECIFIED gives the bubble its natural width before it is
                // shown, which the drop-down offset below needs.
                root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val bubbleWidth = root.measuredWidth
                val popupWindow = BubblePopupHelper.create(this@CustomerListActivity, root)
                // Puts the bubble's arrow at the horizontal middle of the anchor view.
                root.setArrowPosition(view.width / 2.0f)
                root.findViewById<View>(R.id.llDelete).setOnClickListener {
                    popupWindow.dismiss()
                    // The adapter position is passed along so showDelCustomerSuccess can remove
                    // that same row.
                    presenter?.postDelCustomer(entity?.id?.toString(), position)
                }
                // An x offset of view.width - bubbleWidth lines up the right edges. For example, a
                // 300px anchor and a 120px bubble give an offset of 180.
                popupWindow.showAsDropDown(view, view.width - bubbleWidth, 0)
            }
            rvContentList.layoutManager = LinearLayoutManager(this@CustomerListActivity)
            rvContentList.adapter = mCustomerListAdapter

            // On the keyboard's search action, hides the soft keyboard and runs the query.
            // Returning false leaves the event to the editor's default handling.
            inputSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // peekDecorView can return null before the window decor exists, and in that
                    // case the keyboard is not hidden.
                    window.peekDecorView()?.let {
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    doFilterResult(inputSearch.text.toString())
                }
                false
            }

            inputSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the search box goes back to page 1 of the filtered list.
                    if (s != null && s.length == 0) {
                        mPageIndexAtom.set(1)
                        presenter?.getCustomerList(
                            mPageIndexAtom.get(),
                            mCustomStatus,
                            mCustomSource,
                            mFollowId
                        )
                    }
                }
            })
        }
    }

    /**
     * Empty text falls back to the filtered list at the current page index, without resetting it
     * to 1. Any other text runs a search.
     */
    fun doFilterResult(toString: String) {
        if (TextUtils.isEmpty(toString)) {
            presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
            return
        }
        presenter?.getCustomerSearch(toString)
    }

    /**
     * Fetches the source and follower options; their result callbacks build the two filter
     * adapters.
     */
    override fun initData() {
        presenter?.getCustomerSourceList()
        presenter?.getCustomerFollowList()
    }

    /**
     * Reloads page 1 each time the screen returns to the foreground, so changes made on the add or
     * detail screens appear.
     */
    override fun onResume() {
        super.onResume()
        mPageIndexAtom.set(1)
        presenter?.getCustomerList(mPageIndexAtom.get(), mCustomStatus, mCustomSource, mFollowId)
    }

    /**
     * Backing list for page-1 results; the same instance is cleared, refilled and passed to
     * submitList.
     */
    private val listResult = ArrayList<CustomerListEntity.ItemListDTO>()

    /**
     * Stops both refresh and load-more spinners whichever request triggered this call, then either
     * replaces the rows (page 1) or appends them.
     */
    override fun showCustomerListResult(result: CustomerListEntity?) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        // The index has not been advanced yet, so a value of 1 means this response answers a
        // first-page request.
        if (mPageIndexAtom.get() == 1) {
            listResult.clear()
            result?.item_list?.forEach {
                listResult.add(it)
            }
            mCustomerListAdapter?.submitList(listResult)
            // The empty view is decided only on page 1; an empty later page just appends nothing.
            if (result?.item_list.isNullOrEmpty()) {
                bindView {
                    incEmptyView.root.visibility = View.VISIBLE
                    smartRefreshLayout.visibility = View.GONE
                }
            } else {
                bindView {
                    incEmptyView.root.visibility = View.GONE
                    smartRefreshLayout.visibility = View.VISIBLE
                }
            }
        } else {
            var temp = ArrayList<CustomerListEntity.ItemListDTO>()
            result?.item_list?.forEach {
                temp.add(it)
            }
            mCustomerListAdapter?.notifyAppend(temp)
        }
        // Advancing only after a non-empty page keeps load-more on the same page until rows come
        // back. For example, page 1 with rows moves the index to 2, and an empty page 2 leaves it
        // at 2.
        if (!result?.item_list.isNullOrEmpty()) {
            mPageIndexAtom.incrementAndGet()
        }

    }

    /**
     * Only stops the spinners; the page index is unchanged, so the next load-more asks for the
     * same page again.
     */
    override fun showCustomerListFailure() {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Uses the presenter's list, puts a "全部" entry with id 0 at its front, checks only that entry,
     * then builds the follower adapter. A null result leaves the list null, so the adapter gets
     * null.
     */
    override fun showCustomerFollowListResult(result: ArrayList<CustomerFollowerEntity>?) {
        mCustomerFollowerList = result
        val customerFollowerEntity = CustomerFollowerEntity()
        customerFollowerEntity.id = 0
        customerFollowerEntity.user_name = "全部"
        mCustomerFollowerList?.add(0, customerFollowerEntity)
        mCustomerFollowerList?.forEachIndexed { index, customerFollowerEntity ->
            customerFollowerEntity.checked = false
            // Index 0 is checked whatever mFollowId currently holds.
            if (index == 0) {
                customerFollowerEntity.checked = true
            }
        }
        initCustomerFollowerRvList()
    }

    /**
     * Does nothing, so the follower adapter stays null and that tab's panel opens empty.
     */
    override fun showCustomerFollowListFailure() {

    }

    /**
     * Same steps as the follower list. The added "全部" entry is marked as not deletable.
     */
    override fun showCustomerSourceListResult(result: ArrayList<CustomerSourceEntity>?) {
        mCustomerSourceList = result
        val customerSourceEntity = CustomerSourceEntity()
        customerSourceEntity.id = 0
        customerSourceEntity.can_delete = false
        customerSourceEntity.source_name = "全部"
        mCustomerSourceList?.add(0, customerSourceEntity)
        mCustomerSourceList?.forEachIndexed { index, customerSourceEntity ->
            customerSourceEntity.checked = false
            if (index == 0) {
                customerSourceEntity.checked = true
            }
        }
        initCustomerSourceRvList()
    }

    override fun showCustomerSourceListFailure() {
    }

    /**
     * Opens this screen through Anko's startActivity helper, without extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity<CustomerListActivity>()
        }
    }

    /**
     * Replaces the whole list with the search hits. The page index and the empty view are left
     * unchanged.
     */
    override fun showCustomerSearchResult(entity: CustomerSearchEntity?) {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        mCustomerListAdapter?.submitList(entity?.item_list)
    }

    /**
     * Only stops the spinners; the rows shown before the search stay on screen.
     */
    override fun showCustomerSearchFailure() {
        bindView {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Removes the row at the position given when delete was chosen, and notifies the adapter so
     * only that row animates out.
     */
    override fun showDelCustomerSuccess(position: Int) {
        mCustomerListAdapter?.apply {
            currentList?.run { removeAt(position) }
            notifyItemRemoved(position)
        }
    }
}
