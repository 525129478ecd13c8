/*
 * Collects a project contract's name, total amount, payment periods (1 to 4), each period's share
 * as a percentage or as a money amount, and attached images, then submits it through the
 * presenter. initParams copies the intent into mParam, and initViews builds two CommLayoutAdapter
 * lists: payment period rows backed by mRatioResultList, and image tiles ending in an empty "add"
 * tile. It then installs the listeners and clicks default radio buttons, and when an existing
 * ContractListEntity is passed it prefills the rows. Text watchers and radio listeners write into
 * mRatioResultList and mParam. The next button runs validateForm, which also copies the per-period
 * values into mParam, then checks that the totals match before creating the contract. Picked
 * images upload on executor, and presenter callbacks insert them before the add tile and record
 * them in mParam.add_files.
 */
package org.obrovo.msapp.modules.wealth.project_input

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lxj.xpopup.XPopup
import com.previewlibrary.GPreviewBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityProjectInputBinding
import org.obrovo.msapp.databinding.ChoiceImageItemBinding
import org.obrovo.msapp.databinding.InputRatioItemBinding
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import org.obrovo.msapp.http.entity.ImagePreviewBean
import org.obrovo.msapp.http.entity.ProjectContractParam
import org.obrovo.msapp.modules.wealth.project_input_suc.ProjectInputSucActivity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

/**
 * 项目输入合同金额、比例等信息
 */
class ProjectInputActivity : BaseActivity<ActivityProjectInputBinding>(), ProjectInputContact.IProjectInputView{


    /**
     * Filled in by the base class's injection; every call goes through ?. so a null presenter just
     * skips the request.
     */
    @InjectPresenter
    var presenter:ProjectInputPresenter? = null

    /**
     * True while the contract money field holds a parseable number; rows built later by
     * notifyPayPeriodsChanged copy it as their editable flag.
     */
    private var inputEnable = false

    /**
     * Current input mode: 0 means percentages and 1 means money amounts, matching the rgInputType
     * listener and mParam.amount_way.
     */
    private var inputType = 0

    /**
     * Holds the text-change subscription created by the most recent row binding; onDestroy
     * disposes it.
     */
    private var disposable: Disposable? = null

    private var projectId:Int? = null

    private var projectName:String? = null

    /**
     * Existing contract when the screen opens for editing, null when creating a new one; it drives
     * every prefill branch.
     */
    var mEntity:ContractListEntity? = null

    /**
     * Image uploads from onActivityResult run here; the pool size equals the picker's maximum of
     * 9, so a full pick can upload all at once. It is shut down on back and after a successful
     * submit.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(9)

    /**
     * Renders one row per entry of mRatioResultList, showing either a percentage field or a money
     * field depending on the entry's inputType.
     */
    var mRatioAdapter: CommLayoutAdapter<UserPayPeriodsInputEntity>? = null

    /**
     * Renders image tiles; an entry with an empty showUrl is drawn as the add button.
     */
    var mImageChoiceAdapter:CommLayoutAdapter<FinanceBaseFlowImageEntity>? = null

    companion object{
        private const val KEY_PROJECT_ID = "projectId"

        private const val KEY_PROJECT_NAME = "projectName"

        private const val KEY_DETAIL_INFO = "detailInfo"

        /**
         * Request code passed to the Phoenix picker and checked again in onActivityResult.
         */
        private const val REQUEST_CODE = 0x100

        /**
         * Opens the screen to create a new contract for the given project.
         */
        @JvmStatic
        fun start(context:Context,projectId:Int?,projectName:String?){
            context.startActivity(context.intentFor<ProjectInputActivity>(KEY_PROJECT_ID to projectId,
                    KEY_PROJECT_NAME to projectName))
        }

        /**
         * Opens the screen with an existing contract; the entity travels as an extra and is read
         * back with getParcelableExtra, so it must be Parcelable.
         */
        @JvmStatic
        fun start(context: Context,projectId:Int?,projectName:String?,entity:ContractListEntity?){
            context.startActivity(context.intentFor<ProjectInputActivity>(KEY_PROJECT_ID to projectId,
                    KEY_PROJECT_NAME to projectName,KEY_DETAIL_INFO to entity))
        }
    }

    /**
     * Runs before initViews, so mParam already carries the project id, and the contract id in edit
     * mode, when the listeners start writing to it.
     */
    override fun initParams() {
        // A missing id extra becomes -1 rather than null.
        projectId = intent.getIntExtra(KEY_PROJECT_ID, -1)
        projectName = intent.getStringExtra(KEY_PROJECT_NAME)
        mEntity = intent.getParcelableExtra(KEY_DETAIL_INFO)

        mParam.finance_project_id = projectId
        // Only in edit mode does mParam get the existing contract's id.
        mEntity?.let {
            mParam.id = it.id
        }
    }

