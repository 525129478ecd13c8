/*
 * Tests the customer data screens: a list grouped by date with paging and pull-to-refresh, a
 * detail screen with image previews, an editor that creates or changes items with image uploads,
 * and sharing. Each test logs in, seeds a customer and adds CustomerData records straight into
 * server.store. It then opens the list from a plain host activity, the way the customer's detail
 * would. Screens started for a result are built with nextForResult and answered with returnResult,
 * so each parent's reload on a result actually runs. Between refresh gestures, settle lets the
 * layout's animations finish.
 */
package org.obrovo.msapp.records

import android.app.Activity
import android.os.Looper
import android.view.View
import com.previewlibrary.PreviewActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.databinding.CustomerDataGroupBinding
import org.obrovo.msapp.databinding.CustomerDataItemBinding
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.customer.data.CustomerDataDetailActivity
import org.obrovo.msapp.modules.customer.data.CustomerDataEditActivity
import org.obrovo.msapp.modules.customer.data.CustomerDataListActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.obrovo.msapp.widget.ShareDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.CustomerData
import server.Item
import server.customerData
import java.time.Duration

@RunWith(MsTestRunner::class)
class CustomerDataTest {
    /**
     * Seeded anew for each test; every item seedData stores belongs to it.
     */
    private lateinit var customer: Item

    @Before
    fun setUp() {
        login()
        customer = seedCustomer()
    }

    /**
     * Stores an item for the test customer. Its description is its name followed by 说明, its
     * creator is the admin, and each file name gets a stored file kept as a triple of id, file
     * name and file key.
     */
    private fun seedData(name: String, time: String, vararg files: String) = CustomerData(
        server.store.newId(), customer.id, name, "$name 说明", admin.name, time,
        files.map { Triple(server.store.newId(), it, seedFile(it)) }.toMutableList(),
    ).also { server.store.customerData.add(it) }

    /** The data list as the customer's detail opens it, loaded. */
    private fun openList(): CustomerDataListActivity {
        val host = host()
        CustomerDataListActivity.start(host, customer.id, "张三", "阳光小区")
        val list = nextController(host, CustomerDataListActivity::class.java).get()
        // Waits for both adapter items and a laid-out group row, since firstItem reads the first
        // child view.
        waitUntil("list") { list.mCustomerListAdapter!!.itemCount > 0 && list.requireViewBinding().rvDataGroup.childCount > 0 }
        return list
    }

    /**
     * Each date group as its date paired with the names of its items, in the order shown.
     */
    private fun CustomerDataListActivity.groups() = mCustomerListAdapter!!.dataList!!.map { g -> g.create_date to g.dataItemVOS.map { it.name } }

    /**
     * Binds the first item row inside the first date group.
     */
    private fun CustomerDataListActivity.firstItem() = CustomerDataItemBinding.bind(
        CustomerDataGroupBinding.bind(requireViewBinding().rvDataGroup.getChildAt(0)).rlDataItemList.getChildAt(0))

    /** Lets the refresh layout's animations run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The activity [from] started for a result, created and resumed, with the request's intent. */
    private fun <T : Activity> nextForResult(from: Activity, type: Class<T>): Pair<ActivityController<T>, android.content.Intent> {
        // Consumes the recorded start, so the next call sees the following one.
        val started = shadowOf(from).nextStartedActivityForResult ?: error("no activity started")
        assertEquals(type.name, started.intent.component!!.className)
        return Robolectric.buildActivity(type, started.intent).setup() to started.intent
    }

