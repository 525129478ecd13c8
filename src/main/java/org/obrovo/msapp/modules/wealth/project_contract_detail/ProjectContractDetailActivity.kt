/*
 * Shows a read-only detail screen for one contract handed over in the launching intent: contract
 * amount and name, a payment-period summary, up to four period rows, and thumbnails of related
 * files. The companion's start packs the project name, id and contract entity into extras.
 * initParams copies those extras into fields, and every other method reads them, so it has to run
 * before initViews and initData. Each setter called by initData does nothing when the entity is
 * null. The next button passes the same three values on to ProjectInputActivity so they can be
 * shown again there.
 */
package org.obrovo.msapp.modules.wealth.project_contract_detail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.previewlibrary.GPreviewBuilder
import java.text.DecimalFormat
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityProjectContractDetailBinding
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.databinding.ProjectDetailPeriodsItemBinding
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.modules.wealth.project_input.UserPayPeriodsInputEntity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.SpanEntity
import org.obrovo.msapp.widget.setSpannable
import org.jetbrains.anko.internals.AnkoInternals

class ProjectContractDetailActivity : BaseActivity<ActivityProjectContractDetailBinding>(),ProjectContractDetailContact.IProjectContractDetailView{
    /**
     * The extra keys are shared between start, which writes them, and initParams, which reads
     * them, so a key changed in one place must be changed in both.
     */
    companion object {
        private const val KEY_PROJECT_NAME = "projectName"
        private const val KEY_PROJECT_ID = "projectId"
        private const val KEY_ENTITY = "entity"

        /**
         * The entity travels as an intent extra, so it must be Parcelable for initParams to read
         * it back with getParcelableExtra.
         */
        @JvmStatic
        fun start(
            context: Context,
            projectName: String?,
            projectId: Int?,
            entity: ContractListEntity?
        ) {
            context.startActivity(
                AnkoInternals.createIntent(
                    context,
                    ProjectContractDetailActivity::class.java,
                    arrayOf(
                        KEY_PROJECT_NAME to projectName,
                        KEY_PROJECT_ID to projectId,
                        KEY_ENTITY to entity
                    )
                )
            )
        }
    }


    private var mProjectName: String? = null
    private var mProjectId: Int? = null
    private var mEntity: ContractListEntity? = null

    override fun initParams() {
        intent?.let {
            mProjectName = it.getStringExtra(KEY_PROJECT_NAME)
            // When no id extra is present, getIntExtra returns -1, so from here on a missing id
            // shows up as -1, not null.
            mProjectId = it.getIntExtra(KEY_PROJECT_ID, -1)
            mEntity = it.getParcelableExtra(KEY_ENTITY)
        }
    }