    override fun initData() {


    }

    /**
     * Order matters: the listeners must be installed before the performClick calls so the clicks
     * rebuild the rows and set mParam. The contract money text, which initListener sets in edit
     * mode, must be present before the prefill below calls getContractValue.
     */
    override fun initViews() {
        setTitle()
        setStatusBar()
        setPayPeriodsInput()
        setImageChoiceLayout()
        initListener()

        // Clicking a radio child checks it and fires the listener from initListener, which
        // rebuilds mRatioResultList for that period count and sets mParam.paid_period.
        mViewBinding?.incProjectInputTradeType?.rgPeriods?.getChildAt(3)?.performClick()
        // Selects the first input type child as the default, which resets every row's values and
        // sets mParam.amount_way.
        mViewBinding?.incProjectInputTradeType?.rgInputType?.getChildAt(0)?.performClick()

        // The prefill runs after both default clicks because each click clears the row values;
        // running it earlier would lose them.
        mEntity?.let {
            // Uses paid_period minus one as the radio child index, so for example paid_period 2
            // clicks the second child.
            it.paid_period?.let {paidPeriod ->
                mViewBinding?.incProjectInputTradeType?.rgPeriods?.getChildAt(paidPeriod - 1)?.performClick()
            }

            // amount_way is used directly as the child index, so the child order of rgInputType
            // has to match the 0 and 1 modes.
            it.amount_way?.let {amountWay->
                mViewBinding?.incProjectInputTradeType?.rgInputType?.getChildAt(amountWay)?.performClick()
            }

            // Writes the value both into the row view and into the matching mRatioResultList
            // entry. The debounced watcher only reacts to focused fields, so the text set here
            // would never reach the model by itself.
            it.first_num?.let {firstNum->
                mViewBinding?.incProjectInputTradeType?.dyPeriodsInput?.apply {
                    this.getChildAt(0)?.apply {
                        // amount_way 0 means percentage mode: the ratio field is filled and its
                        // money preview is computed, for example 25 against a total of 8000 shows
                        // "2000.00".
                        if(it.amount_way !=null && it.amount_way==0){
                            this.findViewById<EditText>(R.id.inputRatio).setText(firstNum.toString())
                            this.findViewById<TextView>(R.id.tvRatioMoney).setText(getContractValue(firstNum))

                        }else{
                            this.findViewById<EditText>(R.id.inputMoneyContent).setText(firstNum.toString())
                        }
                    }
                }
                // Only the entry at index 0 is touched; the three blocks below repeat the same
                // steps for indexes 1 to 3.
                mRatioResultList.forEachIndexed{ index, userPayPeriodsInputEntity ->
                    if(index == 0) {
                        if(it.amount_way !=null && it.amount_way==0) {
                            userPayPeriodsInputEntity.contractRatioStr = firstNum.toString()
                        }else{
                            userPayPeriodsInputEntity.contractValueStr = firstNum.toString()
                        }
                    }

                }
            }

            // Second period, same steps as the first, using child and list index 1.
            it.second_num?.let {secondNum->
                mViewBinding?.incProjectInputTradeType?.dyPeriodsInput?.apply {
                    this.getChildAt(1)?.apply {
                        if(it.amount_way !=null && it.amount_way==0){
                            this.findViewById<EditText>(R.id.inputRatio).setText(secondNum.toString())
                            this.findViewById<TextView>(R.id.tvRatioMoney).setText(getContractValue(secondNum))

                        }else{
                            this.findViewById<EditText>(R.id.inputMoneyContent).setText(secondNum.toString())
                        }
                    }
                }
                mRatioResultList.forEachIndexed{ index, userPayPeriodsInputEntity ->
                    if(index == 1) {
                        if(it.amount_way !=null && it.amount_way==0){
                            userPayPeriodsInputEntity.contractRatioStr = secondNum.toString()
                        }else{
                            userPayPeriodsInputEntity.contractValueStr = secondNum.toString()
                        }
                    }

                }
            }

            // Third period, using child and list index 2.
            it.third_num?.let {thirdNum->
                mViewBinding?.incProjectInputTradeType?.dyPeriodsInput?.apply {
                    this.getChildAt(2)?.apply {
                        if(it.amount_way !=null && it.amount_way==0){
                            this.findViewById<EditText>(R.id.inputRatio).setText(thirdNum.toString())
                            this.findViewById<TextView>(R.id.tvRatioMoney).setText(getContractValue(thirdNum))

                        }else{
                            this.findViewById<EditText>(R.id.inputMoneyContent).setText(thirdNum.toString())
                        }
                    }
                }
                mRatioResultList.forEachIndexed{ index, userPayPeriodsInputEntity ->
                    if(index == 2) {
                        if(it.amount_way !=null && it.amount_way==0){
                            userPayPeriodsInputEntity.contractRatioStr = thirdNum.toString()
                        }else{
                            userPayPeriodsInputEntity.contractValueStr = thirdNum.toString()
                        }
                    }

                }
            }

            // Fourth period, using child and list index 3.
            it.fourth_num?.let {fourthNum->
                mViewBinding?.incProjectInputTradeType?.dyPeriodsInput?.apply {
                    this.getChildAt(3)?.apply {
                        if(it.amount_way !=null && it.amount_way==0){
                            this.findViewById<EditText>(R.id.inputRatio).setText(fourthNum.toString())
                            this.findViewById<TextView>(R.id.tvRatioMoney).setText(getContractValue(fourthNum))

                        }else{
                            this.findViewById<EditText>(R.id.inputMoneyContent).setText(fourthNum.toString())
                        }
                    }
                }
                mRatioResultList.forEachIndexed{ index, userPayPeriodsInputEntity ->
                    if(index == 3) {
                        if(it.amount_way !=null && it.amount_way==0){
                            userPayPeriodsInputEntity.contractRatioStr = fourthNum.toString()
                        }else{
                            userPayPeriodsInputEntity.contractValueStr = fourthNum.toString()
                        }
                    }

                }
            }
            notifyUpdateSubmitState()
        }
    }


