/*
 * Model for the user screen; it adds nothing beyond BaseModel.
 */
package org.obrovo.msapp.modules.user

import org.obrovo.commons.mvp.BaseModel

class UsModel : BaseModel(), UsContact.IUsModel {

}
