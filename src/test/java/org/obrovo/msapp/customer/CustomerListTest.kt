/*
 * Checks the customers tab on the main screen: paging, pull-to-refresh, the status, follower and
 * source filters, search, and what a user without permissions sees. Each test seeds the store,
 * opens the main screen and works the tab's binding directly. Every filter or search change sends
 * a new request, so each test waits on the adapter count or on the names shown. Names are read
 * with names(), which lays the list out so every row is bound.
 */
package org.obrovo.msapp.customer

import android.view.View
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.admin
import org.obrovo.msapp.modules.customer.detail.CustomerDetailActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.type
import org.obrovo.msapp.waitUntil
import server.putBoardCustomer

@RunWith(MsTestRunner::class)
class CustomerListTest {

    @Test
    fun listPagesRefreshesAndOpensADetail() {
        (1..25).forEach { customer("客户$it", "139000000%02d".format(it)) }
        val (main, tab) = mainScreen()
        val b = tab.requireViewModel()
        waitUntil("first page") { b.rvContentList.adapter!!.itemCount == 20 }
        // Newest first: the customer seeded last heads the list.
        assertEquals("客户25", names(b.rvContentList).first())
        // A cleared search shows page 1, once.
        b.inputSearch.type("客户")
        b.inputSearch.type("")
        // 1100 ms covers the delay before typed text is searched; a count of 20 rather than 40
        // shows that page 1 was not appended twice.
        settle(1100)
        assertEquals(20, b.rvContentList.adapter!!.itemCount)
        assertEquals("客户25", names(b.rvContentList).first())

        // Loading more brings the remaining 5, with the oldest customer last.
        b.smartRefreshLayout.autoLoadMore()
        settle()
        waitUntil("second page") { b.rvContentList.adapter!!.itemCount == 25 }
        assertEquals("客户1", names(b.rvContentList).last())

        // A customer added after paging; a refresh must put it first and drop the list back to a
        // single page of 20.
        customer("新客户", "13900000099")
        settle()
        b.smartRefreshLayout.autoRefresh()
        settle()
        waitUntil("refreshed") { names(b.rvContentList).firstOrNull() == "新客户" }
        assertEquals(20, b.rvContentList.adapter!!.itemCount)

        // Tapping a row opens the detail of that customer.
        b.rvContentList.tapText("客户7")
        val detail = started(main.get(), CustomerDetailActivity::class.java).get()
        waitUntil("detail") { detail.requireViewBinding().tvCustomerName.text == "客户7" }
    }

    @Test
    fun filtersByStatusAndByFollower() {
        // One customer is followed by a colleague, so the follower filter narrows two customers of
        // the same status to one.
        val li = colleague("李设计", "13700000001")
        customer("意向甲", "13900000001")
        customer("量房乙", "13900000002", statusId = 3, followerId = li.id)
        customer("量房丙", "13900000003", statusId = 3)
        val (_, tab) = mainScreen()
        val b = tab.requireViewModel()
        waitUntil("all") { b.rvContentList.adapter!!.itemCount == 3 }

        // The header click opens the shared float panel; picking a row closes it and sets the
        // header text.
        b.llCustomerStatus.performClick()
        assertEquals(View.VISIBLE, b.llFilterFloatPanel.visibility)
        b.rvCustomerStatusList.tapText("量房")
        waitUntil("status filter") { names(b.rvContentList) == listOf("量房丙", "量房乙") }
        assertEquals("量房", b.tvFilterStatus.text)
        assertEquals(View.GONE, b.llFilterFloatPanel.visibility)

        b.llCustomerFollower.performClick()
        // The follower choices reuse rvCustomerStatusList, and the follower filter combines with
        // the status filter already set.
        b.rvCustomerStatusList.tapText("李设计")
        waitUntil("status and follower") { names(b.rvContentList) == listOf("量房乙") }
        assertEquals("李设计", b.tvFilterFollower.text)

        b.llCustomerStatus.performClick()
        // No customer has this status, so the empty view replaces the refresh layout.
        b.rvCustomerStatusList.tapText("签合同")
        waitUntil("empty view") { b.incEmptyView.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.smartRefreshLayout.visibility)

        // Setting both filters back to the all option restores every row and the status header's
        // default text.
        b.llCustomerStatus.performClick()
        b.rvCustomerStatusList.tapText("全部")
        settle()
        b.llCustomerFollower.performClick()
        b.rvCustomerStatusList.tapText("全部")
        waitUntil("all again") { b.rvContentList.adapter!!.itemCount == 3 && b.smartRefreshLayout.visibility == View.VISIBLE }
        assertEquals("客户状态", b.tvFilterStatus.text)
    }

    @Test
    fun filtersBySourceAndListsSeededCustomers() {
        // Each customer is seeded with its own source name, which then appears as a choice in the
        // source filter.
        server.putBoardCustomer(admin.companyId, "抖音甲", "抖音")
        server.putBoardCustomer(admin.companyId, "小红书乙", "小红书")
        val (_, tab) = mainScreen()
        val b = tab.requireViewModel()
        waitUntil("all") { b.rvContentList.adapter!!.itemCount == 2 }

        b.llCustomerSource.performClick()
        b.rvCustomerStatusList.tapText("小红书")
        waitUntil("source filter") { names(b.rvContentList) == listOf("小红书乙") }
        b.llCustomerSource.performClick()
        b.rvCustomerStatusList.tapText("全部")
        waitUntil("all again") { b.rvContentList.adapter!!.itemCount == 2 }
    }

    @Test
    fun searchesAsTypedAndOnTheSearchKey() {
        customer("王小明", "13900000001")
        customer("王大力", "13900000002")
        customer("赵六", "13911112222")
        val (_, tab) = mainScreen()
        val b = tab.requireViewModel()
        waitUntil("all") { b.rvContentList.adapter!!.itemCount == 3 }

        // Typed text is searched after a delay, which settle(1100) covers, and matches on the
        // name.
        b.inputSearch.type("王")
        settle(1100)
        waitUntil("typed search") { names(b.rvContentList).toSet() == setOf("王小明", "王大力") }

        // The search key sends at once, and part of a phone matches its customer.
        b.inputSearch.type("1111222")
        b.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("search key") { names(b.rvContentList) == listOf("赵六") }

        // A search with no match shows the empty view.
        b.inputSearch.type("不存在")
        b.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("no match") { b.incEmptyView.root.visibility == View.VISIBLE }

        // Clearing the text restores the full list without the search key.
        b.inputSearch.type("")
        waitUntil("cleared") { b.rvContentList.adapter!!.itemCount == 3 && b.smartRefreshLayout.visibility == View.VISIBLE }
    }

    @Test
    fun withoutPermissionsOnlyFollowedCustomersShowAndNoAddButton() {
        val other = colleague("李设计", "13700000001")
        // Without both permissions the list keeps only the customers the admin follows; here that
        // is the one seeded without a followerId.
        admin.permissions.remove(UserPermissionHelper.PERMISSION_READ_ALL_CUSTOMER)
        admin.permissions.remove(UserPermissionHelper.PERMISSION_WRITE_FOLLOWER_CUSTOMER)
        customer("我的客户", "13900000001")
        customer("别人的客户", "13900000002", followerId = other.id)
        val (_, tab) = mainScreen()
        val b = tab.requireViewModel()
        waitUntil("list") { b.rvContentList.adapter!!.itemCount > 0 }
        settle()
        assertEquals(listOf("我的客户"), names(b.rvContentList))
        // The add button is hidden as well.
        assertEquals(View.GONE, b.floatActionBar.visibility)
    }
}
