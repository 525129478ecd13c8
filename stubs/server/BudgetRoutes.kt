// Part of the backend stand-in (see MsServer.kt): budget approvals and the back office that puts budgets.
package server

import java.text.SimpleDateFormat
import java.util.Date

/** Budget statuses: 1 pending approval, 2 awaiting order, 3 ordered, 4 lost, 5 refused. */
const val BUDGET_PENDING = 1
const val BUDGET_WAIT_ORDER = 2
const val BUDGET_ORDERED = 3
const val BUDGET_LOST = 4
const val BUDGET_REFUSED = 5

/** The fixed budget types (budget_type code to its name). */
val budgetTypes = mapOf(1 to "整装", 2 to "半包", 3 to "清包")

private const val EXAMINE_PERMISSION = 2

private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

private fun money(value: Double) = Math.round(value * 100) / 100.0

/**
 * The back office puts a budget: its sale parts (main, assist, worker), the custom-item part of the
 * sale, its cost, its material price and its other fees (name to rate % of the base sale). The
 * totals, rates and profit are computed from them.
 */
fun MsServer.putBudget(
    companyId: Int, projectName: String, ownerName: String, ownerPhone: String,
    mainSale: Double = 0.0, assistSale: Double = 0.0, workerSale: Double = 0.0, customized: Double = 0.0,
    cost: Double = 0.0, material: Double = 0.0, otherFees: List<Pair<String, Double>> = emptyList(),
    editor: User? = null, address: String = "", budgetType: Int = 1, status: Int = BUDGET_PENDING,
    createTime: String = now(),
): Item {
    val maker = editor ?: store.users.values.first { it.companyId == companyId }
    val base = mainSale + assistSale + workerSale
    val fees = otherFees.map { (name, rate) -> mapOf("fee_name" to name, "fee_rate" to rate, "fee_amount" to money(base * rate / 100)) }
    val total = money(base + fees.sumOf { it["fee_amount"] as Double })
    fun rate(part: Double, of: Double) = if (of == 0.0) 0.0 else money(part * 100 / of)
    val item = store.newItem(companyId, mapOf(
        "project_name" to projectName, "owner_name" to ownerName, "owner_phone" to ownerPhone, "owner_address" to address,
        "budget_type" to budgetType, "budget_status" to status,
        "editor_id" to maker.id, "budget_editor_name" to maker.name, "budget_editor_phone" to maker.phone,
        "main_sale_price" to mainSale, "assist_sale_price" to assistSale, "worker_sale_price" to workerSale,
        "project_quota_price" to money(base), "material_price" to material, "other_fee_list" to fees,
        "budget_customized_amount" to customized, "budget_customized_rate" to rate(customized, base),
        "budget_noncustomized_amount" to money(base - customized), "budget_noncustomized_rate" to rate(base - customized, base),
        "budget_total_amount" to total, "total_sale" to total, "amount" to total, "budget_cost_amount" to cost,
        "budget_profit_amount" to money(total - cost), "budget_profit_rate" to rate(total - cost, total),
        "create_time" to createTime, "update_time" to createTime,
    ))
    store.budgets[item.id] = item
    return item
}

/** The caller, who must hold the budget approval permission (else code 100). */
private fun Call.examiner(): User = user().also { if (EXAMINE_PERMISSION !in it.permissions) throw ApiError(100, "暂无审核预算权限") }

private fun MsServer.companyBudgets(user: User) =
    store.budgets.values.filter { it.companyId == user.companyId }
    .sortedWith(compareByDescending<Item> { it["update_time"] as String }.thenByDescending { it.id })

private fun MsServer.budget(call: Call, user: User): Item = call.int("budget_id")?.let { store.budgets[it] }
    ?.takeIf { it.companyId == user.companyId } ?: throw ApiError(1, "预算不存在")

/** One page (1-based page_index, page_size) of [items]. */
private fun <T> page(call: Call, items: List<T>): List<T> {
    val index = call.int("page_index") ?: 1
    val size = call.int("page_size") ?: 20
    if (index < 1 || size < 1) throw ApiError(1, "分页参数错误")
    return items.drop((index - 1) * size).take(size)
}

private fun listItem(budget: Item) = mapOf(
    "budget_id" to budget.id,
    "budget_type" to budget["budget_type"],
    "budget_status" to budget["budget_status"],
    "project_name" to budget["project_name"],
    "owner_name" to budget["owner_name"],
    "owner_phone" to budget["owner_phone"],
    "editor_name" to budget["budget_editor_name"],
    "total_sale" to "%.2f".format(budget["total_sale"] as Double),
    "profit" to budget["budget_profit_amount"],
    "profit_rate" to budget["budget_profit_rate"].toString(),
    "update_time" to budget["update_time"],
    "update_time_text" to (budget["update_time"] as String).take(16),
)

fun MsServer.budgetRoutes() {
    route("GET", "budget/inspection/classify") { call ->
        val counts = companyBudgets(call.examiner()).groupingBy { it["budget_status"] as Int }.eachCount()
        mapOf(
            "total_num" to counts.values.sum(),
            "reviewing" to (counts[BUDGET_PENDING] ?: 0),
            "reviewed" to (counts[BUDGET_WAIT_ORDER] ?: 0),
            "finished" to (counts[BUDGET_ORDERED] ?: 0),
            "dropped" to (counts[BUDGET_LOST] ?: 0),
            "rejected" to (counts[BUDGET_REFUSED] ?: 0),
        )
    }
    route("GET", "budget/inspection/list") { call ->
        val status = call.int("budget_status_filter") ?: -1
        val type = call.int("budget_type_filter") ?: -1
        val found = companyBudgets(call.examiner())
            .filter { (status == -1 || it["budget_status"] == status) && (type == -1 || it["budget_type"] == type) }
            .let { if (call.int("sort_order") == 1) it.reversed() else it }
        mapOf("total_num" to found.size, "item_list" to page(call, found).map { listItem(it) })
    }
    route("GET", "budget/inspection/search") { call ->
        val key = call.require("search_key")
        val found = companyBudgets(call.examiner()).filter { b ->
            listOf("project_name", "owner_name", "owner_phone").any { (b[it] as String).contains(key, ignoreCase = true) }
        }
        mapOf("total_num" to found.size, "item_list" to page(call, found).map { listItem(it) })
    }
    route("GET", "budget/inspection/summary") { call ->
        val budget = budget(call, call.examiner())
        budget.fields + mapOf("budget_id" to budget.id, "budget_type" to budgetTypes[budget["budget_type"]])
    }
    route("POST", "budget/inspection/approve") { call ->
        val user = call.examiner()
        val budget = budget(call, user)
        val result = call.int("approve_result")
        if (result != 0 && result != 1) throw ApiError(1, "审核结果错误")
        if (budget["budget_status"] != BUDGET_PENDING) throw ApiError(1, "该预算已审核")
        val reason = call.str("reason").orEmpty()
        if (result == 0 && reason.isBlank()) throw ApiError(1, "请选择驳回理由")
        budget["budget_status"] = if (result == 1) BUDGET_WAIT_ORDER else BUDGET_REFUSED
        budget["reason"] = reason
        budget["approver_id"] = user.id
        budget["update_time"] = now()
        null
    }
}