    /**
     * Sets up the image grid. Each tile either offers the upload choice or shows a picked or
     * stored image with delete and preview actions.
     */
    private fun setImageChoiceLayout(){
        bindView {
            mImageChoiceAdapter = object :CommLayoutAdapter<FinanceBaseFlowImageEntity>(){
                // Builds every tile from scratch from its data entry, so visibility and click
                // handlers depend only on that entry.
                override fun getView(
                    parent: ViewGroup,
                    position: Int,
                    data: FinanceBaseFlowImageEntity
                ): View {
                    val childBinding = ChoiceImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                    // The dialog's first option (take photo) starts the picker with type 2, and
                    // the second (album) with type 1.
                    childBinding.rlImageAdd.setOnClickListener(object :
                            OnClickListener {
                        override fun onClick(v: View?) {
                            XPopup.Builder(this@ProjectInputActivity).asCustom(RefuseConfirmDialog(this@ProjectInputActivity,
                                    "请选择上传方式",
                                    arrayListOf("拍照", "相册"),
                                    { _, which ->
                                        when (which) {
                                            0 -> {
                                                choiceImage(2)
                                            }
                                            1 -> {
                                                choiceImage(1)
                                            }
                                        }
                                    })).show()
                        }

                    })

                    //显示已经选择的图片
                    if (!TextUtils.isEmpty(data.showUrl)) {
                        // A tile with a showUrl hides the add button and shows the image instead.
                        childBinding.rlImageAdd.visibility = View.GONE
                        childBinding.flImageShow.visibility = View.VISIBLE
                        // Uploaded images are loaded from their showUrl directly, while locally
                        // picked ones are loaded as a File path.
                        if (data.isUploaded) {
                            Glide.with(childBinding.root.context).load(data.showUrl).into(childBinding.ivImageShow)
                        } else {
                            childBinding.root.context?.let { context ->
                                Glide.with(context).load(File(data.showUrl)).into(childBinding.ivImageShow)

                            }
                        }

                        childBinding.ivImageDel.setOnClickListener(object : OnClickListener {
                            override fun onClick(v: View?) {
                                deleteImage(data)
                            }
                        })
                        // Tapping an image opens the full-screen preview at this tile's position.
                        childBinding.flImageShow.setOnClickListener(object : OnClickListener {
                            override fun onClick(v: View?) {
                                // Collects every non-empty showUrl in adapter order. Because the
                                // empty add tile sits last, position still points at the same
                                // image in this list.
                                val datalist = ArrayList<ImagePreviewBean>()
                                mImageChoiceAdapter?.let {
                                    val showList = it.itemList

                                    showList?.let {fileList->
                                        for (childData in fileList) {
                                            if (!childData.showUrl.isNullOrEmpty()) {
                                                datalist.add(ImagePreviewBean(childData.showUrl))

                                            }
                                        }
                                    }

                                }
                                // Numeric indicator, single-tap to close and drag enabled for the
                                // preview.
                                GPreviewBuilder.from(this@ProjectInputActivity).setData(
                                        datalist
                                ).setCurrentIndex(position).setSingleFling(true).setDrag(true).setType(
                                        GPreviewBuilder.IndicatorType.Number).start()
                            }
                        })
                    } else {
                        childBinding.rlImageAdd.visibility = View.VISIBLE
                        childBinding.flImageShow.visibility = View.GONE
                    }

                    return childBinding.root
                }

            }

            // The empty entry added next becomes the trailing add tile.
            incProjectInputFile?.dyImageChoice?.setAdapter(mImageChoiceAdapter)

            //空项显示为添加按钮
            mImageChoiceAdapter?.addNewItem(FinanceBaseFlowImageEntity())

            // In edit mode, the stored files become uploaded tiles, followed by a new empty add
            // tile.
            mEntity?.related_files?.let {
                if(!it.isNullOrEmpty()){

                    val childList = ArrayList<FinanceBaseFlowImageEntity>()
                    mEntity?.related_files?.let { fileList ->
                        for (f in fileList){
                            // Each stored file must carry a file_id, since it is force-unwrapped
                            // here; the URL serves as both key and display address.
                            childList.add(FinanceBaseFlowImageEntity(f.file_name,f.file_url,f.file_url,true,f.file_id!!))
                        }
                    }

                    childList.add(FinanceBaseFlowImageEntity())
                    mImageChoiceAdapter?.addNewDatas(childList)
                }

            }

        }
    }

