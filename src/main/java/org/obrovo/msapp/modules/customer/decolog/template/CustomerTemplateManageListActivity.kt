/*
 * Shows the customer's decoration-log templates and lets the user open, add or delete them, with
 * the list kept in step with the presenter's results. onResume asks the presenter for the list
 * each time the screen comes back, so templates added on another screen appear.
 * getTemplateListSuccess stores the list and switches between the recycler and the empty-state
 * views. A delete goes through a confirm popup that queues the entry before calling the presenter.
 * The success and failure callbacks each take one entry off that queue, oldest first, so each
 * outcome is paired with the earliest confirmed template still waiting.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerTemplateManageListBinding
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor
import java.util.ArrayDeque

class CustomerTemplateManageListActivity :
    BaseActivity<CustomerTemplateManageListBinding>(),
    CustomerLogTemplateListContact.ICustomerLogTemplateView {

    /**
     * The field starts null and every call on it goes through ?., so nothing is sent before a
     * presenter is set; the private setter stops other classes from replacing it.
     */
    @InjectPresenter
    var presenter: CustomerLogTemplateListPresenter? = null
        private set

    var templateList: ArrayList<CustomerDecoTemplateListEntity>? = null
    var templateListAdapter: CustomerLogTemplateListAdapter? = null

    // Templates whose delete requests are still running, oldest first
    private val pendingDeletes = ArrayDeque<CustomerDecoTemplateListEntity>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(context.intentFor<CustomerTemplateManageListActivity>())
        }
    }


    override fun onResume() {
        super.onResume()
        presenter?.getTemplateList()
    }

    override fun initParams() {
        // The first lambda opens the detail screen for a tapped template; the second gets a
        // position it does not use and asks for confirmation before any delete request is sent.
        templateListAdapter = CustomerLogTemplateListAdapter(CustomerLogTemplateListAdapter.ADAPTER_MANAGE_LIST, {
            CustomerTemplateDetailActivity.start(this, it)
        }, { position,
             customerDecoTemplateListEntity ->
            XPopup.Builder(context).asConfirm(
                "确定删除模板？",
                "模板删除后将不可恢复，是否删除"
            ) {
                // The template is queued, because the success callback receives no id and must know
                // which local row to drop.
                pendingDeletes.addLast(customerDecoTemplateListEntity)
                presenter?.deleteTemplate(customerDecoTemplateListEntity.id)
            }.show()
        })
    }

    override fun initData() {

    }

    override fun initViews() {
        bindView {
            rvDataGroup.adapter = templateListAdapter
            ivAddTemplate.setOnClickListener {
                CustomerLogTemplateAddActivity.start(
                    this@CustomerTemplateManageListActivity,
                    CustomerLogTemplateAddActivity.OPERATE_TYPE_ADD,
                    null
                )
            }
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun getTemplateListSuccess(lst: java.util.ArrayList<CustomerDecoTemplateListEntity>?) {
        templateList = lst
        // An empty list hides the refresh layout and shows the no-data image and tips instead.
        if (lst!!.size > 0) {
            templateListAdapter?.setTemplateList(lst)
            bindView {
                this.smartRefreshLayout.visibility = View.VISIBLE
                this.ivNoData.visibility = View.GONE
                this.llTips.visibility = View.GONE
                rvDataGroup.adapter = templateListAdapter

            }
        } else {
            this@CustomerTemplateManageListActivity.bindView {
                this.smartRefreshLayout.visibility = View.GONE
                this.ivNoData.visibility = View.VISIBLE
                this.llTips.visibility = View.VISIBLE
            }
        }
    }

    override fun getTemplateListFailed() {
        ToastUtils.show("获取模板列表失败")
    }

    override fun deleteTemplateSuccess() {
        ToastUtils.show("模板删除成功")
        // This removes the row locally by the id of the template confirmed for deletion instead of
        // refetching, so it stays correct if the list was reloaded meanwhile.
        val deleted = pendingDeletes.pollFirst()
        if (deleted != null) {
            templateList?.removeAll { it.id == deleted.id }
        }
        // The adapter gets the same list, now changed in place, and is told to redraw every row,
        // because the removed row's position is not tracked here.
        templateListAdapter?.setTemplateList(templateList!!)
        templateListAdapter?.notifyDataSetChanged()
    }

    override fun deleteTemplateFailed() {
        // A failed delete still drops the oldest queued entry, so the next outcome lines up with
        // the next request, while the row stays in the list.
        pendingDeletes.pollFirst()
        ToastUtils.show("模板删除失败")
    }
}