    /** Finishes [child] and hands its result to [parent], as the platform does. */
    private fun returnResult(parent: Activity, request: android.content.Intent, child: Activity) {
        assertTrue(child.isFinishing)
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    @Test
    fun listGroupsByDateRefreshesPagesAndOpensItemsAndTheEditor() {
        // Seeds 21 items: one on 2024-05-01 and twenty on 2024-05-02.
        seedData("旧资料", "2024-05-01 09:00", "a.png")
        repeat(20) { seedData("资料$it", "2024-05-02 10:00") }
        val list = openList()
        // The first page holds only the twenty items of 2024-05-02, the last seeded first, so the
        // older item waits for page 2.
        assertEquals(listOf("2024-05-02" to (19 downTo 0).map { "资料$it" }), list.groups())
        // Each row shows the date, the name, the description and the creator line.
        assertTrue(texts(list.requireViewBinding().rvDataGroup).containsAll(listOf("2024-05-02", "资料19", "资料19 说明", "来自 管理员")))

        // Loading more appends page 2 as a second date group.
        list.requireViewBinding().smartRefreshLayout.autoLoadMore()
        settle()
        waitUntil("page 2") { list.groups().size == 2 }
        assertEquals("2024-05-01" to listOf("旧资料"), list.groups()[1])
        // Lets the load-more animation end before the refresh gesture starts.
        settle()

        // Refreshing reloads from page 1. The new item's date group comes first and the page 2
        // group drops out, leaving two groups.
        seedData("新资料", "2024-05-03 08:00")
        list.requireViewBinding().smartRefreshLayout.autoRefresh()
        settle()
        waitUntil("refreshed") { list.groups().first().first == "2024-05-03" }
        assertEquals(listOf("2024-05-03", "2024-05-02"), list.groups().map { it.first })

        // Tapping the first row opens the detail for a result, showing the tapped item.
        list.firstItem().llDataItem.tap()
        assertEquals("新资料", (nextForResult(list, CustomerDataDetailActivity::class.java).first.get().dataItem!!.name))
        // The floating button opens the editor for a result.
        list.requireViewBinding().floatActionBar.tap()
        nextForResult(list, CustomerDataEditActivity::class.java)
    }

    @Test
    fun detailShowsTheImagesAndTheEditMadeInTheEditor() {
        val item = seedData("客厅", "2024-05-02 10:00", "a.png", "b.png")
        val list = openList()
        list.firstItem().llDataItem.tap()
        val (detailController, detailRequest) = nextForResult(list, CustomerDataDetailActivity::class.java)
        val detail = detailController.get()
        val binding = detail.requireViewBinding()
        // The grid's children appear only after layout passes, hence waitShown.
        waitShown("images") { binding.gvImages.childCount == 2 }
        assertEquals(listOf("客厅", "客厅 说明"), listOf(binding.tvDataTitle, binding.tvDataDescription).map { it.text.toString() })
        // Tapping the second image opens the preview at index 1. Each URL is the host URL plus the
        // file key.
        ChoiceImageItemBinding.bind(binding.gvImages.getChildAt(1)).flImageShow.tap()
        val preview = shadowOf(detail).nextStartedActivity
        assertEquals(1, preview.getIntExtra(PreviewActivity.EXTRA_INDEX, -1))
        assertEquals(server.hostUrl + "files/seed/b.png", preview.getStringArrayListExtra(PreviewActivity.EXTRA_URLS)!![1])

        binding.tvEdit.tap()
        val (editorController, editorRequest) = nextForResult(detail, CustomerDataEditActivity::class.java)
        val editor = editorController.get()
        val edit = editor.requireViewBinding()
        assertEquals("客厅", edit.inputDataTitle.text.toString())
        edit.inputDataTitle.type("客厅（改）")
        // The editor shows the add cell at index 0 followed by the two images, so three children.
        waitShown("editor images") { edit.gvImages.childCount == 3 }
        // Removing child 1 deletes a.png once the confirm dialog is accepted. Adding new.png then
        // brings the grid back to three children.
        ChoiceImageItemBinding.bind(edit.gvImages.getChildAt(1)).ivImageDel.tap()
        waitUntil("confirm") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).tap()
        ChoiceImageItemBinding.bind(edit.gvImages.getChildAt(0)).rlImageAdd.tap()
        tapInDialog("相册")
        pickImage(editor, "new.png")
        waitShown("upload") { edit.gvImages.childCount == 3 }
        edit.btnSubmit.tap()
        // Submitting saves the new title and the files b.png and new.png on the server.
        waitForToast("资料更新成功")

        assertEquals("客厅（改）", item.name)
        assertEquals(listOf("b.png", "new.png"), item.files.map { it.second })
        // Returning the editor's result makes the detail reload with the new title and two images.
        returnResult(detail, editorRequest, editor)
        waitUntil("detail reloaded") { binding.tvDataTitle.text.toString() == "客厅（改）" }
        assertEquals(2, binding.gvImages.adapter.count)
        // Going back returns the detail's result, and the list reloads with the changed name.
        detail.onBackPressed()
        returnResult(list, detailRequest, detail)
        waitUntil("list reloaded") { list.groups().single().second == listOf("客厅（改）") }
    }