    /**
     * Removes a tile and updates mParam: uploaded images are queued for deletion by id, and local
     * ones are dropped from the pending add list.
     */
    private fun deleteImage(imageData: FinanceBaseFlowImageEntity){
        // 1.找到数组里当前删除对的图片
        var curIndex = -1

        // Matching is by showUrl, and the loop keeps overwriting curIndex, so with duplicate URLs
        // the last match is the one removed.
        mImageChoiceAdapter?.itemList?.forEachIndexed{index, f ->
            if(f.showUrl==imageData.showUrl){
                curIndex = index
            }
        }

        if(curIndex!=-1){
            mImageChoiceAdapter?.itemList?.removeAt(curIndex)

        }

        // Images already on the server only need their id in del_files.
        if(imageData.isUploaded){
            mParam.del_files.add(imageData.upload_image_id)

        }else{

            // The index is reset because the same search is repeated on mParam.add_files.
            curIndex = -1

            //删除本地图片
            //取消表单保存的用户数据中取消图片
            mParam.add_files?.forEachIndexed { index, f ->
                if(f.showUrl==imageData.showUrl){
                    curIndex = index
                }
            }
            if(curIndex!=-1){
                mParam.add_files?.removeAt(curIndex)
            }
        }

        mImageChoiceAdapter?.notifyDataSetChanged()

    }




    /**
     * Opens the Phoenix picker for up to 9 images; startType selects camera (2) or album (1) as
     * chosen in the upload dialog.
     */
    private fun choiceImage(startType:Int){
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(9)//最大选择数量
                .minPickNumber(1)//最小选择数量
                .spanCount(4)//每行显示个数
                .enableCamera(true)//是否开启点击相机
                .enablePreview(true)//是否打开预览选项
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否压缩图片
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .start(this, startType, REQUEST_CODE)
    }




    /**
     * Only results carrying this screen's request code with RESULT_OK are handled; canceled picks
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode ==REQUEST_CODE&&resultCode== RESULT_OK){
            val imageList = Phoenix.result(data)
            if (!imageList.isNullOrEmpty()) { //上传图片
                for(imageEntity in imageList) {
                    // Each picked image is uploaded as its own executor task, so uploads can
                    // finish and call uploadFileSuccess in any order.
                    executor.execute {
                        updateFile(imageEntity)
                    }
                }

            }

        }
    }


    /**
     * Delegates to the presenter, whose result arrives through uploadFileSuccess or
     * uploadFileFailure.
     */
    private fun updateFile(entityImage:MediaEntity){
        presenter?.uploadFle(entityImage)
    }



