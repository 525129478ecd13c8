/*
 * Shows one template's title and content, taken from the CustomerDecoTemplateListEntity passed as
 * a Serializable extra in the launching Intent. start builds that Intent with Anko's intentFor
 * under KEY_TEMPLATE_ENTITY, and initViews reads it back under the same key before binding the
 * views. The edit button opens CustomerLogTemplateAddActivity in edit mode with the same entity.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import android.content.Context

import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.databinding.CustomerTemplateDetailBinding
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity
import org.jetbrains.anko.intentFor

class CustomerTemplateDetailActivity : BaseActivity<CustomerTemplateDetailBinding>() {


    companion object {
        /**
         * This key is shared by start and initViews, and changing it in one place only would leave
         * the entity null.
         */
        val KEY_TEMPLATE_ENTITY = "template_entity"
        @JvmStatic
        fun start(context: Context, template: CustomerDecoTemplateListEntity) = context.startActivity(context.intentFor<CustomerTemplateDetailActivity>(KEY_TEMPLATE_ENTITY to template))
    }


    private var templateEntity: CustomerDecoTemplateListEntity? = null

    override fun initViews() {
        // The nullable cast means a missing extra yields a null entity rather than an exception.
        // The text views then receive null, which TextView shows as empty text.
        templateEntity = intent.getSerializableExtra(KEY_TEMPLATE_ENTITY) as CustomerDecoTemplateListEntity?
        bindView {
            tvTemplateTitle.text = templateEntity?.title
            tvTemplateContent.text = templateEntity?.content
            tvEditTemplate.setOnClickListener {
                // The entity is passed on even when it is null.
                CustomerLogTemplateAddActivity.start(this@CustomerTemplateDetailActivity, CustomerLogTemplateAddActivity.OPERATE_TYPE_EDIT, templateEntity)
            }
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Nothing to load here because all content comes from the Intent in initViews.
     */
    override fun initData() {
    }

}