    @Test
    fun addingAnItemUploadsItsImageAndListsIt() {
        seedData("客厅", "2024-05-02 10:00")
        val list = openList()
        list.requireViewBinding().floatActionBar.tap()
        val (editorController, request) = nextForResult(list, CustomerDataEditActivity::class.java)
        val editor = editorController.get()
        val edit = editor.requireViewBinding()
        edit.inputDataTitle.type("主卧")
        edit.inputDataDescription.type("主卧吊顶")
        // The counter shows the description's length out of 500; 主卧吊顶 is four characters.
        assertEquals("4/500", edit.editorCount.text.toString())
        ChoiceImageItemBinding.bind(edit.gvImages.getChildAt(0)).rlImageAdd.tap()
        tapInDialog("相册")
        pickImage(editor, "bed.png")
        // After the upload the grid holds the add cell and one image.
        waitShown("upload") { edit.gvImages.childCount == 2 }
        edit.btnSubmit.tap()
        waitForToast("资料创建成功")

        // A created item is appended to the store, so it is the last one.
        val added = server.store.customerData.last()
        assertEquals(listOf("主卧", "主卧吊顶", "管理员"), listOf(added.name, added.description, added.creatorName))
        assertEquals(listOf("bed.png"), added.files.map { it.second })
        returnResult(list, request, editor)
        waitUntil("listed") { list.groups().first().second.first() == "主卧" }
    }

    @Test
    fun editorRefusesAnItemWithoutImagesOrWithTooLongADescription() {
        seedData("客厅", "2024-05-02 10:00")
        val list = openList()
        list.requireViewBinding().floatActionBar.tap()
        val edit = nextForResult(list, CustomerDataEditActivity::class.java).first.get().requireViewBinding()
        edit.inputDataTitle.type("主卧")
        edit.btnSubmit.tap()
        // Without an image the submit is refused and nothing is sent.
        assertEquals("请先上传资料图片...", lastToast())
        edit.inputDataDescription.type("字".repeat(500))
        edit.btnSubmit.tap()
        // With still no image, the length message appears. So the length check runs first, and 500
        // characters already fail it.
        assertEquals("输入的最大字数不能超过500...", lastToast())
        // Only the seeded item exists, so neither submit created anything.
        assertEquals(1, server.store.customerData.size)
    }

    @Test
    fun shareOffersTheItemsLinkAndSharesNothingWithoutWeChat() {
        val item = seedData("客厅", "2024-05-02 10:00", "a.png")
        val list = openList()
        // The share needs the company's info, which the list asks for as it opens.
        waitUntil("share dialog") {
            // The tap is repeated on each poll because a tap made before the company's info
            // arrives opens no dialog.
            list.firstItem().ivShare.tap()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        // The ShareDialog is two parents above the WeChat row.
        val share = dialog.findViewById<View>(R.id.rlWechat).parent.parent as ShareDialog
        // The link is the base URL plus the item's id. The title is built from the community and
        // customer name passed to start.
        assertEquals(server.baseUrl + "customer/data/${item.id}", share.url)
        assertEquals("【装修资料】-阳光小区-张三", share.title)
        // With no WeChat client installed, tapping shows a toast and closes the dialog.
        dialog.findViewById<View>(R.id.rlWechat).tap()
        waitForToast("您还未安装微信客户端")
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aFailedListRequestEndsTheRefreshAndTheLoadMore() {
        seedData("客厅", "2024-05-02 10:00")
        val list = openList()
        val refresh = list.requireViewBinding().smartRefreshLayout
        // Emptying the store's customers makes the list requests fail.
        server.store.customers.clear()
        refresh.autoRefresh()
        settle()
        // Even on failure the refresh must return to RefreshState.None.
        waitUntil("refresh ended") { refresh.state == RefreshState.None }
        settle()
        refresh.autoLoadMore()
        settle()
        waitUntil("load-more ended") { refresh.state == RefreshState.None }
        // Both failed requests leave the loaded group in place.
        assertEquals(1, list.groups().size)
    }
}