    /**
     * 设置支付期数相关布局
     */
    private fun setPayPeriodsInput(){
        // Builds the payment period rows. Each row shows either the ratio layout or the money
        // layout, never both.
        bindView {
            // The adapter is given mRatioResultList, which the notify methods rewrite before
            // calling notifyDataSetChanged.
            mRatioAdapter = object :CommLayoutAdapter<UserPayPeriodsInputEntity>(mRatioResultList){
                override fun getView(
                    parent: ViewGroup?,
                    position: Int,
                    data: UserPayPeriodsInputEntity
                ): View {
                    val childBinding = InputRatioItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
                    childBinding.llRatioLayout.visibility = View.GONE
                    childBinding.llMoneyLayout.visibility = View.GONE
                    // inputType 0 shows the percentage layout; any other value shows the money
                    // layout.
                    if(data.inputType==0){
                        childBinding.llRatioLayout.visibility = View.VISIBLE
                        setPayInputTypeRatio(childBinding,data)

                    }else{
                        childBinding.llMoneyLayout.visibility = View.VISIBLE
                        setPayInputTypeMoney(childBinding,data)

                    }
                    return childBinding.root
                }
            }
            mViewBinding?.incProjectInputTradeType?.dyPeriodsInput?.setAdapter(mRatioAdapter)
            // Seeds one "第1期：" (period 1) row; the default period click in initViews rebuilds the
            // rows right after.
            mRatioAdapter?.addNewItem(UserPayPeriodsInputEntity("第1期："))
        }
    }


