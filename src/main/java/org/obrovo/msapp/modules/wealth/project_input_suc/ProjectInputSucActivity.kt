/*
 * Shows the contracts of one project after it has been entered. start packs the project name, id
 * and a create flag into the intent, and initParams reads them back into fields. initViews wires
 * the title, the buttons and a CommLayoutAdapter on dynamicLinearLayout, and initData asks the
 * presenter for the contracts. The presenter answers through showFinanceProjectContractResult,
 * which feeds the adapter and the count label. Click handlers read projectId and projectName only
 * when tapped, so they use whatever values the latest intent set.
 */
package org.obrovo.msapp.modules.wealth.project_input_suc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityProjectInputSucBinding
import org.obrovo.msapp.databinding.ContractListItemBinding
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.modules.wealth.project_contract_detail.ProjectContractDetailActivity
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.modules.wealth.project_working.ProjectWorkingActivity
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.obrovo.msapp.widget.SpanEntity
import org.obrovo.msapp.widget.setSpannable
import org.jetbrains.anko.internals.AnkoInternals

class ProjectInputSucActivity : BaseActivity<ActivityProjectInputSucBinding>(), ProjectInputSucContact.IProjectInputSucView {
    companion object {
        private const val KEY_PROJECT_NAME = "projectName"
        private const val KEY_PROJECT_ID = "projectId"
        private const val KEY_IS_CREATE = "isCreate"

        /**
         * Anko turns each key/value pair into an intent extra, and a null projectName or projectId
         * is passed along as it is.
         */
        @JvmStatic
        fun start(context: Context, projectName: String?, projectId: Int?, isCreate: Boolean) {
            context.startActivity(AnkoInternals.createIntent(context, ProjectInputSucActivity::class.java, arrayOf(
                    KEY_PROJECT_NAME to projectName,
                    KEY_PROJECT_ID to projectId,
                    KEY_IS_CREATE to isCreate
            )))
        }
    }

    @InjectPresenter
    var presenter: ProjectInputSucPresenter? = null

    private var isCreate: Boolean = false
    private var projectName: String? = null
    /**
     * This is -1 when the intent has no id extra, and it stays null only if there is no intent at
     * all.
     */
    private var projectId: Int? = null
    /**
     * This is created once in initViews and reused when a new intent arrives, because onNewIntent
     * does not rebuild it.
     */
    private var contractAdapter: CommLayoutAdapter<ContractListEntity>? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the first intent, and initParams would
        // reread the old extras.
        setIntent(intent)
        initParams()
        initParams()
        // initViews is not rerun here, so tvTitle keeps the name it was given first while the
        // fields change.
        initData()
    }

    override fun initParams() {
        projectName = intent?.getStringExtra(KEY_PROJECT_NAME)
        projectId = intent?.getIntExtra(KEY_PROJECT_ID, -1)
        isCreate = intent?.getBooleanExtra(KEY_IS_CREATE, false) ?: false
        // The "next" button is shown only when the caller passed isCreate = true, for example when
        // the project was just created. Otherwise it is removed from the layout.
        if (isCreate) {
            bindView { tvNext.visibility = View.VISIBLE }
        } else {
            bindView { tvNext.visibility = View.GONE }
        }
    }

    override fun initViews() {
        bindView {
            tvNext.setOnClickListener {
                // ProjectWorkingActivity.start takes the id before the name, which is the reverse
                // of this activity's own start.
                ProjectWorkingActivity.start(this@ProjectInputSucActivity, projectId, projectName)
            }
        }
        bindView {
            this.ivBlackBack.setOnClickListener { onBackPressed() }
            this.tvTitle.text = projectName
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        bindView {
            contractAdapter = object : CommLayoutAdapter<ContractListEntity>() {
                // A new binding is inflated for every position, and no view is reused.
                override fun getView(parent: ViewGroup, position: Int, entity: ContractListEntity?): View {
                    val viewBinding = ContractListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // 含有 添加合同按钮
                    if (position == itemList.size - 1) {
                        viewBinding.llAddContract.visibility = View.VISIBLE
                    } else {
                        viewBinding.llAddContract.visibility = View.GONE
                    }
                    viewBinding.rlContractItemCard.setOnClickListener {
                        ProjectContractDetailActivity.start(this@ProjectInputSucActivity, projectName, projectId, entity)
                    }
                    viewBinding.tvContractName.text = entity?.contract_name
                    viewBinding.tvContractMoneyValue.text = entity?.contract_amount?.toString()
                    // A null count falls back to "0". The number is drawn in the highlight colour
                    // and is followed by the unit " 期" in black.
                    viewBinding.tvContractPeriods.setSpannable(arrayListOf(
                            SpanEntity(entity?.paid_period?.toString() ?: "0", Color.parseColor("#FF44D7B6")),
                            SpanEntity(" 期", Color.parseColor("#FF000000"))
                    ))
                    viewBinding.tvPayedPeriods.setSpannable(arrayListOf(
                            SpanEntity(entity?.already_paid_period?.toString() ?: "0", Color.parseColor("#FF44D7B6")),
                            SpanEntity(" 期", Color.parseColor("#FF000000"))
                    ))
                    // The listener is set on every row, but it can only be tapped on the last row,
                    // where llAddContract is visible.
                    viewBinding.llAddContract.setOnClickListener {
                        ProjectInputActivity.start(this@ProjectInputSucActivity, projectId, projectName)
                    }
                    return viewBinding.root
                }
            }
            dynamicLinearLayout.setAdapter(contractAdapter)
        }
    }

    override fun showFinanceProjectContractResult(result: ArrayList<ContractListEntity>?) {
        // A null result is passed to the adapter as it is.
        contractAdapter?.addNewDatas(result)
        // A null result shows a count of 0, for example "合同管理（0）".
        bindView { tvContractCount.text = "合同管理（${result?.size ?: 0}）" }
    }

    /**
     * On an error, the list and the count keep what they showed before.
     */
    override fun showFinanceProjectContractFailure() {
    }

    override fun initData() {
        // If presenter is still null, the call is skipped and no request is made.
        presenter?.getFinanceProjectContract(projectId)
    }
}
