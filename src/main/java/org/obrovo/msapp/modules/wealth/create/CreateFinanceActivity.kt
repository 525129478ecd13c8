/*
 * Activity whose injected CreateFinancePresenter answers through showCreateFinanceProjectResult or
 * showCreateFinanceProjectFailure. Tapping next runs submit, which validates the three trimmed
 * fields, records the project name and raises isSubmitting before calling the presenter. Both
 * callbacks lower the flag again. ProjectInputActivity is then started with the recorded name and
 * the returned finance_project_id.
 */
package org.obrovo.msapp.modules.wealth.create

import android.content.Context
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityCreateFinanceBinding
import org.obrovo.msapp.http.entity.CreateFinanceProjectEntity
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

/**
 * 新建财务项目
 *
 * Collects the project name, owner name and owner phone and creates the finance project. A new
 * project starts out waiting for input, so on success this screen closes and the contract input
 * screen opens for the new project id.
 */
class CreateFinanceActivity : BaseActivity<ActivityCreateFinanceBinding>(),
    CreateFinanceContact.ICreateFinanceView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // intentFor builds an explicit Intent for this activity with no extras.
            context.startActivity(context.intentFor<CreateFinanceActivity>())
        }
    }

    @InjectPresenter
    var presenter: CreateFinancePresenter? = null

    /**
     * The name submitted last, handed to the input screen once the project is created.
     */
    private var projectName: String? = null

    /**
     * True while a create request is in flight, so repeated taps do not create duplicates.
     */
    private var isSubmitting = false

    override fun initViews() {
        // White status bar with dark status icons, so the icons stay readable on it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        bindView {
            ivBlackBack.setOnClickListener { onBackPressed() }
            tvNext.setOnClickListener { submit() }
        }
    }

    override fun initData() {
    }

    /**
     * Every field is required; the first empty one is reported with a toast and nothing is sent.
     */
    private fun submit() {
        // A repeated tap while a request is pending returns here with no toast and no request.
        if (isSubmitting) {
            return
        }
        val name = requireViewBinding().inputProject.text.toString().trim()
        val ownerName = requireViewBinding().inputName.text.toString().trim()
        val ownerPhone = requireViewBinding().inputMobile.text.toString().trim()
        when {
            TextUtils.isEmpty(name) -> ToastUtils.show("请输入项目名称")
            TextUtils.isEmpty(ownerName) -> ToastUtils.show("请输入业主姓名")
            TextUtils.isEmpty(ownerPhone) -> ToastUtils.show("请输入业主电话")
            else -> {
                // Stored before the request because the success callback receives only the result
                // entity.
                projectName = name
                isSubmitting = true
                presenter?.createFinanceProject(name, ownerName, ownerPhone)
            }
        }
    }

    override fun showCreateFinanceProjectResult(result: CreateFinanceProjectEntity) {
        isSubmitting = false
        ToastUtils.show("创建成功")
        // This screen is closed before the input screen opens, as the input screen does when it
        // hands over to the success screen.
        finish()
        // finish() only schedules the close, so this activity is still a usable Context for start.
        ProjectInputActivity.start(this, result.finance_project_id, projectName)
    }

    override fun showCreateFinanceProjectFailure() {
        isSubmitting = false
        // Lowering the flag lets the user correct the fields and submit again.
        ToastUtils.show("创建失败")
    }
}