    /**
     * Binds a money-mode row. When the contract total is missing, the non-editable text view is
     * shown instead, and tapping it asks for the contract amount first.
     */
    private fun setPayInputTypeMoney(ratioBinding:InputRatioItemBinding, entity: UserPayPeriodsInputEntity){
        //可编辑
        if(entity.isEditable){
            ratioBinding.tvMoneyContent.visibility = View.GONE
            ratioBinding.inputMoneyContent.visibility = View.VISIBLE

        }else{
            ratioBinding.tvMoneyContent.visibility = View.VISIBLE
            ratioBinding.inputMoneyContent.visibility = View.GONE

        }
        ratioBinding.tvMoneyContent.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                ToastUtils.show("请先输入合同金额")
            }
        })


        ratioBinding.tvMoneyLabel.text = entity.label

        // Restores the stored text, or clears the field so a recycled view shows nothing stale.
        if(entity.contractValueStr!=null){
            ratioBinding.inputMoneyContent.setText(entity.contractValueStr.toString())
        }else{
            ratioBinding.inputMoneyContent.setText("")
        }


        // Emits 600 ms after the last keystroke, delivered on the main thread.
        this.disposable = RxTextView.textChanges(ratioBinding.inputMoneyContent)
                .debounce(600,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :  io.reactivex.functions.Consumer<CharSequence> {
                    override fun accept(t: CharSequence) {

                        // The focus check filters out the initial emission on subscribe and any
                        // setText done while binding or prefilling, so only user typing updates
                        // the model.
                        if (ratioBinding.inputMoneyContent.hasFocus()) {
                            val inputMethodListener = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodListener.toggleSoftInput(1,0)

                            // Acting only on a real change prevents the redraw below from
                            // triggering an endless update loop.
                            if (entity.contractValueStr != t.toString()) {
                                entity.contractValueStr = t.toString()
                                calTotalMoney(entity,ratioBinding.inputMoneyContent)
                                mRatioAdapter?.notifyDataSetChanged()
                                notifyUpdateSubmitState()
                            }
                        }
                    }

                })
    }


    /**
     * 计算总金额
     */
    private fun calTotalMoney(entity:UserPayPeriodsInputEntity,inputRatio:EditText){
        // Reads the contract total from its field, using 0 when the field is null.
        val totalMoney = mViewBinding?.incProjectInputBase?.inputContractMoney?.text?.toString()?.toFloat() ?:0f
        var curTotal = 0f

        mRatioResultList.forEach {
            if(it.contractValue!=null){
                curTotal+=it.contractValue!!
            }
        }

        // Only warns when the money entered so far exceeds the total. Exact equality is enforced
        // later in the next button handler.
        if(curTotal>totalMoney){
            ToastUtils.show("比例总额不能超过合同总额")
        }

    }



    /**
     * Binds a percentage-mode row the same way as the money row, and also shows the money that the
     * percentage stands for.
     */
    fun setPayInputTypeRatio(ratioBinding:InputRatioItemBinding,entity:UserPayPeriodsInputEntity){
        if(entity.isEditable){
            ratioBinding.tvRatio.visibility = View.GONE
            ratioBinding.inputRatio.visibility = View.VISIBLE

        }else{
            ratioBinding.tvRatio.visibility = View.VISIBLE
            ratioBinding.inputRatio.visibility = View.GONE

        }
        ratioBinding.tvRatioLabel.text = entity.label

        ratioBinding.tvRatio.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                ToastUtils.show("请先输入合同金额")
            }
        })


        // Debounced the same way as the money field: 600 ms after the last change, delivered on
        // the main thread.
        disposable = RxTextView.textChanges(ratioBinding.inputRatio)
                .debounce(600,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object :  io.reactivex.functions.Consumer<CharSequence> {
                    override fun accept(t: CharSequence) {
                        if (ratioBinding.inputRatio.hasFocus()) {
                            val inputMethodListener = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodListener.toggleSoftInput(1,0)
                            // A null stored ratio compares as the empty string, so an empty field
                            // that was never typed in does not count as a change.
                            if (entity.contractRatioStr?:"" != t.toString()) {
                                entity.contractRatioStr = t.toString()

                                calTotalPeriods()

                                mRatioAdapter?.notifyDataSetChanged()
                                notifyUpdateSubmitState()
                                // Asks the field to take focus again after notifyDataSetChanged
                                // triggered a redraw.
                                ratioBinding.inputRatio.requestFocus()

                            }
                        }
                    }

                })

        // The money preview is computed from the ratio and the current contract total, and stays
        // empty when either is missing.
        ratioBinding.tvRatioMoney.text = getContractValue(entity.contractRatio)

        if(entity.contractRatioStr!=null){
            ratioBinding.inputRatio.setText(entity.contractRatioStr.toString())
        }else{
            ratioBinding.inputRatio.setText("")
        }
    }




    /**
     * 计算列表总百分比数量
     */
    private fun calTotalPeriods(){
        // Sums the numeric ratios of all rows and only warns when they exceed 100; rows without a
        // value are skipped.
        var curTotal = 0f

        mRatioResultList.forEach {
            if(it.contractRatio!=null){
                curTotal+=it.contractRatio!!
            }
        }

        if(curTotal>100){
            ToastUtils.show("比例总额不能超过100%")
        }

    }


    private fun setTitle(){
        bindView {
            tvTitle.text = projectName
        }
    }

    private fun setStatusBar(){
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
    }


    /**
     * Switching mode clears every row's numeric value, so amounts typed as money are never read as
     * percentages or the other way round.
     */
    fun notifyInputTypeChanged(inputType:Int){
        this.inputType = inputType
        mRatioResultList.forEach {
            it.inputType = inputType
            it.contractValue = null
            it.contractRatio = null
        }
        mRatioAdapter?.notifyDataSetChanged()

        // Keeps mParam.amount_way in step with the chosen mode, and getPeriodsValue and the submit
        // check rely on it.
        mParam.amount_way = inputType
        notifyUpdateSubmitState()
    }


    /**
     * Wires the back button, the submit button, the contract fields and both radio groups, then
     * fills the contract fields in edit mode.
     */
    private fun initListener(){
        bindView {
            ivBlackBack.setOnClickListener(object : OnClickListener{
                override fun onClick(v: View?) {
                    // Stops accepting new upload tasks before leaving; already queued tasks still
                    // run.
                    executor.shutdown()
                    this@ProjectInputActivity.onBackPressed()
                }

            })

            // Submits only when validateForm passes and the per-period totals add up.
            tvNext.setOnClickListener(object : OnClickListener{
                override fun onClick(v: View?) {
                    if(validateForm()){

                        //校验合计金额比例是否正确
                        if(mParam.amount_way==null || mParam.amount_way!=0){
                            // Money mode: the sum of all row amounts must equal the contract total
                            // to two decimals; a field that cannot be parsed counts as 0.
                            val totalMoney = mViewBinding?.incProjectInputBase?.inputContractMoney?.text?.toString()?.toFloatOrNull() ?:0f

                            var curTotal = 0f

                            mRatioResultList.forEach {
                                if(it.contractValue!=null){
                                    curTotal+=it.contractValue!!
                                }
                            }

                            // For example, with a total of 10000 and rows 3333.33, 3333.33 and
                            // 3333.34, the sum formats as "10000.00" and submission proceeds.
                            if(!sameAmount(curTotal,totalMoney)){
                                ToastUtils.show("合计金额必须等于合同总金额")
                                return
                            }else{

                                presenter?.createFinanceProjectContract(mParam)
                            }

                        }else{
                            // Percentage mode: the row ratios must add up to 100, compared to two
                            // decimals.
                            var curTotal = 0f

                            mRatioResultList.forEach {
                                if(it.contractRatio!=null){
                                    curTotal+=it.contractRatio!!
                                }
                            }

                            if(!sameAmount(curTotal,100f)){
                                ToastUtils.show("比例总和必须等于100%")
                                return
                            }else{
                                presenter?.createFinanceProjectContract(mParam)
                            }
                        }

                    }

                }

            })


            // Controls whether the rows can be edited. Only text that parses to a non-NaN float
            // enables them: "abc" gives null and "NaN" gives NaN, and both disable them.
            mViewBinding?.incProjectInputBase?.inputContractMoney?.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    if(!s.isNullOrEmpty() && !s.toString().isEmpty() && s.toString().toFloatOrNull()?.isNaN() == false){
                        notifyContractValueUpdate(true)
                    }else{
                        notifyContractValueUpdate(false)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            // Maps the checked button to a period count, with any other id giving 1, then rebuilds
            // the rows and stores the count in mParam.
            incProjectInputTradeType.rgPeriods.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    val curPeriosds = when(checkedId){
                        R.id.inputPeriods2->2
                        R.id.inputPeriods3->3
                        R.id.inputPeriods4->4
                        else ->1
                    }
                    notifyPayPeriodsChanged(curPeriosds)
                    mParam.paid_period = curPeriosds
                    notifyUpdateSubmitState()
                }


            })

            // The money button selects mode 1 and the ratio button mode 0; unknown ids change
            // nothing.
            incProjectInputTradeType.rgInputType.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when(checkedId){
                        R.id.inputMoney->notifyInputTypeChanged(1)
                        R.id.inputRatio->notifyInputTypeChanged(0)
                    }
                }

            })


            // Copies the contract name into mParam on every change, including when the field is
            // empty, which validateForm then rejects.
            incProjectInputBase.inputContractName.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    if((s?.length?:0)>=0){
                        mParam.contract_name = s?.toString()
                        notifyUpdateSubmitState()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            // The watcher is already attached, so this setText also fills mParam.contract_name.
            mEntity?.let {
                incProjectInputBase.inputContractName.setText(it.contract_name)
            }


            // Writes contract_amount only for non-empty text that parses to a non-NaN number.
            incProjectInputBase.inputContractMoney.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    if((s?.length?:0)>0 && s.toString().toFloatOrNull()?.isNaN() == false){
                        mParam.contract_amount = s.toString().toFloat()
                        notifyUpdateSubmitState()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            // Set after both money watchers are attached, so it both enables the rows and fills
            // mParam.contract_amount.
            mEntity?.let {
                incProjectInputBase.inputContractMoney.setText(it.contract_amount?.toString())
            }

        }



    }


    /**
     * 默认实例对象，用于上传字段判断
     */
    var mParam = ProjectContractParam()


    /**
     * 用户输入的比例列表
     */
    var mRatioResultList = ArrayList<UserPayPeriodsInputEntity>()

    /**
     * 校验表单
     */
    fun validateForm():Boolean{

        // Checks run in a fixed order, and only the first failing check shows its toast.
        if(mParam.contract_name==null ||TextUtils.isEmpty(mParam.contract_name)){
            ToastUtils.show("请输入合同名称")
            return false
        }

        if(mParam.contract_amount==null){
            ToastUtils.show("请输入合同金额")
            return false
        }

        if(mParam.contract_amount!!<=0f){
            ToastUtils.show("输入的合同金额不合法，请检查")
            return false
        }

        if(mParam.paid_period==null){
            ToastUtils.show("请选择付款期数")
            return false
        }

        if(mParam.amount_way==null){
            ToastUtils.show("请选择付款输入方式")
            return false
        }

        // Also copies each period's value into mParam, so a successful validateForm leaves
        // first_num to fourth_num ready for submission.
        if(!validateInputType()){
            ToastUtils.show("请设置每期付款金额")
            return false
        }

        return true
    }

    /**
     * 获取期数的值
     */
    private fun getPeriodsValue(userPayPeriodsInputEntity: UserPayPeriodsInputEntity):Float?{
        // Mode 0 returns the row's ratio; any other or missing mode returns its money value, which
        // may be null.
        return if(mParam.amount_way!=null && mParam.amount_way!! == 0){
            userPayPeriodsInputEntity.contractRatio
        }else{
            userPayPeriodsInputEntity.contractValue
        }
    }

    /**
     * 校验比例金额是否填写
     */
    private fun validateInputType():Boolean{

        // Resets all four slots to 0 so that periods beyond the current count are sent as 0.
        mParam.first_num = 0f
        mParam.sencond_num = 0f
        mParam.third_num = 0f
        mParam.fourth_num = 0f

        // Index 0 to 3 map onto the four fixed fields, and a row without a value writes null into
        // its slot.
        for((index,entity) in mRatioResultList!!.withIndex()){
            when(index){
                0->mParam.first_num = getPeriodsValue(entity)
                1->mParam.sencond_num = getPeriodsValue(entity)
                2->mParam.third_num = getPeriodsValue(entity)
                3->mParam.fourth_num = getPeriodsValue(entity)
            }
        }
        var result = false
        // Passes when at least one row has a value in the current mode; an unknown mode always
        // fails.
        if(mParam.amount_way == 0){
            result = mRatioResultList.any( fun(it:UserPayPeriodsInputEntity):Boolean {
                return it.contractRatio != null
            })

        }else if(mParam.amount_way==1){
            result = mRatioResultList.any(fun (it:UserPayPeriodsInputEntity):Boolean{
                return it.contractValue != null
            })
        }

        return result
    }



    /**
     * 支付期数改变
     */
    fun notifyPayPeriodsChanged(currentPeriods:Int){
        // Rebuilds the rows from scratch, so any values typed into previous rows are discarded.
        mRatioResultList.clear()
        for(i in 0 until currentPeriods){
            mRatioResultList.add(UserPayPeriodsInputEntity().apply {
                inputType = this@ProjectInputActivity.inputType
                // Labels are numbered from 1, so a count of 3 gives "第1期：", "第2期：" and "第3期：".
                label = "第${i+1}期："
                isEditable = inputEnable
            })
        }
        mRatioAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies the editable flag to every existing row; rows created later read it from
     * inputEnable.
     */
    fun notifyContractValueUpdate(isEnable:Boolean){
        inputEnable = isEnable
        mRatioResultList.forEach {
            it.isEditable = isEnable
        }
        mRatioAdapter?.notifyDataSetChanged()
    }

    fun notifyUpdateSubmitState(){
    }

    /**
     * Compares two floats after rounding each to two decimals, so for example 99.999f and 100f
     * both format as "100.00" and count as equal.
     */
    private fun sameAmount(a: Float, b: Float): Boolean {
        val decimalFormat = DecimalFormat("0.00")
        return decimalFormat.format(a) == decimalFormat.format(b)
    }


    /**
     * Disposes the stored subscription if it is still active before the base class tears down.
     */
    override fun onDestroy() {
        if(disposable!=null &&!disposable!!.isDisposed){
            disposable?.dispose()
        }

        super.onDestroy()
    }

    /**
     * Turns a percentage into money against the contract total and formats it to two decimals. It
     * returns an empty string when either value is missing.
     */
    private fun getContractValue(ratioValue:Float?):String{
        val totalValue = mViewBinding?.incProjectInputBase?.inputContractMoney?.text?.toString()
        val decimalFormat = DecimalFormat("0.00")
        return if(totalValue!=null && ratioValue!=null &&!TextUtils.isEmpty(totalValue)){
            // For example, a ratio of 12.5 with a total of "2000" gives 12.5 × 2000 / 100 =
            // "250.00".
            decimalFormat.format(ratioValue* totalValue.toFloat()/100)
        }else{
            ""
        }
    }


    /**
     * On success, shows a toast, stops the upload pool, closes this screen and opens the success
     * screen for the same project.
     */
    override fun showProjectContractCreateResult() {
      ToastUtils.show("提交成功")

        // Shut down before finish so no further upload tasks are accepted after the screen closes.
        executor.shutdown()
        finish()
        ProjectInputSucActivity.start(this,projectName,projectId,true)
    }

    override fun showProjectContractCreateFailure() {

    }


    override fun uploadFileFailure() {
       ToastUtils.show("图片上传失败")
    }

    /**
     * Synchronized on this activity so that concurrent callbacks cannot interleave while adding to
     * add_files and the tile list.
     */
    @Synchronized override fun uploadFileSuccess(
        name: String,
        key: String,
        file: String
    ) {
        val data = FinanceBaseFlowImageEntity(name, key, file)

        mParam.add_files.add(data)
        val mList = mImageChoiceAdapter?.itemList
        val size = mList?.size ?: 0
        // Inserts before the last entry so the empty add tile stays at the end; for example,
        // [image, add] of size 2 becomes [image, new, add], and an empty list inserts at 0.
        val index = if(size==0){
            0
        }else {
            size - 1
        }
        // The new image is kept both in the adapter and in mParam.add_files, which is what
        // deleteImage searches when a local image is removed.
        mImageChoiceAdapter?.itemList?.add(index,data)
        mImageChoiceAdapter?.notifyDataSetChanged()
    }

}
