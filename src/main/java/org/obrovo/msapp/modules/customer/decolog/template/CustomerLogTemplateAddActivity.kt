/*
 * Lets the user write a log template's title and content, then either create a new template or
 * update an existing one. Callers open it through start, which packs the operation type and an
 * optional template into the intent. initParams reads them back before initViews uses them to
 * prefill the fields in edit mode. Live counters show the title length against 20 and the content
 * length against 500, and the next button refuses to submit while either limit is exceeded. The
 * presenter reports back through the success and failure callbacks, and only a success closes the
 * screen.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.CustomerDecorationAddTemplateBinding
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class CustomerLogTemplateAddActivity : BaseActivity<CustomerDecorationAddTemplateBinding>(), CustomerLogTemplateAddContact.ICustomerLogTemplateAddView {
    companion object {
        private const val KEY_OPERATE_TYPE = " operate_type"
        private const val KEY_TEMPLATE_DETAIL = "template_detail"

        /**
         * Operation types passed in the intent; any value other than OPERATE_TYPE_EDIT is treated
         * as create when the next button is tapped.
         */
        val OPERATE_TYPE_ADD = 1
        val OPERATE_TYPE_EDIT = 2

        @JvmStatic
        fun start(context: Context, operateType: Int, template: CustomerDecoTemplateListEntity?) {
            context.startActivity(context.intentFor<CustomerLogTemplateAddActivity>(KEY_OPERATE_TYPE to operateType,
                    KEY_TEMPLATE_DETAIL to template))
        }
    }

    @InjectPresenter
    private var presenter: CustomerLogTemplateAddPresenter? = null

    private var templateEntity: CustomerDecoTemplateListEntity? = null
    private var operateType = OPERATE_TYPE_ADD

    override fun initParams() {
        operateType = intent.getIntExtra(KEY_OPERATE_TYPE, OPERATE_TYPE_ADD)
        // Null when the intent carried no template, as in create mode.
        templateEntity = intent.getSerializableExtra(KEY_TEMPLATE_DETAIL) as CustomerDecoTemplateListEntity?
    }

    override fun initViews() {
        bindView {
            // Edit mode relabels the header and the button and copies the template's title and
            // content into the inputs; create mode keeps the layout's defaults.
            if (operateType == OPERATE_TYPE_EDIT) {
                tvNext.text = "保存"
                tvTitle.text = "编辑模板"

                inputTemplateTitle.setText(templateEntity?.title)
                inputTemplateContent.setText(templateEntity?.content)
            }
            // The counters are set here because the watchers are added after the prefill, so they
            // never fire for the prefilled text.
            tvTitleWords.text = "${inputTemplateTitle.editableText.length}/20"
            tvContentWords.text = "${inputTemplateContent.editableText.length}/500"

            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
            inputTemplateTitle.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val length = s.length
                    tvTitleWords.text = "$length/20"
                    // Typing past the limit is not blocked and only shows a warning toast; the
                    // submit check below enforces the limit. For example, a 21-character title
                    // shows 21/20 and raises the toast.
                    if (length > 20) {
                        ToastUtils.show("模板标题的最大长度不能超过20个字")
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            inputTemplateContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val length = s.length
                    tvContentWords.text = "$length/500"
                    if (length > 500) {
                        ToastUtils.show("模板内容的最大长度不能超过500个字")
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
            tvNext.setOnClickListener {
                if (inputTemplateTitle.editableText.length > 20) {
                    ToastUtils.show("模板标题的最大长度不能超过20个字")
                    return@setOnClickListener
                }
                if (inputTemplateContent.editableText.length > 500) {
                    ToastUtils.show("模板内容的最大长度不能超过500个字")
                    return@setOnClickListener
                }
                if (operateType == OPERATE_TYPE_EDIT) {
                    // Edit mode sends the existing template's id with the text, while create mode
                    // sends only the text.
                    presenter?.updateLogTemplate(templateEntity?.id!!, inputTemplateTitle.text.toString(), inputTemplateContent.text.toString())
                } else {
                    presenter?.createLogTemplate(inputTemplateTitle.text.toString(), inputTemplateContent.text.toString())
                }
            }
        }
    }

    override fun createTemplateSuccess() {
        ToastUtils.show("施工日志模板创建成功")
        finish()
    }

    override fun createTemplateFailed() {
        ToastUtils.show("施工日志模板创建失败")
    }

    override fun updateTemplateSuccess() {
        ToastUtils.show("施工日志模板更新成功")
        finish()
    }

    override fun updateTemplateFailed() {
        ToastUtils.show("施工日志模板更新失败")
    }

    override fun initData() {
    }
}
