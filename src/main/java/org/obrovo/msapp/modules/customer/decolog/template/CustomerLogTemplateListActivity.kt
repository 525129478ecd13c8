/*
 * Shows the log templates fetched by the presenter and lets the user pick one to return to the
 * calling activity through setResult. The list is reloaded on every onResume, which also clears
 * the selection, so changes made in the add, detail or manage screens show up on return. The
 * adapter's selection callback keeps a single selected entry. It clears the previous item's
 * isSelected flag, stores the new position and template, and restyles the save button.
 * getTemplateListSuccess switches between the list and an empty state.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.CustomerDecorationTemplateListBinding
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable

class CustomerLogTemplateListActivity : BaseActivity<CustomerDecorationTemplateListBinding>(), CustomerLogTemplateListContact.ICustomerLogTemplateView {

    /**
     * Marked for injection with a private setter; it is nullable, so every call goes through safe
     * access.
     */
    @InjectPresenter
    var presenter: CustomerLogTemplateListPresenter? = null
        private set

    var templateListAdapter: CustomerLogTemplateListAdapter? = null
    var templateList: ArrayList<CustomerDecoTemplateListEntity>? = null
    var selectedTemplate: CustomerDecoTemplateListEntity? = null
    /**
     * Index into templateList of the selected entry, or -1 when nothing is selected.
     */
    var selectPosition = -1

    companion object {
        @JvmStatic
        fun start(context: AppCompatActivity, requestCode: Int) {
            // Started for a result, so the caller receives the chosen template in the result
            // Intent.
            context.startActivityForResult(AnkoInternals.createIntent(context, CustomerLogTemplateListActivity::class.java, emptyArray()), requestCode)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.getTemplateList()
        // Reset because the list is being reloaded and the old index may not match the new data.
        selectPosition = -1
        selectedTemplate = null
    }

    @SuppressLint("CheckResult")
    override fun initParams() {

        // The first callback opens the detail screen for the tapped template; the second handles
        // selection with position pos and template it.
        templateListAdapter = CustomerLogTemplateListAdapter(CustomerLogTemplateListAdapter.ADAPTER_SELECT_LIST, {
            CustomerTemplateDetailActivity.start(this, it)
        }, { pos, it ->
            if (selectPosition != -1) {
                templateList?.get(selectPosition)?.isSelected = false
            }
            selectPosition = pos.toInt()
            selectedTemplate = it
            bindView {
                tvSave.text = "确定"
                tvSave.setBackgroundColor(Color.parseColor("#FF3C6EF0"))
                tvSave.setTextColor(Color.parseColor("#ffffffff"))
            }

            templateList?.get(pos.toInt())?.isSelected = true
            templateListAdapter?.notifyDataSetChanged()
        })
    }

    @SuppressLint("CheckResult")
    override fun initViews() {

        bindView {

            ivBlackBack.setOnClickListener {
                onBackPressed()
            }

            llTips.setOnClickListener {
                // Null template because this opens the add screen for a new one.
                CustomerLogTemplateAddActivity.start(this@CustomerLogTemplateListActivity, CustomerLogTemplateAddActivity.OPERATE_TYPE_ADD, null)
            }

            tvManage.setOnClickListener {
                CustomerTemplateManageListActivity.start(this@CustomerLogTemplateListActivity)
            }

            tvSave.setOnClickListener {
                // selectedTemplate stays null until an item is tapped, and again after each
                // onResume.
                if (selectedTemplate == null) {
                    ToastUtils.show("请选择一个模板")
                } else {
                    val intent = Intent()
                    // The entity is cast to Serializable so it fits in the Intent; the caller
                    // reads it under the "template" key.
                    intent.putExtra("template", selectedTemplate as Serializable?)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun getTemplateListSuccess(lst: ArrayList<CustomerDecoTemplateListEntity>?) {
        // Stored even when null or empty, because later selection lookups index into this field.
        this.templateList = lst
        // A non-empty list shows the list, manage and save controls and resets the save button to
        // its unselected look. A null or empty list shows the no-data image and the add tip
        // instead.
        if (lst != null && lst.size > 0) {
            templateListAdapter?.setTemplateList(lst)
            bindView {
                ivNoData.visibility = View.GONE
                llTips.visibility = View.GONE
                tvManage.visibility = View.VISIBLE
                tvSave.visibility = View.VISIBLE
                smartRefreshLayout.visibility = View.VISIBLE
                // The adapter is attached here rather than in initViews, so it is set again after
                // each successful load.
                rvDataGroup.adapter = templateListAdapter
                tvSave.text = "请选择模板"
                tvSave.setBackgroundDrawable(resources.getDrawable(R.drawable.tv_select_template))
                tvSave.setTextColor(Color.parseColor("#3C6EF0"))
            }
        } else {
            bindView {
                ivNoData.visibility = View.VISIBLE
                llTips.visibility = View.VISIBLE
                tvManage.visibility = View.GONE
                tvSave.visibility = View.GONE
                smartRefreshLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Leaves the current views as they were and only shows a toast.
     */
    override fun getTemplateListFailed() {
        ToastUtils.show("获取施工日志模板列表失败")
    }

    /**
     * The delete callbacks from the shared view contract do nothing on this screen.
     */
    override fun deleteTemplateSuccess() {
    }

    override fun deleteTemplateFailed() {
    }

}
