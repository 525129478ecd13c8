/*
 * The contract detail presenter binds its view and model types to BasePresenter and declares no
 * methods of its own.
 */
package org.obrovo.msapp.modules.wealth.project_contract_detail

import org.obrovo.commons.mvp.BasePresenter

class ProjectContractDetailPresenter: BasePresenter<ProjectContractDetailContact.IProjectContractDetailView, ProjectContractDetailModel>(),
    ProjectContractDetailContact.IProjectContractDetailPresenter {
}
