/*
 * Model for the wealth module; it adds nothing beyond BaseModel and its empty contract.
 */
package org.obrovo.msapp.modules.wealth

import org.obrovo.commons.mvp.BaseModel

class WealthModel : BaseModel(), WealthContact.IWealthModel {

}
