/*
 * The contract detail model adds nothing to BaseModel.
 */
package org.obrovo.msapp.modules.wealth.project_contract_detail

import org.obrovo.commons.mvp.BaseModel

class ProjectContractDetailModel: BaseModel(), ProjectContractDetailContact.IProjectContractDetailModel {

}
