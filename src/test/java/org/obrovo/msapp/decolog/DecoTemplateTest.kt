/*
 * Tests of the log-template screens, all reached from the log add screen's template link. They
 * cover picking a template into a log, viewing and editing one, adding and deleting through the
 * manage list, and refusing a template without a title. Templates are seeded directly into the
 * server's template map for the admin's company, and openTemplates runs the whole login-to-picker
 * path once per test. As with the log tests, the picker's choice reaches the add screen only after
 * returnResult hands it back.
 */
package org.obrovo.msapp.decolog

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.customer.decolog.add.CustomerLogAddActivity
import org.obrovo.msapp.modules.customer.decolog.template.CustomerLogTemplateAddActivity
import org.obrovo.msapp.modules.customer.decolog.template.CustomerLogTemplateListActivity
import org.obrovo.msapp.modules.customer.decolog.template.CustomerTemplateDetailActivity
import org.obrovo.msapp.modules.customer.decolog.template.CustomerTemplateManageListActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import server.DecoTemplate
import server.decoLog

@RunWith(MsTestRunner::class)
class DecoTemplateTest {

    /**
     * Stores the template under its own id and returns that same object, so tests can compare its
     * fields after an edit changes them in place.
     */
    private fun seedTemplate(title: String, content: String) =
        DecoTemplate(server.store.newId(), admin.companyId, title, content).also { server.store.decoLog.templates[it.id] = it }

    /**
     * Keeps the add screen and the intent it used to open the picker, so returnResult can later
     * pass the picker's answer back to it.
     */
    private class Opened(val add: CustomerLogAddActivity, val request: Intent, val templates: CustomerLogTemplateListActivity)

    /** Logs in, opens a customer's logs, the add screen, and from it the template picker. */
    private fun openTemplates(): Opened {
        val (_, add) = openAddLog(openLogList(seedCustomer()))
        add.requireViewBinding().tvSelTemplate.tap()
        val (request, templates) = started(add, CustomerLogTemplateListActivity::class.java)
        /**
         * templateList becomes non-null once the picker's load has been answered, and settling
         * then lets the rows lay out.
         */
        waitUntil("templates") { templates.templateList != null }
        settle()
        return Opened(add, request, templates)
    }

    @Test
    fun pickingATemplateFillsTheLogText() {
        seedTemplate("开工模板", "今日开工")
        val picked = seedTemplate("水电模板", "水管打压合格")
        val opened = openTemplates()
        val b = opened.templates.requireViewBinding()
        assertEquals(2, b.rvDataGroup.adapter!!.itemCount)
        // The test relies on seeding order placing the second template at position 1. Selecting it
        // switches the save button to the confirm label.
        row(b.rvDataGroup, 1).findViewById<View>(R.id.ivSelected).tap()
        assertEquals("确定", b.tvSave.text.toString())
        b.tvSave.tap()
        // Confirming finishes the picker at once, with no server round trip, so nothing is waited
        // for.
        assertTrue(opened.templates.isFinishing)

        returnResult(opened.add, opened.request, opened.templates)
        val add = opened.add.requireViewBinding()
        assertEquals(picked.content, add.etLogDetail.text.toString())
        assertEquals(picked.title, add.tvSelectTemplateTitle.text.toString())
        assertEquals(View.VISIBLE, add.llTemplateTitle.visibility)
    }

    @Test
    fun viewingAndEditingATemplate() {
        val template = seedTemplate("油漆模板", "墙面刷漆两遍")
        val templates = openTemplates().templates
        row(templates.requireViewBinding().rvDataGroup, 0).findViewById<View>(R.id.tvTemplateContent).tap()
        val detail = started(templates, CustomerTemplateDetailActivity::class.java).second
        assertTrue(texts(detail.requireViewBinding().root).containsAll(listOf("油漆模板", "墙面刷漆两遍")))

        detail.requireViewBinding().tvEditTemplate.tap()
        val edit = started(detail, CustomerLogTemplateAddActivity::class.java).second
        val b = edit.requireViewBinding()
        // The counter reads 4/20 because the loaded title has four characters.
        assertEquals("油漆模板" to "4/20", b.inputTemplateTitle.text.toString() to b.tvTitleWords.text.toString())
        b.inputTemplateTitle.type("油漆验收模板")
        b.tvNext.tap()
        waitUntil("saved") { edit.isFinishing }
        assertEquals("施工日志模板更新成功", lastToast())
        // The edit changes only the title. The same stored object now carries the new title and
        // its old content.
        assertEquals("油漆验收模板" to "墙面刷漆两遍", template.title to template.content)
    }

    @Test
    fun addingAndDeletingTemplatesInTheManageList() {
        val old = seedTemplate("旧模板", "不再使用")
        val templates = openTemplates().templates
        templates.requireViewBinding().tvManage.tap()
        val manage = started(templates, CustomerTemplateManageListActivity::class.java).second
        waitUntil("manage list") { manage.templateList != null }
        val b = manage.requireViewBinding()

        b.ivAddTemplate.tap()
        val add = started(manage, CustomerLogTemplateAddActivity::class.java).second
        add.requireViewBinding().inputTemplateTitle.type("竣工模板")
        add.requireViewBinding().inputTemplateContent.type("全屋保洁，交付钥匙")
        add.requireViewBinding().tvNext.tap()
        waitUntil("created") { add.isFinishing }
        assertEquals("施工日志模板创建成功", lastToast())

        // Deleting asks for confirmation in a dialog, and the row is removed only after its button
        // is tapped.
        row(b.rvDataGroup, 0).findViewById<View>(R.id.ivDelete).tap()
        settle()
        findText(latestDialog().window!!.decorView, "确定")!!.tap()
        waitForToast("模板删除成功")
        assertEquals(0, b.rvDataGroup.adapter!!.itemCount)
        val left = server.store.decoLog.templates.values.single()
        // The list ends empty while the store keeps one template that is not the old object, so
        // the row deleted was the old template and the added one survives.
        assertFalse(left === old)
        assertEquals("竣工模板" to "全屋保洁，交付钥匙", left.title to left.content)
    }

    @Test
    fun anEmptyTemplateTitleIsRefused() {
        val templates = openTemplates().templates
        // No templates yet: the picker offers to add one.
        templates.requireViewBinding().llTips.tap()
        val add = started(templates, CustomerLogTemplateAddActivity::class.java).second
        add.requireViewBinding().inputTemplateContent.type("只有内容")
        // With content but no title, the save fails. The screen stays open and nothing is stored.
        add.requireViewBinding().tvNext.tap()
        waitForToast("施工日志模板创建失败")
        assertFalse(add.isFinishing)
        assertTrue(server.store.decoLog.templates.isEmpty())
    }
}
