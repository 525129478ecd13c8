/*
 * Tests the customer records screen: a timeline of customer actions, a tab of follow-up records
 * with images, the record detail, and adding a record with an image upload. Each test logs in,
 * seeds a customer and stores actions and records in server.store as items keyed by field name. It
 * then opens the screen from a host activity. The records live in a pager tab, so recordRows
 * switches to that tab and finds the resumed fragment's list before rows are read.
 */
package org.obrovo.msapp.records

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.previewlibrary.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.admin
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.databinding.CustomerRecordItemBinding
import org.obrovo.msapp.modules.customer.detail.CustomerRecordActivity
import org.obrovo.msapp.modules.customer.record.AddCustomerRecordActivity
import org.obrovo.msapp.modules.customer.recorddetail.RecordDetailActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Item

@RunWith(MsTestRunner::class)
class CustomerRecordTest {
    /**
     * Seeded anew for each test; seeded records and actions point at its id.
     */
    private lateinit var customer: Item

    @Before
    fun setUp() {
        login()
        customer = seedCustomer()
    }

    /** The records screen as the customer's detail opens it. */
    private fun openRecords(): ActivityController<CustomerRecordActivity> {
        val host = host()
        CustomerRecordActivity.start(host, customer.id)
        return nextController(host, CustomerRecordActivity::class.java)
    }

    /**
     * All text inside the pager's pages, timeline included.
     */
    private fun CustomerRecordActivity.pageTexts() = texts(requireViewBinding().vPager)

    /** Switches to the 跟进记录 tab and waits for its rows. */
    private fun CustomerRecordActivity.recordRows(count: Int): RecyclerView {
        findText(requireViewBinding().magicIndicator, "跟进记录")!!.tap()
        // Several fragments can be attached at once; the resumed CustomerRecordFragment is the tab
        // being shown.
        val list = supportFragmentManager.fragments.first { it.isResumed && it.javaClass.simpleName == "CustomerRecordFragment" }
            .requireView().findViewById<RecyclerView>(org.obrovo.msapp.R.id.rvContentList)
        waitUntil("$count records") { list.childCount == count }
        return list
    }

    /**
     * files holds file keys from seedFile. A follow_type of 0 is shown as 上门拜访 on the list, and 1
     * as 远程 on the detail.
     */
    private fun seedRecord(description: String, followType: Int, files: List<String>) {
        server.store.records.add(server.store.newItem(admin.companyId, mapOf(
            "customer_id" to customer.id, "follow_type" to followType, "description" to description, "files" to files,
            "operator" to admin.name, "operate_time" to "2024-05-01 10:00:00",
        )))
    }

