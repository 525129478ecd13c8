/*
 * Answers permission checks from boolean flags stored in the user MMKV file. Each permission has a
 * String key under which its flag is stored, plus an Int code, and every has* method only reads
 * its flag through MMKVUtils.getBool. Nothing here writes the flags, so results reflect whatever
 * was last saved under these keys, and any flag not yet saved reads as false.
 */
package org.obrovo.msapp.supports

object UserPermissionHelper {
    /**
     * The _KEY strings are the storage keys, so code that saves a flag must use these exact
     * constants for the matching has* check to see it; the Int codes sit beside them as numeric
     * identifiers.
     */
    const val PERMISSION_WRITE_FOLLOWER_CUSTOMER_KEY: String = "PERMISSION_WRITE_FOLLOWER_CUSTOMER"
    const val PERMISSION_WRITE_FOLLOWER_CUSTOMER: Int = 401

    const val PERMISSION_READ_ALL_CUSTOMER_KEY: String = "PERMISSION_READ_ALL_CUSTOMER"
    const val PERMISSION_READ_ALL_CUSTOMER: Int = 402

    /*预算编制权限*/
    const val PERMISSION_WRITE_BUDGET_BALANCE_KEY: String = "PERMISSION_WRITE_BUDGET_BALANCE_KEY"
    const val PERMISSION_WRITE_BUDGET_BALANCE = 1

    /*预算审批权限*/
    const val PERMISSION_EXAMINE_BUDGET_BALANCE_KEY: String =
        "PERMISSION_EXAMINE_BUDGET_BALANCE"
    const val PERMISSION_EXAMINE_BUDGET_BALANCE = 2

    /*预算模板管理*/
    const val PERMISSION_WRITE_BUDGET_TEMPLATE_KEY: String =
        "PERMISSION_WRITE_BUDGET_TEMPLATE"
    const val PERMISSION_WRITE_BUDGET_TEMPLATE = 3

    /*编辑账务流水权限*/
    const val PERMISSION_WRITE_FINANCE_FLOW_KEY: String = "PERMISSION_WRITE_FINANCE_FLOW"
    const val PERMISSION_WRITE_FINANCE_FLOW = 101

    /*查看账务流水权限*/
    const val PERMISSION_READ_FINANCE_FLOW_KEY: String = "PERMISSION_READ_FINANCE_FLOW"
    const val PERMISSION_READ_FINANCE_FLOW = 102

    /*查看账务预警权限*/
    const val PERMISSION_READ_FINANCE_WARN_KEY: String = "PERMISSION_READ_FINANCE_WARN"
    const val PERMISSION_READ_FINANCE_WARN = 103

    /*公司管理人员权限*/
    const val PERMISSION_MANAGER_COMPANY_USER_KEY: String = "PERMISSION_MANAGER_COMPANY_USER"
    const val PERMISSION_MANAGER_COMPANY_USER = 201

    /*公司信息操作权限*/
    const val PERMISSION_OPERATOR_COMPANY_INFO_KEY: String = "PERMISSION_OPERATOR_COMPANY_INFO"
    const val PERMISSION_OPERATOR_COMPANY_INFO = 202

    /*业务数据看板*/
    const val PERMISSION_READ_BUSINESS_BOARD_KEY: String = "PERMISSION_READ_BUSINESS_BOARD"
    const val PERMISSION_READ_BUSINESS_BOARD = 301

    /*财务数据看板*/
    const val PERMISSION_READ_FINANCE_BOARD_KEY: String = "PERMISSION_READ_FINANCE_BOARD"
    const val PERMISSION_READ_FINANCE_BOARD = 302

    @JvmStatic
    fun hasWriteFollowerCustomerPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_WRITE_FOLLOWER_CUSTOMER_KEY)
    }

    fun hasReadFollowerCustomerPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_READ_ALL_CUSTOMER_KEY)
    }

    @JvmStatic
    fun hasCreateBudgetPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_WRITE_BUDGET_BALANCE_KEY)
    }

    /*是否拥有预算审核权限*/
    @JvmStatic
    fun hasExamBudgetPermission(): Boolean {
        // Reads its own key, not MMKVUtils.KEY_HAS_EXAMINE_PERMISSION, so a value saved under that
        // other key in the same file does not change this result.
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_EXAMINE_BUDGET_BALANCE_KEY)
    }

    /*是否拥有预算模板管控权限*/
    @JvmStatic
    fun hasCreateBudgetTemplatePermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_WRITE_BUDGET_TEMPLATE_KEY)
    }

    /*是否拥有流水管控权限*/
    @JvmStatic
    fun hasCreateFinanceFlowPermission(): Boolean {
        // This flag is separate from MMKVUtils.KEY_HAS_FINANCE_EDIT_PERMISSION; the two keys can
        // hold different values.
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_WRITE_FINANCE_FLOW_KEY)
    }

    @JvmStatic
    fun hasQueryFinanceFlowPermission(): Boolean {
        // Independent of the write check above: holding the edit flag does not make this return
        // true, and MMKVUtils.KEY_HAS_FINANCE_READ_PERMISSION is not consulted.
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_READ_FINANCE_FLOW_KEY)
    }

    @JvmStatic
    fun hasQueryFinanceWarnPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_READ_FINANCE_WARN_KEY)
    }

    @JvmStatic
    fun hasCompanyManagerPermission(): Boolean {
        // Clearing FILE_NAME_USER with MMKVUtils.clear turns this check and every other check here
        // to false.
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_MANAGER_COMPANY_USER_KEY)
    }

    @JvmStatic
    fun hasCompanyInfoOperatorPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_OPERATOR_COMPANY_INFO_KEY)
    }

    @JvmStatic
    fun hasBusinessBoardPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_READ_BUSINESS_BOARD_KEY)
    }

    @JvmStatic
    fun hasFinanceBoardPermission(): Boolean {
        return MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER,
            PERMISSION_READ_FINANCE_BOARD_KEY)
    }
}
