/*
 * Shows one budget's fee breakdown and contact details and, while the budget awaits review, lets
 * the user approve or refuse it. The start helper packs the id and status into the launch intent,
 * and initParams reads them back. setupView then chooses the status-dependent controls, and
 * initData asks the presenter for the detail, which returns through setDetailResult or
 * setDetailFailure. Approve and refuse both go through onApprove, which shows a progress dialog
 * that only setApproveResult or setApproveFailure closes. Contact rows open a menu that calls,
 * texts or copies a number, each call or text guarded by a runtime permission request.
 */
package org.obrovo.msapp.modules.examine.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityExamineDetailBinding
import org.obrovo.msapp.databinding.CostPriceItemBinding
import org.obrovo.msapp.databinding.OtherPriceItemBinding
import org.obrovo.msapp.http.entity.BudgetDetailEntity
import org.obrovo.msapp.widget.ExamineDialog
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor

class ExamineDetailActivity : BaseActivity<ActivityExamineDetailBinding>(),
	ExamineDetailContact.IExamineDetailView {

	/**
	 * budget_status	Integer	预算表状态1待审批2待成单3已通过4丢单5已驳回
	 */
	companion object {
		/**
		 * Extra keys shared by start and initParams; a caller that bypasses start and omits them
		 * leaves both fields at -1.
		 */
		private const val KEY_BUDGET_ID = "budget_id"
		private const val KEY_BUDGET_STATUS = "budget_status"

		//定义返回请求码
		private const val REQUEST_CODE_ASK_CALL_PHONE = 123

		/**
		 * Builds an explicit intent to this activity through Anko's intentFor, with the id and
		 * status as Int extras.
		 */
		@JvmStatic
		fun start(context: Context, budget_id: Int, budget_status: Int) {
			context.startActivity(
				context.intentFor<ExamineDetailActivity>(
					KEY_BUDGET_ID to budget_id,
					KEY_BUDGET_STATUS to budget_status
				)
			)
		}

	}

	/**
	 * Nothing in this class assigns the presenter, and every use goes through ?., so calls are
	 * silently skipped while it is null.
	 */
	@InjectPresenter
	var mPresenter: ExamineDetailPresenter? = null
	private var mBudgetId = -1
	private var mBudgetState = -1
	/**
	 * Expansion flags for the two collapsible fee lists; both start true because the lists start
	 * visible.
	 */
	private var mIsShowBudgetTotal = true
	private var mIsShowBasicTotalFee = true

	/**
	 * Missing extras fall back to -1, which matches no status branch in setupView and no real
	 * budget id.
	 */
	override fun initParams() {
		mBudgetId = intent.getIntExtra(KEY_BUDGET_ID, -1)
		mBudgetState = intent.getIntExtra(KEY_BUDGET_STATUS, -1)
	}

	override fun initViews() {
		setStatusBar()
		setupView()
	}

	/**
	 * Both result views start hidden, so a status outside 1 to 5 shows neither the approval
	 * buttons nor tvPassed and leaves the state label untouched. Status 1 shows the approve/refuse
	 * bar, and statuses 2 to 5 show tvPassed with a label. Statuses 4 and 5 use the refuse style
	 * with white text, while 1, 2 and 3 use the pass style.
	 */
	private fun setupView() = bindView {
		ivBlackBack.setOnClickListener { onBackPressed() }
		tvPassed.visibility = View.GONE
		llWaitExamine.visibility = View.GONE
		when (mBudgetState) {
			1 -> {
				llWaitExamine.visibility = View.VISIBLE

				incBasic.tvExamineState.text = "待审核"

				// A refusal sends approveResult 0 with the chosen reason text. Only positions 0 to
				// 2 reach onApprove; any other position does nothing.
				tvRefuse.setOnClickListener {
					//弹窗选择驳回原因
					XPopup.Builder(this@ExamineDetailActivity)
						.asCustom(
							RefuseConfirmDialog(this@ExamineDetailActivity,
								title = "请选择驳回理由",
								arrayListOf("自定义项比率过高", "利润率不合理", "其他原因"),
								itemClick = { result, position ->
									when (position) {
										0 -> onApprove(mBudgetId, 0, result)
										1 -> onApprove(mBudgetId, 0, result)
										2 -> onApprove(mBudgetId, 0, result)
										else -> {}
									}
								})
						)
						.show()
				}

				// Approval goes through a confirmation dialog and sends approveResult 1 with an
				// empty reason.
				tvAgree.setOnClickListener {
					XPopup.Builder(this@ExamineDetailActivity)
						.asCustom(
							ExamineDialog(
								this@ExamineDetailActivity,
								agree = { onApprove(mBudgetId, 1, "") })
						)
						.show()
				}

				incBasic.tvExamineState.apply {
					setBackgroundResource(R.drawable.sp_state_pass)
					setTextColor(Color.parseColor("#3C6EF0"))
				}
			}
			2 -> {
				tvPassed.visibility = View.VISIBLE
				tvPassed.text = "待成单"
				incBasic.tvExamineState.text = "待成单"
				incBasic.tvExamineState.apply {
					setTextColor(Color.parseColor("#3C6EF0"))
					setBackgroundResource(R.drawable.sp_state_pass)
				}
			}
			3 -> {
				tvPassed.visibility = View.VISIBLE
				tvPassed.text = "已通过"
				incBasic.tvExamineState.text = "已通过"
				incBasic.tvExamineState.apply {
					setTextColor(Color.parseColor("#3C6EF0"))
					setBackgroundResource(R.drawable.sp_state_pass)
				}
			}
			4 -> {
				tvPassed.visibility = View.VISIBLE
				tvPassed.text = "丢单"
				incBasic.tvExamineState.text = "丢单"
				incBasic.tvExamineState.apply {
					setTextColor(Color.parseColor("#FFFFFF"))
					setBackgroundResource(R.drawable.sp_state_refuse)
				}
			}
			5 -> {
				tvPassed.visibility = View.VISIBLE
				tvPassed.text = "审核已驳回"
				incBasic.tvExamineState.text = "未通过"
				incBasic.tvExamineState.apply {
					setTextColor(Color.parseColor("#FFFFFF"))
					setBackgroundResource(R.drawable.sp_state_refuse)
				}

			}
		}
	}


	/**
	 * Shows the progress dialog before the request so the user cannot act twice while it runs; the
	 * presenter's callbacks dismiss it.
	 */
	fun onApprove(budgetId: Int, approveResult: Int, reason: String) {
		MProgressDialog.showProgress(this, "加载中...")
		mPresenter?.approve(budgetId, approveResult, reason)
	}

	private fun setStatusBar() {
		ImmersionBar.with(this)
			.statusBarColor(R.color.white)
			.statusBarDarkFont(true)
			.init()
	}

	/**
	 * Uses mBudgetId, so it only requests a real budget if initParams has already run.
	 */
	override fun initData() {
		mPresenter?.fetchBudgeInsSummaryDetail(mBudgetId)
	}

	/**
	 * Fills the basic-fee, budget-cost, basic-info and other-fee sections. The fee rows are
	 * inflated here, so their number depends on the data and not on the layout.
	 */
	override fun setDetailResult(result: BudgetDetailEntity) {
		if (result != null) bindView {
			//基础费用
			incBasicFee.tvWorkPrice.text = "${result.project_quota_price}元"
			incBasicFee.tvMaterialPrice.text = "${result.material_price}元"

			// Each inflated fee row is 40dp high and full width; Anko's dip converts the dp value
			// to pixels for this screen.
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				dip(40)
			)
			params.gravity = Gravity.CENTER_VERTICAL

			val mainPriceItem =
				CostPriceItemBinding.inflate(LayoutInflater.from(this@ExamineDetailActivity))
			mainPriceItem.tvCustomName.text = "主项费用： "
			mainPriceItem.tvCustomValue.text = "${result.main_sale_price}元"
			// The three basic-fee rows are appended to whatever llCostContainer already holds, in
			// the order main, assist, labour.
			incBasicFee.llCostContainer.addView(mainPriceItem.root, params)
			val assistPriceItem =
				CostPriceItemBinding.inflate(LayoutInflater.from(this@ExamineDetailActivity))
			assistPriceItem.tvCustomName.text = "辅项费用： "
			assistPriceItem.tvCustomValue.text = "${result.assist_sale_price}元"
			incBasicFee.llCostContainer.addView(assistPriceItem.root, params)
			val workPriceItem =
				CostPriceItemBinding.inflate(LayoutInflater.from(this@ExamineDetailActivity))
			workPriceItem.tvCustomName.text = "人工费用： "
			workPriceItem.tvCustomValue.text = "${result.worker_sale_price}元"
			incBasicFee.llCostContainer.addView(workPriceItem.root, params)

			// Flips between hidden and shown: the first tap hides the rows and sets the flag to
			// false, and the second tap shows them again.
			incBasicFee.llBasicTotalFee.setOnClickListener {
				if (mIsShowBasicTotalFee) incBasicFee.llCostContainer.visibility = View.GONE
				else incBasicFee.llCostContainer.visibility = View.VISIBLE
				mIsShowBasicTotalFee = !mIsShowBasicTotalFee
			}

			//预算费用
			incCost.apply {
				tvProjectTotal.text = "${result.budget_total_amount}元"
				//利润率
				tvBudgetRadio.text = "${result.budget_profit_rate}%"
				tvBudgetCost.text = "${result.budget_cost_amount}元"
				tvBudgetRadioPrice.text = "${result.budget_profit_amount}元"

				val costParams = LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					dip(40)
				)
				costParams.gravity = Gravity.CENTER_VERTICAL
				val customedPriceItem =
					CostPriceItemBinding.inflate(LayoutInflater.from(this@ExamineDetailActivity))
				customedPriceItem.tvCustomName.text = "自定义项： "
				// For example, an amount of 1200 and a rate of 15 read "1200元 （15%）".
				customedPriceItem.tvCustomValue.text =
					"${result.budget_customized_amount}元 （${result.budget_customized_rate}%）"
				incCost.llCostContainer.addView(customedPriceItem.root, costParams)

				val noCustomedcostPriceItem =
					CostPriceItemBinding.inflate(LayoutInflater.from(this@ExamineDetailActivity))
				noCustomedcostPriceItem.tvCustomName.text = "非自定义项： "
				noCustomedcostPriceItem.tvCustomValue.text =
					"${result.budget_noncustomized_amount}元 （${result.budget_noncustomized_rate}%）"
				incCost.llCostContainer.addView(noCustomedcostPriceItem.root, costParams)

				// Works the same way as the basic-fee toggle but keeps its own flag, so the two
				// sections collapse independently.
				incCost.llBudgetArrow.setOnClickListener {
					if (mIsShowBudgetTotal) incCost.llCostContainer.visibility = View.GONE
					else incCost.llCostContainer.visibility = View.VISIBLE
					mIsShowBudgetTotal = !mIsShowBudgetTotal
				}
			}

			//基础信息
			incBasic.apply {
				tvProjectName.text = result.project_name
				tvBudgetType.text = result.budget_type
				tvProjectAddress.text = result.owner_address
				tvOwnerName.text = result.owner_name
				tvOwnerPhone.text = result.owner_phone
				// The menu positions are fixed: 0 calls, 1 opens an SMS draft and 2 copies the
				// number. toString turns a null phone into the text "null" rather than throwing.
				tvOwnerPhone.setOnClickListener {
					XPopup.Builder(this@ExamineDetailActivity)
						.asCustom(
							RefuseConfirmDialog(this@ExamineDetailActivity,
								title = "请选择要进行的操作",
								arrayListOf("呼叫 ${result.owner_name} （手机）", "发送信息", "拷贝号码"),
								itemClick = { _, position ->
									when (position) {
										0 -> onCall(result.owner_phone.toString())
										1 -> sendMessage(result.owner_phone.toString())
										2 -> copyContentToClipboard(
											this@ExamineDetailActivity,
											result.owner_phone.toString()
										)
									}
								})
						)
						.show()
				}
				tvBudgetEditName.text = result.budget_editor_name
				tvBudgetEditPhone.text = result.budget_editor_phone

				// Same three-action menu as the owner phone, but aimed at the budget editor's
				// number.
				tvBudgetEditPhone.setOnClickListener {
					XPopup.Builder(this@ExamineDetailActivity)
						.asCustom(
							RefuseConfirmDialog(this@ExamineDetailActivity,
								title = "请选择要进行的操作",
								arrayListOf("呼叫 ${result.budget_editor_name} （手机）", "发送信息", "拷贝号码"),
								itemClick = { _, position ->
									when (position) {
										0 -> onCall(result.budget_editor_phone.toString())
										1 -> sendMessage(result.budget_editor_phone.toString())
										2 -> copyContentToClipboard(
											this@ExamineDetailActivity,
											result.budget_editor_phone.toString()
										)
									}
								})
						)
						.show()
				}
			}

			//其他费用
			incOther.apply {
				// Cleared first so that rebuilding this section does not stack entries from an
				// earlier result.
				llOtherFeeContainer.removeAllViews()
				val otherFeeList = result.other_fee_list
				// A null or empty list hides the whole other-fee card instead of showing an empty
				// box.
				if (otherFeeList == null || otherFeeList.isEmpty()) {
					incOther.root.visibility = View.GONE
				} else {
					otherFeeList.forEach {
						val otherPriceItem = OtherPriceItemBinding.inflate(
							LayoutInflater.from(this@ExamineDetailActivity)
						)
						incOther.llOtherFeeContainer.addView(otherPriceItem.root)
						otherPriceItem.tvOtherFeeName.text = "${it.fee_name}： "
						// The string resource takes the amount and the rate as format arguments,
						// and Html.fromHtml renders any markup it holds.
						otherPriceItem.tvOtherFeeValue.text =
							Html.fromHtml(
								resources.getString(
									R.string.budget_detail_other_fee,
									it.fee_amount.toString(),
									it.fee_rate.toString()
								)
							)
					}
				}
			}
		}
	}

	/**
	 * The draft opens only after SEND_SMS is granted; a denial shows a toast and nothing else
	 * happens.
	 */
	fun sendMessage(budgetEditorPhone: String) {
		XXPermissions.with(this).permission(Permission.SEND_SMS)
			.request(object : OnPermissionCallback {
				override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
					onSendMessage(budgetEditorPhone)
				}

				override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
					ToastUtils.show("权限被拒绝")
				}
			})
	}

	private fun onSendMessage(budgetEditorPhone: String) {
		// ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number, with an
		// empty sms_body.
		val intent = Intent(
			Intent.ACTION_SENDTO,
			Uri.parse("smsto:${budgetEditorPhone}")
		)
		intent.putExtra("sms_body", "")
		startActivity(intent)
	}

	/**
	 * ACTION_CALL needs the CALL_PHONE permission, so callDirectly runs only from the granted
	 * callback.
	 */
	fun onCall(budgetEditorPhone: String) {
		XXPermissions.with(this).permission(Permission.CALL_PHONE)
			.request(object : OnPermissionCallback {
				override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
					callDirectly(budgetEditorPhone)
				}

				override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
					ToastUtils.show("权限被拒绝")
				}
			})
	}

	fun copyContentToClipboard(
		context: Context,
		content: String
	) {
		// Puts the number on the system clipboard as a plain-text clip and confirms with a toast.
		val clipboardManager =
			context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", content))
		ToastUtils.show("号码已拷贝到剪切板")
	}

	/**
	 * Closes the progress dialog in case one is showing, then shows the presenter's message.
	 */
	override fun setDetailFailure(message: String) {
		MProgressDialog.dismissProgress()
		ToastUtils.show(message.orEmpty())
	}

	/**
	 * Only the approval request's progress dialog is closed and a success toast shown; the status
	 * views are not refreshed here.
	 */
	override fun setApproveResult() {
		MProgressDialog.dismissProgress()
		ToastUtils.show("审核成功")
	}

	override fun setApproveFailure() {
		MProgressDialog.dismissProgress()
	}

	/**
	 * ACTION_CALL starts the call at once without showing the dialer first, unlike ACTION_DIAL.
	 */
	private fun callDirectly(mobile: String) {
		val intent = Intent()
		//直接拨打电话
		intent.action = Intent.ACTION_CALL
		//需要拨打的号码
		intent.data = Uri.parse("tel:" + mobile)
		this.startActivity(intent)
	}
}
