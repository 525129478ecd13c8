/*
 * End-to-end Robolectric tests of the customer site-log screens against the test server. Each test
 * seeds customers, logs or schedules in server.store, opens the list through the support helpers,
 * taps and types into views, and then checks both the screens and the store. Screens started for a
 * result only see that result when the test calls returnResult, so checks on a refreshed list or
 * page come after that call. Date pickers are confirmed on the date they open with, so expected
 * dates are computed from LocalDate.now().
 */
package org.obrovo.msapp.decolog

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.customer.decolog.add.CustomerLogAddActivity
import org.obrovo.msapp.modules.customer.decolog.list.CustomerDecoDateSetActivity
import org.obrovo.msapp.modules.customer.decolog.list.CustomerLogListActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.WebViewActivity
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitUntil
import org.obrovo.msapp.widget.GrideViewImageChoiceAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DecoSchedule
import server.decoLog
import java.io.File
import java.net.URL
import java.time.LocalDate

@RunWith(MsTestRunner::class)
class DecoLogTest {

    /**
     * Fetches the log's page over HTTP from the same URL the WebView is given. This checks the
     * rendered content without relying on the WebView shadow, which loads nothing.
     */
    private fun page(logId: Int) = URL(server.baseUrl + "customer/decoration_log/$logId").readText()

    /** Confirms the date picker on the date it opens with (today). */
    private fun pickToday() {
        // The date picker is a PopupWindow rather than a dialog, so it is reached through the
        // application's latest popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        popup.contentView.findViewById<View>(R.id.btn_confirm).tap()
    }

    @Test
    fun logListShowsTheScheduleAndPagesTheLogs() {
        val customer = seedCustomer()
        // The schedule began ten days ago and runs 60 days, so the header should show that begin
        // date, 60, and 10 days passed. The 21 logs that follow are dated May 1 to 21.
        server.store.decoLog.schedules[customer.id] = DecoSchedule(LocalDate.now().minusDays(10), 60)
        (1..21).forEach { seedLog(customer, "日志$it", "2024-05-%02d".format(it)) }
        val list = openLogList(customer)
        val b = list.requireViewBinding()
        assertEquals(View.GONE, b.tvSetDate.visibility)
        assertEquals(LocalDate.now().minusDays(10).toString(), b.tvDecorationDate.text.toString())
        assertEquals("60", b.tvDateNum.text.toString())
        assertEquals("10", b.tvPassedDate.text.toString())
        // The page size is 20, so only 20 of the 21 logs arrive at first, newest date first. That
        // is why row 0 holds the May 21 log.
        assertEquals(20, b.rvDataGroup.adapter!!.itemCount)
        // A row reads author, date, content, then the name of phase 1.
        assertEquals(listOf("来自 管理员", "2024-05-21", "日志21", "开工"), texts(row(b.rvDataGroup, 0)))

        // Load-more fetches page 2, which holds only the oldest log. It lands at position 20.
        b.smartRefreshLayout.autoLoadMore()
        waitUntil("page 2") { b.rvDataGroup.adapter!!.itemCount == 21 }
        assertTrue(texts(row(b.rvDataGroup, 20)).contains("日志1"))
    }

    @Test
    fun settingTheScheduleShowsItInTheHeader() {
        val customer = seedCustomer()
        val list = openLogList(customer)
        val b = list.requireViewBinding()
        // With no schedule seeded, the link for setting one is shown.
        assertEquals(View.VISIBLE, b.tvSetDate.visibility)
        b.tvSetDate.tap()
        val (request, set) = started(list, CustomerDecoDateSetActivity::class.java)
        val sb = set.requireViewBinding()
        sb.llSelectDate.tap()
        pickToday()
        sb.etDate.type("90")
        sb.tvSave.tap()
        // The screen finishes only when the save round trip has ended, and that is when the toast
        // and the store are checked.
        waitUntil("saved") { set.isFinishing }
        assertEquals("施工日期设置成功", lastToast())
        val schedule = server.store.decoLog.schedules[customer.id]!!
        // The schedule starts today, from the picker, and runs the 90 days typed in.
        assertEquals(LocalDate.now() to 90, schedule.beginDate to schedule.days)

        // Once the result is handed back, the list reloads its header. A schedule that begins
        // today gives 0 days passed.
        returnResult(list, request, set)
        waitUntil("header") { b.tvSetDate.visibility == View.GONE }
        assertEquals(LocalDate.now().toString(), b.tvDecorationDate.text.toString())
        assertEquals("90", b.tvDateNum.text.toString())
        assertEquals("0", b.tvPassedDate.text.toString())
    }