    @Test
    fun recordsScreenShowsTheTimelineAndTheRecordsWithTheirImages() {
        server.store.customerActions.add(server.store.newItem(admin.companyId, mapOf(
            "customer_id" to customer.id, "action_name" to "创建客户：张三", "action_time" to "2024-05-01 09:00:00", "operator_name" to admin.name,
        )))
        seedRecord("量房", 0, listOf(seedFile("a.png"), seedFile("b.png")))
        val page = openRecords().get()
        // The timeline breaks the action name after its colon onto a new line.
        waitUntil("timeline") { page.pageTexts().contains("创建客户：\n张三") }
        assertTrue(page.pageTexts().contains("操作人：管理员"))

        val row = CustomerRecordItemBinding.bind(page.recordRows(1).getChildAt(0))
        assertEquals(listOf("上门拜访", "量房", "管理员"), listOf(row.tvSubmitTitle, row.tvSubmitContent, row.tvSubmitUser).map { it.text.toString() })
        assertEquals(2, row.dynamicFlowLayout.childCount)
        // Tapping the second image opens PreviewActivity at index 1, with the URL built from the
        // host URL and the file key.
        row.dynamicFlowLayout.getChildAt(1).tap()
        val preview = shadowOf(page).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getIntExtra(PreviewActivity.EXTRA_INDEX, -1))
        assertEquals(server.hostUrl + "files/seed/b.png", preview.getStringArrayListExtra(PreviewActivity.EXTRA_URLS)!![1])
    }

    @Test
    fun recordDetailShowsTheRecordAndPreviewsTheTappedImage() {
        seedRecord("电话沟通", 1, listOf(seedFile("a.png"), seedFile("b.png")))
        val page = openRecords().get()
        CustomerRecordItemBinding.bind(page.recordRows(1).getChildAt(0)).llRecordItem.tap()
        val detail = next(page, RecordDetailActivity::class.java)
        val binding = detail.requireViewBinding()
        // Follow type 1 is shown as 远程 on the detail.
        assertEquals("远程", binding.tvVisitType.text.toString())
        assertEquals("电话沟通", binding.tvFollowRecord.text.toString())
        // Records with files show the image area, one child per file.
        assertEquals(View.VISIBLE, binding.llImage.visibility)
        assertEquals(2, binding.dyImageChoice.childCount)
        ChoiceImageItemBinding.bind(binding.dyImageChoice.getChildAt(1)).flImageShow.tap()
        val preview = shadowOf(detail).nextStartedActivity
        assertEquals(1, preview.getIntExtra(PreviewActivity.EXTRA_INDEX, -1))
    }

    /** Opens the add screen from the records screen, picks [image] and waits for its upload. */
    private fun addScreen(page: CustomerRecordActivity): AddCustomerRecordActivity {
        // Taps the add button and builds the AddCustomerRecordActivity it started.
        page.requireViewBinding().ivAddRecord.tap()
        return next(page, AddCustomerRecordActivity::class.java)
    }

    private fun AddCustomerRecordActivity.pick(image: String) {
        // Child 0 is the add cell. Choosing the album starts a picker, which pickImage answers.
        ChoiceImageItemBinding.bind(requireViewBinding().dyImageChoice.getChildAt(0)).rlImageAdd.tap()
        tapInDialog("相册")
        pickImage(this, image)
    }

    @Test
    fun addingARecordUploadsItsImagesAndShowsOnBothPages() {
        val controller = openRecords()
        val page = controller.get()
        val add = addScreen(page)
        // Pauses the records screen while the add screen is in front, so the later resume shows
        // the new entries, as on returning from the add screen.
        controller.pause()
        val binding = add.requireViewBinding()
        binding.btnVisitRemote.performClick()
        binding.inputFollowerRecord.type("客户想看样板间")
        add.pick("photo.png")
        waitUntil("upload") { binding.dyImageChoice.childCount == 2 }
        // The upload is stored on the server under the picked file's name.
        assertEquals(listOf("photo.png"), server.store.files.values.map { it.name })
        binding.btnSubmit.tap()
        waitUntil("record added") { add.isFinishing }

        val record = server.store.records.single()
        // Choosing remote gives follow type 1, and the operator is the admin's name.
        assertEquals(listOf(customer.id, 1, "客户想看样板间", "管理员"), listOf("customer_id", "follow_type", "description", "operator").map { record[it] })
        // The record's files are exactly the uploaded file keys.
        assertEquals(server.store.files.keys.toList(), record["files"])
        // The time is sent as yyyy-MM-dd HH:mm:ss.
        assertTrue((record["operate_time"] as String).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        // Adding a record also logs one customer action built from its description.
        assertEquals("添加跟进记录：客户想看样板间", server.store.customerActions.single()["action_name"])

        controller.resume()
        waitUntil("timeline entry") { page.pageTexts().contains("添加跟进记录：\n客户想看样板间") }
        val row = CustomerRecordItemBinding.bind(page.recordRows(1).getChildAt(0))
        // On the list, follow type 1 is titled 远程拜访.
        assertEquals("远程拜访", row.tvSubmitTitle.text.toString())
        assertEquals(1, row.dynamicFlowLayout.childCount)
    }

    @Test
    fun aRefusedUploadAddsNoImage() {
        // A quota of 0 makes the server refuse every upload.
        server.store.uploadQuotaBytes = 0
        val add = addScreen(openRecords().get())
        add.pick("photo.png")
        waitForToast("图片上传失败")
        // Only the add cell remains, and no file was stored.
        assertEquals(1, add.requireViewBinding().dyImageChoice.childCount)
        assertTrue(server.store.files.isEmpty())
        assertFalse(add.isFinishing)
    }
}
