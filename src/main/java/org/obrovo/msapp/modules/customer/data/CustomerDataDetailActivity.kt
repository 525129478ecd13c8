/*
 * Shows one customer data item (title, description and attached images) received through the
 * intent, and lets the user open the edit screen for it. start launches this screen for a result
 * with the item stored under KEY_CUSTOMER_DATA_ITEM, and initParams reads it back before initViews
 * binds it. When any activity result comes back, editData is set and the presenter reloads the
 * item by id. Its success callback replaces dataItem and rebinds every view. Back always returns
 * RESULT_OK with an "editData" flag, so the caller can tell whether an edit screen returned here.
 */
package org.obrovo.msapp.modules.customer.data

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerDataDetailBinding
import org.obrovo.msapp.http.entity.CustomerDataListEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.widget.GrideViewImageShowAdapter
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class CustomerDataDetailActivity : BaseActivity<CustomerDataDetailBinding>(),
    CustomerDataDetailContact.ICustomerDataDetailView {
    companion object {
        val REQUEST_CODE_EDIT_DATA = 0x1001
        val KEY_CUSTOMER_DATA_ITEM = "key_customer_data_item"

        @JvmStatic
        fun start(
            context: AppCompatActivity,
            dataItem: CustomerDataListEntity.ItemDTO,
            requestCode: Int
        ) {
            context.startActivityForResult(
                context.intentFor<CustomerDataDetailActivity>(KEY_CUSTOMER_DATA_ITEM to dataItem),
                requestCode
            )
        }
    }

    var dataItem: CustomerDataListEntity.ItemDTO? = null

    @InjectPresenter
    private var presenter: CustomerDataDetailPresenter? = null

    private var editData = false

    override fun initParams() {
        // Cast to a non-null type, so a launch without this extra fails here; start always puts
        // it.
        dataItem = intent.getSerializableExtra(KEY_CUSTOMER_DATA_ITEM) as CustomerDataListEntity.ItemDTO
    }

    override fun initViews() {
        MobclickAgent.onEventObject(applicationContext, "customer_save_detial_page", HashMap())

        bindView {
            tvDataTitle.text = dataItem?.name
            tvDataDescription.text = dataItem?.description

            val imageList = arrayListOf<FinanceBaseFlowImageEntity>()
            // Each entry is a map read by key; file_id must be present and numeric, because
            // toInt() and !! throw otherwise, and file_url fills two constructor arguments.
            dataItem?.fileUrls?.forEach { url ->
                imageList.add(
                    FinanceBaseFlowImageEntity(
                        url["file_name"], url["file_url"], url["file_url"], true, url["file_id"]?.toInt()!!
                    )
                )
            }

            // A new adapter is built on every initViews call, so a reload replaces the old image
            // list rather than appending to it.
            mImageChoiceAdapter = GrideViewImageShowAdapter(this@CustomerDataDetailActivity, true, imageList)
            mViewBinding?.gvImages?.adapter = mImageChoiceAdapter

            tvEdit.setOnClickListener {
                CustomerDataEditActivity.start(
                    this@CustomerDataDetailActivity,
                    CustomerDataEditActivity.TYPE_UPDATE,
                    dataItem?.customer_id,
                    dataItem,
                    REQUEST_CODE_EDIT_DATA
                )
            }

            flBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The flag stays false unless onActivityResult ran at least once.
        intent.putExtra("editData", editData)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result, whatever its requestCode or resultCode, triggers a reload;
        // dataItem's id must be non-null for the !!.
        editData = true
        presenter?.getDataItemDetail(dataItem?.id!!)
    }

    var mImageChoiceAdapter: GrideViewImageShowAdapter? = null

    override fun initData() {

    }

    override fun getDataDetailSuccess(dataItem: CustomerDataListEntity.ItemDTO?) {
        this.dataItem = dataItem
        // Rerunning initViews rebinds the texts, images and click listeners, and also logs the
        // analytics page event again.
        initViews()
    }

    override fun getDataDetailFailed() {
        ToastUtils.show("获取客户资料失败")
    }
}
