/*
 * Shows the detail of one finance flow record: the start helpers put the flow id, direction,
 * project flag and optional project id into the intent, initParams reads them back, and initData
 * asks the presenter to load the record. The presenter then calls showBaseFlowDetailResult with
 * the loaded entity, which fills the text fields, the attachment thumbnails and the next-step
 * button. An EventBus subscription lets any posted FinishActivityEvent close the screen while it
 * is registered.
 */
package org.obrovo.msapp.modules.wealth.flowdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.previewlibrary.GPreviewBuilder
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityFlowDetailBinding
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity.RelatedFilesDTO
import org.obrovo.msapp.http.entity.FinishActivityEvent
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.modules.wealth.baseflow.BaseFlowActivity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.intentFor
import java.util.ArrayList

class FlowDetailActivity : BaseActivity<ActivityFlowDetailBinding>(), FlowDetailContact.IFlowDetailView {

    @InjectPresenter
    var mPresenter: FlowDetailPresenter? = null

    /**
     * Flow direction from the intent, -1 when the extra is absent; it is copied into flow_direct
     * before the next step opens, and the value 1 shows the contract row for project flows.
     */
    private var direction: Int? = null
    private var flowId: Int? = null
    /**
     * Stays -1 when the screen was opened through the start overload without projectId, since
     * getIntExtra then returns its default.
     */
    private var projectId: Int? = null

    /**
     * Chooses which endpoint the model calls and, together with direction, whether the contract
     * row is visible.
     */
    private var isProjectDetail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so finishActivity receives events only
        // while this activity exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Invoked by EventBus when a FinishActivityEvent is posted, which is why it looks unused.
     */
    @Suppress("unused")
    @Subscribe
    fun finishActivity(event: FinishActivityEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initParams() {
        // Missing extras fall back to -1 for the ids and direction and to false for the project
        // flag.
        if (intent != null) {
            flowId = intent.getIntExtra(KEY_FLOW_ID, -1)
            direction = intent.getIntExtra(FLOW_DIRECTION, -1)
            isProjectDetail = intent.getBooleanExtra(IS_PROJECT_DETAIL, false)
            projectId = intent.getIntExtra(PROJECT_ID, -1)
        }
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        bindView {
            ivBlackBack.setOnClickListener { onBackPressed() }
        }
    }

    override fun initData() {
        // flowId is passed on as read, including -1 when the extra was missing.
        mPresenter?.getBaseFlowDetail(flowId, isProjectDetail)
    }

    /**
     * Replaced by a new adapter each time a result is shown.
     */
    private var mFlowImageAdapter: CommLayoutAdapter<RelatedFilesDTO>? = null

    override fun showBaseFlowDetailResult(result: BaseFinanceDetailEntity?) {
        // A null result leaves every view as it was.
        result?.let {
            bindView {
                tvFlowStatus.setText(it.flow_status)
                tvFlowType.setText(it.flow_type_name)
                // The amount is followed by a currency suffix, e.g. an amount of 250 appears as
                // 250 then the suffix.
                tvFlowMoney.setText(it.amount.toString() + "元")
                tvFlowTradeType.setText(it.trade_type_name)
                tvFlowRemark.setText(it.description)
                tvFlowSource.setText(it.flow_source)
                tvFlowRecorder.setText(it.recorder_name)
                tvRelatedName.setText(it.related_name)
                tvFlowOccurTime.setText(it.occur_time)

                // Here and inside the adapter below, it still refers to the loaded entity, because
                // the inner lambdas name their own parameter v.
                tvNext.setOnClickListener { v ->
                    //下一步
                    it.flow_direct = direction
                    // The intent's direction overwrites flow_direct on the entity before the
                    // entity and projectId are handed to BaseFlowActivity.
                    BaseFlowActivity.start(this@FlowDetailActivity, it.flow_direct!!, it, projectId)
                }

                // Only project flows with direction 1 show the contract row; a project flow with
                // direction 2, or any non-project flow, hides both the row and its spacer.
                if (isProjectDetail && direction == 1) {
                    //项目合同
                    llContractWrapper.visibility = View.VISIBLE
                    vContractSpace.visibility = View.VISIBLE
                } else {
                    llContractWrapper.visibility = View.GONE
                    vContractSpace.visibility = View.GONE
                }

                tvContractValue.setText(it.contract_name)

                // Each attachment becomes a display-only image item: the add slot and delete
                // button are hidden, and Glide loads the file URL with the same placeholder shown
                // while loading and on error.
                mFlowImageAdapter = object : CommLayoutAdapter<RelatedFilesDTO>() {
                    override fun getView(parent: ViewGroup, position: Int, data: RelatedFilesDTO): View {
                        val binding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        binding.rlImageAdd.visibility = View.GONE;
                        binding.flImageShow.visibility = View.VISIBLE;
                        binding.ivImageDel.visibility = View.GONE;
                        Glide.with(binding.root.context).load(data.file_url).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(binding.ivImageShow)
                        // Tapping any thumbnail opens a previewer over all attachments starting at
                        // the tapped one; e.g. tapping the third of five opens at index 2 with a
                        // numeric indicator.
                        binding.ivImageShow.setOnClickListener { v ->
                            //显示更多图片
                            if (it.related_files != null && !it.related_files.isEmpty()) {
                                // Rebuilt on every tap from related_files, so its order matches
                                // the items given to the adapter.
                                var imagesList = ArrayList<ImagePreviewBean>()
                                for (imgs in it.related_files) {
                                    imagesList.add(ImagePreviewBean(imgs.file_url))
                                }
                                GPreviewBuilder.from(this@FlowDetailActivity).setData(imagesList).
                                    setCurrentIndex(position).setSingleFling(true).setDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start()
                            }

                        }

                        return binding.root;
                    }
                }
                rvImageList.setAdapter(mFlowImageAdapter)

                // With no attachments the list is hidden and the empty text shown; otherwise the
                // files are added to the adapter set just above.
                if (it.related_files == null || it.related_files.isEmpty()) {
                    rvImageList.visibility = View.GONE
                    tvFlowEmpty.visibility = View.VISIBLE
                } else {
                    rvImageList.visibility = View.VISIBLE
                    tvFlowEmpty.visibility = View.GONE
                    mFlowImageAdapter?.addNewDatas(it.related_files)
                }
            }
        }
    }

    override fun showBaseFlowDetailFailure() {
    }

    companion object {
        private const val KEY_FLOW_ID = "flowId"
        private const val FLOW_DIRECTION = "direction"
        private const val IS_PROJECT_DETAIL = "projectDetail"
        private const val PROJECT_ID = "projectId"

        @JvmStatic
        fun start(context: Context, flowId: Int, direction: Int, isProjectDetail: Boolean) {
            // PROJECT_ID is left out, so projectId reads back as -1.
            context.startActivity(context.intentFor<FlowDetailActivity>(KEY_FLOW_ID to flowId, FLOW_DIRECTION to direction, IS_PROJECT_DETAIL to isProjectDetail))
        }

        @JvmStatic
        fun start(context: Context, flowId: Int, direction: Int, isProjectDetail: Boolean, projectId: Int?) {
            // projectId may be null, in which case it too reads back as -1.
            context.startActivity(context.intentFor<FlowDetailActivity>(KEY_FLOW_ID to flowId, FLOW_DIRECTION to direction, IS_PROJECT_DETAIL to isProjectDetail, PROJECT_ID to projectId))
        }
    }
}