    override fun initViews() {
        bindView {
            ivBlackBack.setOnClickListener{
                onBackPressed()
            }
            tvTitle.text = mProjectName
        }
        // The status bar is white, so the dark-font flag keeps its icons readable.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        bindView {
            // The three fields are forwarded unchanged, including a -1 id or a null entity.
            tvNext.setOnClickListener {
                //参数回显
                ProjectInputActivity.start(this@ProjectContractDetailActivity, mProjectId, mProjectName, mEntity)
            }
        }
    }

    override fun initData() {
        setBasicInfo()
        setPaySetting()
        setUploadedImage()
    }

    private fun setUploadedImage() {
        //查看文件
        if (mEntity?.related_files.isNullOrEmpty()) {
            bindView {
                incProjectInputFile.root.visibility = View.GONE
            }
        }
        mEntity?.let { entity ->
            bindView {
                incProjectInputFile.apply {
                    // Each related file becomes one thumbnail view built by getView, with position
                    // matching its index in related_files.
                    dyImageChoice.setAdapter(object :
                        CommLayoutAdapter<ContractListEntity.RelatedFilesDTO>(entity.related_files) {
                        override fun getView(parent: ViewGroup, position: Int, t: ContractListEntity.RelatedFilesDTO): View {
                            val binding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                            // On each tap, the preview list is rebuilt from every file URL and
                            // opened at the tapped position, so the viewer can swipe to the other
                            // files.
                            binding.flImageShow.setOnClickListener {
                                var pics = mutableListOf<ImagePreviewBean>()
                                mEntity?.related_files?.forEach {
                                    pics.add(ImagePreviewBean(it.file_url))
                                }
                                GPreviewBuilder.from(this@ProjectContractDetailActivity)
                                    .setData(pics)
                                    .setCurrentIndex(position)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start()
                            }
                            // The add tile and the delete icon are hidden because this screen only
                            // displays files.
                            binding.rlImageAdd.visibility = View.GONE
                            binding.flImageShow.visibility = View.VISIBLE
                            binding.ivImageDel.visibility = View.GONE
                            Glide.with(binding.root.context)
                                .load(t.file_url)
                                .placeholder(R.drawable.image_placeholder)//图片加载出来前，显示的图片
                                .error(R.drawable.image_placeholder)//图片加载失败后，显示的图片
                                .into(binding.ivImageShow)
                            return binding.root
                        }
                    })
                }
            }
        }
    }

    private fun setPaySetting() {
        mEntity?.let { entity ->
            bindView {
                // Draws a label, then the period count in a highlight color, then the unit. The
                // second line below uses the same layout for periods already paid.
                incProjectInputTradeType.tvPaidPeriod.setSpannable(
                    arrayListOf(
                        SpanEntity(label = "付款期数：",color = Color.parseColor("#D9000000")),
                        SpanEntity(label = "${entity.paid_period}",color = Color.parseColor("#FF44D7B6")),
                        SpanEntity(label = " 期",color = Color.parseColor("#D9000000"))
                    )
                )
                incProjectInputTradeType.tvAlreadyPaidPeriod.setSpannable(
                    arrayListOf(
                        SpanEntity(label = "已付期数：",color = Color.parseColor("#D9000000")),
                        SpanEntity(label = "${entity.already_paid_period}",color = Color.parseColor("#FF44D7B6")),
                        SpanEntity(label = " 期",color = Color.parseColor("#D9000000"))
                    )
                )
            }
            //构建列表绑定数据
            val periods = mutableListOf<UserPayPeriodsInputEntity>()
            // The first period row is always added, even when paid_period is 0. Each row is marked
            // paid once already_paid_period reaches its index. For example, with
            // already_paid_period 2, rows one and two are marked paid.
            periods.add(UserPayPeriodsInputEntity().apply {
                label = "第一期："
                inputType = entity.amount_way
                isPay = entity.already_paid_period >= 1
                // The same number goes into both the ratio and the value string. amount_way
                // decides in getView which one is treated as a percentage and which as an amount.
                contractRatioStr = entity.first_num?.toString()
                contractValueStr = entity.first_num?.toString()
            })
            // Rows two to four depend on paid_period. For example, paid_period 3 gives rows one,
            // two and three. Any value above 4 still stops at four rows.
            if (entity.paid_period > 1) {//大于1才有第二期
                periods.add(UserPayPeriodsInputEntity().apply {
                    label = "第二期："
                    inputType = entity.amount_way
                    isPay = entity.already_paid_period >= 2
                    contractRatioStr = entity.second_num?.toString()
                    contractValueStr = entity.second_num?.toString()
                })
            }
            if (entity.paid_period > 2) {
                periods.add(UserPayPeriodsInputEntity().apply {
                    label = "第三期："
                    inputType = entity.amount_way
                    isPay = entity.already_paid_period >= 3
                    contractRatioStr = entity.third_num?.toString()
                    contractValueStr = entity.third_num?.toString()
                })
            }
            if (entity.paid_period > 3) {
                periods.add(UserPayPeriodsInputEntity().apply {
                    label = "第四期："
                    inputType = entity.amount_way
                    isPay = entity.already_paid_period >= 4
                    contractRatioStr = entity.fourth_num?.toString()
                    contractValueStr = entity.fourth_num?.toString()
                })
            }
            bindView {
                incProjectInputTradeType.dyPeriodsInput.setAdapter(object :
                    CommLayoutAdapter<UserPayPeriodsInputEntity>(periods) {
                    override fun getView(parent: ViewGroup, position: Int, t: UserPayPeriodsInputEntity): View {
                        val binding =
                            ProjectDetailPeriodsItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                        binding.tvLabel.text = t.label
                        binding.tvRatio.visibility = View.GONE
                        binding.tvMoney.visibility = View.GONE
                        // inputType 0 means a percentage: the row shows the ratio and the money
                        // computed from the contract amount. Any other value shows a fixed amount
                        // only. When the relevant field is null, the text views keep their layout
                        // text.
                        if (t.inputType == 0) {
                            binding.let {
                                it.tvRatio.visibility = View.VISIBLE
                                it.tvMoney.visibility = View.VISIBLE
                                if (t.contractRatio != null) {
                                    it.tvRatio.text = "${t.contractRatio} %"
                                    // A null contract_amount becomes 0, so the money shows "0.00".
                                    // For example, ratio 30 on an amount of 10000 gives "3000.00".
                                    it.tvMoney.text = getContractValue(t.contractRatio,entity.contract_amount?.toFloat()?:0f)
                                }
                            }
                        } else {
                            binding.let {
                                it.tvMoney.visibility = View.VISIBLE
                                if (t.contractValue != null) {
                                    it.tvMoney.text = "${t.contractValue} 元"
                                }
                            }
                        }
                        // The paid tag appears only on rows whose index is at most
                        // already_paid_period.
                        if (t.isPay) {
                            binding.tvIsPay.visibility = View.VISIBLE
                        } else {
                            binding.tvIsPay.visibility = View.GONE
                        }
                        return binding.root
                    }
                })
            }
        }
    }

    /**
     * Returns ratioValue percent of contractValue with two decimals, using DecimalFormat's default
     * half-even rounding and the default locale's symbols. For example, 12.5 and 8000 give
     * "1000.00". Returns an empty string if either argument is null.
     */
    fun getContractValue(ratioValue: Float?, contractValue: Float?): String {
        val format = DecimalFormat("0.00")
        return if (contractValue != null && ratioValue != null) {
            format.format(ratioValue * contractValue / 100)
        } else {
            ""
        }
    }

    /**
     * The contract amount is shown with its plain toString, without the two-decimal formatting
     * that the period rows use.
     */
    private fun setBasicInfo() {
        mEntity?.let { entity ->
            bindView {
                incProjectInputBase.inputContractMoney.text = entity.contract_amount?.toString()
                incProjectInputBase.inputContractName.text = entity.contract_name
            }
        }
    }

}