    @Test
    fun addingALogUploadsItsImageAndShowsInTheList() {
        val customer = seedCustomer()
        val list = openLogList(customer)
        val (request, add) = openAddLog(list)
        val b = add.requireViewBinding()
        b.llSelectPhase.tap()
        chooseInSheet("水电")
        b.llSelectDate.tap()
        pickToday()
        b.etEvents.type("验收水管")
        b.etLogDetail.type("水电改造完成")

        // The shared grid tile layout (choice_image_item) is bare and lays out 0 px high: tap the add tile the grid's adapter makes.
        b.gvImages.adapter.getView(0, null, b.gvImages).findViewById<View>(R.id.rlImageAdd).tap()
        chooseInSheet("相册")
        // Choosing the album option starts a content picker for a result. The test answers that
        // picker with a small local file instead of running one.
        val picker = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File(add.cacheDir, "site.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val images = b.gvImages.adapter as GrideViewImageChoiceAdapter
        // The upload counts as done once the grid's adapter has one added file.
        waitUntil("upload") { images.addedFiles.size == 1 }

        b.tvNext.tap()
        waitUntil("created") { add.isFinishing }
        assertEquals("创建施工日志成功", lastToast())
        val log = server.store.decoLog.logs.values.single()
        // Choosing the 水电 sheet row stores phase id 2. The events and the content come from the
        // two text fields, and the date from the picker.
        assertEquals(listOf(customer.id, 2, LocalDate.now().toString(), "验收水管", "水电改造完成"),
            listOf(log.customerId, log.phaseId, log.logDate, log.events, log.content))
        // The attachment's key leads to a stored file whose bytes are exactly the four bytes
        // written above.
        assertEquals(listOf(1, 2, 3, 4), server.store.files[log.files.single().key]!!.bytes.map { it.toInt() })

        returnResult(list, request, add)
        // The list shows the new log only after returnResult, so the count is polled after it.
        waitUntil("listed") { list.requireViewBinding().rvDataGroup.adapter!!.itemCount == 1 }
        assertTrue(texts(row(list.requireViewBinding().rvDataGroup, 0)).contains("水电改造完成"))
    }

    @Test
    fun viewingALogOpensItsPageAndEditingReloadsIt() {
        val customer = seedCustomer()
        val log = seedLog(customer, "铺设地砖")
        val list = openLogList(customer)
        // Tapping a row's detail area opens the log's page in WebViewActivity.
        row(list.requireViewBinding().rvDataGroup, 0).findViewById<View>(R.id.llLogDetail).tap()
        val web = started(list, WebViewActivity::class.java).second
        val url = server.baseUrl + "customer/decoration_log/${log.id}"
        val webView = web.requireViewBinding().webView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(page(log.id).contains("铺设地砖"))

        web.requireViewBinding().tvEdit.tap()
        // The page's edit button opens the add screen on the existing log.
        val (request, edit) = started(web, CustomerLogAddActivity::class.java)
        val b = edit.requireViewBinding()
        // The edit screen fills the detail field from the server in the background, so the test
        // waits for the old text.
        waitUntil("detail") { b.etLogDetail.text.toString() == "铺设地砖" }
        b.etLogDetail.type("铺设地砖，勾缝")
        b.tvNext.tap()
        waitUntil("saved") { edit.isFinishing }
        assertEquals("更新施工日志成功", lastToast())
        // The stored log object is updated in place and keeps its customer.
        assertEquals("铺设地砖，勾缝" to customer.id, log.content to log.customerId)

        // The WebView is blanked first, so lastLoadedUrl can show the log URL again only if the
        // result handler reloads the page.
        webView.loadUrl("about:blank")
        returnResult(web, request, edit)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(page(log.id).contains("铺设地砖，勾缝"))
    }

    /** Opens the share sheet of the first log. */
    private fun share(list: CustomerLogListActivity): View {
        row(list.requireViewBinding().rvDataGroup, 0).findViewById<View>(R.id.ivShare).tap()
        settle()
        return latestDialog().window!!.decorView
    }

    @Test
    fun sharingALogHandsItsLinkToQQ() {
        val customer = seedCustomer()
        val log = seedLog(customer, "油漆完工", phase = 4)
        val list = openLogList(customer)
        // Registers an activity in that package that accepts text/plain SEND intents. The share
        // intent can then resolve to it.
        shadowOf(list.packageManager).addActivityIfNotPresent(ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Share"))
        shadowOf(list.packageManager).addIntentFilterForActivity(
            ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.Share"),
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        val sheet = share(list)
        sheet.findViewById<View>(R.id.rlQQ).tap()
        val sent = shadowOf(list).nextStartedActivity
        assertEquals("com.tencent.mobileqq", sent.`package`)
        val text = sent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text holds the community-customer line, a newline and the log content, and it
        // ends with the log's page URL.
        assertTrue(text.contains("阳光花园-张三\n油漆完工"))
        assertTrue(text.endsWith(server.baseUrl + "customer/decoration_log/${log.id}"))
        // Once the intent has been sent, the share sheet is dismissed.
        assertFalse(latestDialog().isShowing)
    }

    @Test
    fun sharingWithoutWeChatSaysSoAndSendsNothing() {
        val customer = seedCustomer()
        seedLog(customer, "开工大吉")
        val list = openLogList(customer)
        // Both targets are tried in turn. With no matching client registered, each one only shows
        // the not-installed toast.
        for (target in listOf(R.id.rlWechat, R.id.rlFriend)) {
            share(list).findViewById<View>(target).tap()
            assertEquals("您还未安装微信客户端", lastToast())
        }
        // Neither tap started any activity.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun anEmptyLogTextIsRefused() {
        val customer = seedCustomer()
        val (_, add) = openAddLog(openLogList(customer))
        val b = add.requireViewBinding()
        b.tvNext.tap()
        // Validation runs in order: the phase is checked first, and only after a phase and date
        // are set is the empty detail text reported.
        assertEquals("请选择施工阶段", lastToast())
        b.llSelectPhase.tap()
        chooseInSheet("开工")
        b.llSelectDate.tap()
        pickToday()
        b.tvNext.tap()
        assertEquals("请填写施工日志详情", lastToast())
        settle()
        // After the refusal the screen stays open and nothing is written to the store.
        assertFalse(add.isFinishing)
        assertTrue(server.store.decoLog.logs.isEmpty())
    }

    @Test
    fun aListThatCannotBeLoadedShowsPlaceholders() {
        val main = login()
        // Nothing is seeded for id 999, so the schedule load and the log load both fail. The
        // header then falls back to '-' in all three fields.
        CustomerLogListActivity.start(main, 999, "无", "无")
        val list = started(main, CustomerLogListActivity::class.java).second
        val b = list.requireViewBinding()
        waitUntil("failure") { b.tvDecorationDate.text.toString() == "-" && b.smartRefreshLayout.visibility == View.GONE }
        assertEquals(listOf("-", "-", "-"), listOf(b.tvDecorationDate, b.tvDateNum, b.tvPassedDate).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.tvNoData.visibility)
    }
}
