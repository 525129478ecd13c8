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

class CustomerTemplateManageListActivity :
    BaseActivity<CustomerTemplateManageListBinding>(),
    CustomerLogTemplateListContact.ICustomerLogTemplateView {

    @InjectPresenter
    var presenter: CustomerLogTemplateListPresenter? = null
        private set

    var templateList: ArrayList<CustomerDecoTemplateListEntity>? = null
    var templateListAdapter: CustomerLogTemplateListAdapter? = null

    // Position of the template awaiting deletion, -1 when none
    var deletedId: Int = -1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(context.intentFor<CustomerTemplateManageListActivity>())
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets templates added or edited in other screens appear when
        // the user returns here.
        presenter?.getTemplateList()
    }

    override fun initParams() {
        templateListAdapter = CustomerLogTemplateListAdapter(1, {
            CustomerTemplateDetailActivity.start(this, it)
        }, { position,
             customerDecoTemplateListEntity ->
            XPopup.Builder(context).asConfirm(
                "确定删除模板？",
                "模板删除后将不可恢复，是否删除"
            ) {
                // The list position is kept separately from the template id, because the success
                // callback receives neither and must know which local row to drop.
                deletedId = position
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
        if (lst!!.size > 0) {
            templateListAdapter?.setTemplateList(lst)
            bindView {
                this.smartRefreshLayout.visibility = View.VISIBLE
                this.ivNoData.visibility = View.GONE
                this.llTips.visibility = View.GONE
                rvDataGroup.adapter = templateListAdapter

            }
        } else {
            // An empty result hides the list and shows the no-data image and tips instead.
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
        // This removes the row locally by the position saved at confirmation instead of
        // refetching, so it must run before deletedId is reset.
        templateList?.removeAt(deletedId)
        templateListAdapter?.setTemplateList(templateList!!)
        templateListAdapter?.notifyDataSetChanged()
        // Resetting to -1 marks that no deletion is pending.
        deletedId = -1
    }

    override fun deleteTemplateFailed() {
        ToastUtils.show("模板删除失败")
    }
}
