/*
 * Mutable row model for a contract's payment periods. Callers set the text fields from the inputs
 * and read the parsed numbers back.
 */
package org.obrovo.msapp.modules.wealth.project_input

/**
 * One payment period row of a contract, entered either as a percentage of the contract amount
 * (inputType 0) or as a money amount (any other inputType).
 *
 * The text fields hold what the user typed; setting one also parses it into the matching number,
 * which is null when the text is null, empty or not a number. For example, setting
 * contractRatioStr to "30" makes contractRatio 30f.
 */
class UserPayPeriodsInputEntity(var label: String? = null) {

    var inputType: Int = 0

    /**
     * Whether the row accepts input; false until a contract amount is entered.
     */
    var isEditable: Boolean = false

    /**
     * Whether this period has already been paid.
     */
    var isPay: Boolean = false

    /**
     * Percentage of the contract amount, e.g. 30f for 30 %.
     */
    var contractRatio: Float? = null

    /**
     * Amount of money of this period.
     */
    var contractValue: Float? = null

    var contractRatioStr: String? = null
        set(value) {
            field = value
            // Trimming first lets " 12.5 " parse to 12.5f, while "abc" or "" gives null. Assigning
            // contractRatio directly does not update this text.
            contractRatio = value?.trim()?.toFloatOrNull()
        }

    var contractValueStr: String? = null
        set(value) {
            field = value
            // Parsed the same way as contractRatioStr, so "1e3" gives 1000f.
            contractValue = value?.trim()?.toFloatOrNull()
        }
}
