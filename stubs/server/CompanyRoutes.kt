// Part of the backend stand-in (see MsServer.kt): the company: staff, roles, permissions and the dashboards.
package server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The fixed roles a colleague can be given: (role id, role name). */
private val staffRoles = listOf(1 to "设计师", 2 to "项目经理", 3 to "业务员", 4 to "客服", 5 to "财务")

/** A budget counts as finished (成单) in this budget status. */
private const val BUDGET_STATUS_FINISHED = 3

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private fun num(x: Any?): Double = (x as? Number)?.toDouble() ?: (x as? String)?.toDoubleOrNull() ?: 0.0

private fun dayOf(x: Any?): LocalDate? =
    (x as? String)?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }

/** Whether [time] falls in the period [code] names: 0 today, 1 this week (from Monday), 2 this month. */
private fun inPeriod(time: Any?, code: Int?): Boolean {
    val day = dayOf(time) ?: return false
    val today = LocalDate.now()
    return when (code) {
        1 -> day.with(DayOfWeek.MONDAY) == today.with(DayOfWeek.MONDAY)
        2 -> day.year == today.year && day.month == today.month
        else -> day == today
    }
}

private fun budgetAmount(b: Item) = b["budget_total_amount"]?.let { num(it) } ?: num(b["total_sale"])
private fun budgetTime(b: Item) = b["create_time"] ?: b["update_time"]
private fun finished(b: Item) = (b["budget_status"] as? Number)?.toInt() == BUDGET_STATUS_FINISHED
private fun isIncome(f: Item) = (f["flow_direct"] as? Number)?.toInt() == 1
private fun isProjectFlow(f: Item) = ((f["project_id"] as? Number)?.toInt() ?: 0) != 0
private fun round2(x: Double) = Math.round(x * 100) / 100.0

private fun MsServer.staffItem(user: User) = mapOf(
    "id" to user.id,
    "name" to user.name,
    "phone" to user.phone,
    "role_id" to staffRoles.firstOrNull { it.second == user.role }?.first,
    "role_name" to user.role,
)

private fun requireManager(user: User) {
    if (201 !in user.permissions) throw ApiError(1, "暂无公司管理人员权限")
}

private fun MsServer.colleague(me: User, id: Int?): User =
    id?.let { store.users[it] }?.takeIf { it.companyId == me.companyId } ?: throw ApiError(1, "员工不存在")

/** Checks and applies name, phone and role_id from [call] to [user] (a new one when [user] is null). */
private fun MsServer.saveStaff(call: Call, me: User, user: User?): User {
    val name = call.str("name")?.trim().takeUnless { it.isNullOrEmpty() } ?: throw ApiError(1, "请输入员工名称")
    val phone = call.str("phone")
    if (!isPhone(phone)) throw ApiError(1, "手机号格式不正确")
    if (store.users.values.any { it.phone == phone && it !== user }) throw ApiError(1, "该手机号已被使用")
    val role = staffRoles.firstOrNull { it.first == call.int("role_id") }?.second
        ?: if (user != null && call.str("role_id") == null) user.role else throw ApiError(1, "请设置员工角色")
    val saved = user ?: User(store.newId(), phone!!, name, me.companyId, false).also { store.users[it.id] = it }
    saved.name = name
    saved.phone = phone!!
    saved.role = role
    return saved
}

fun MsServer.companyRoutes() {
    // Staff and roles.
    route("GET", "role/list") { call -> call.user(); staffRoles.map { mapOf("id" to it.first, "name" to it.second) } }
    route("GET", "company/user/list") { call ->
        val me = call.user()
        val page = (call.int("page_index") ?: 1).coerceAtLeast(1)
        val size = (call.int("page_size") ?: 20).coerceAtLeast(1)
        val staff = store.users.values.filter { it.companyId == me.companyId }
        mapOf("total_num" to staff.size, "item_list" to staff.drop((page - 1) * size).take(size).map { staffItem(it) })
    }
    route("POST", "company/user/create") { call ->
        val me = call.user()
        requireManager(me)
        mapOf("user_id" to saveStaff(call, me, null).id)
    }
    route("POST", "company/user/update") { call ->
        val me = call.user()
        requireManager(me)
        saveStaff(call, me, colleague(me, call.int("user_id")))
        null
    }
    route("DELETE", "company/user/delete/{id}") { call ->
        val me = call.user()
        requireManager(me)
        val user = colleague(me, call.path("id").toIntOrNull())
        if (user.id == me.id) throw ApiError(1, "不能删除自己")
        store.users.remove(user.id)
        null
    }
    for ((path, add) in listOf("add" to true, "del" to false)) {
        route("POST", "company/user/permission/$path") { call ->
            val me = call.user()
            requireManager(me)
            val user = colleague(me, call.int("user_id"))
            val item = call.int("item_id")?.takeIf { id -> store.permissionCatalogue.any { g -> g.second.any { it.first == id } } }
                ?: throw ApiError(1, "权限不存在")
            if (add) user.permissions.add(item) else user.permissions.remove(item)
            null
        }
    }

    // The customer dashboard: new customers, new records and the sources of the new customers.
    route("GET", "customer/summary") { call ->
        val me = call.user()
        val period = call.int("date_type")
        val added = store.customers.values.filter { it.companyId == me.companyId && inPeriod(it["create_time"], period) }
        val customerIds = store.customers.values.filter { it.companyId == me.companyId }.map { it.id }.toSet()
        val records = store.records.count {
            num(it["customer_id"]).toInt() in customerIds && inPeriod(it["operate_time"], period)
        }
        val pie = added.groupBy { sourceName(it).ifEmpty { "未知" } }.map { (name, list) ->
            mapOf("number" to list.size, "name" to name, "percentage" to round2(list.size * 100.0 / added.size))
        }
        mapOf("added_customer_num" to added.size, "added_record_num" to records, "pie_data" to pie)
    }

    // The business dashboard, from the company's budgets.
    fun budgets(me: User) = store.budgets.values.filter { it.companyId == me.companyId }
    route("GET", "dashboard/business/summary") { call ->
        val all = budgets(call.user())
        mapOf(
            "total_budget_num" to all.size,
            "total_finished_budget_num" to all.count { finished(it) },
            "total_finished_amount" to all.filter { finished(it) }.sumOf { budgetAmount(it) },
        )
    }
    route("GET", "dashboard/business/budget/amount/distribute") { call ->
        val amounts = budgets(call.user()).map { budgetAmount(it) / 10000 }
        mapOf(
            "total_budget_num" to amounts.size,
            "below_10" to amounts.count { it < 10 },
            "between_10_30" to amounts.count { it >= 10 && it < 30 },
            "between_30_80" to amounts.count { it >= 30 && it < 80 },
            "above_80" to amounts.count { it >= 80 },
        )
    }
    route("GET", "dashboard/business/monitor") { call ->
        val period = call.int("date_code")
        val chosen = budgets(call.user()).filter { inPeriod(budgetTime(it), period) }
        mapOf(
            "budget_num" to chosen.size,
            "finished_budget_num" to chosen.count { finished(it) },
            "finished_amount" to chosen.filter { finished(it) }.sumOf { budgetAmount(it) },
        )
    }
    route("GET", "dashboard/business/budget/amount/list") { call ->
        val period = call.int("date_code")
        budgets(call.user()).filter { inPeriod(budgetTime(it), period) && it["budget_editor_name"] != null }
            .groupBy { it["budget_editor_name"] as String }
            .map { (name, list) ->
                val done = list.filter { finished(it) }
                val total = list.sumOf { budgetAmount(it) }
                val doneAmount = done.sumOf { budgetAmount(it) }
                mapOf(
                    "user_name" to name,
                    "user_avatar" to "",
                    "finished_amount" to doneAmount,
                    "amount_rate" to if (total > 0) (doneAmount * 100 / total).toInt() else 0,
                    "finished_num" to done.size,
                    "num_rate" to done.size * 100 / list.size,
                )
            }
            .sortedWith(compareByDescending<Map<String, Any>> { it["finished_amount"] as Double }.thenByDescending { it["finished_num"] as Int })
    }

    // The finance dashboard, from the company's flows (flow_done 0: not yet received or paid).
    fun flows(me: User) = store.flows.values.filter { it.companyId == me.companyId }
    route("GET", "dashboard/finance/summary") { call ->
        val me = call.user()
        val all = flows(me)
        val done = all.filter { (it["flow_done"] as? Number)?.toInt() != 0 }
        mapOf(
            "total_received_income" to done.filter { isIncome(it) }.sumOf { num(it["amount"]) },
            "total_expense" to done.filter { !isIncome(it) }.sumOf { num(it["amount"]) },
            "total_unreceived_income" to (all - done.toSet()).filter { isIncome(it) }.sumOf { num(it["amount"]) },
            "current_num" to store.projects.values.count { it.companyId == me.companyId },
        )
    }
    route("GET", "dashboard/finance/flow/inspection") { call ->
        val period = call.int("date_range")
        val chosen = flows(call.user()).filter { inPeriod(it["occur_time"], period) }
        fun sum(income: Boolean, project: Boolean?) = chosen
            .filter { isIncome(it) == income && (project == null || isProjectFlow(it) == project) }.sumOf { num(it["amount"]) }
        mapOf(
            "total_income" to sum(true, null), "project_income" to sum(true, true), "base_income" to sum(true, false),
            "total_expense" to sum(false, null), "project_expense" to sum(false, true), "base_expense" to sum(false, false),
        )
    }
}

// The back office's side (and the tests'): data that reaches the dashboards without the app.

fun boardTime(daysAgo: Long = 0): String = LocalDateTime.now().minusDays(daysAgo).format(timeFormat)

/** Stores a customer of [companyId] from the source named [source] (added if new), created at [createTime], as putCustomer does. */
fun MsServer.putBoardCustomer(companyId: Int, name: String, source: String, createTime: String = boardTime()): Item {
    val sourceId = customerSources.firstOrNull { it.companyId == companyId && it.name == source }?.id ?: putCustomerSource(companyId, source)
    return putCustomer(companyId, name, "", sourceId = sourceId, createTime = createTime)
}

/** Stores a follow-up record of [customer] at [operateTime]. */
fun MsServer.putBoardRecord(customer: Item, operateTime: String = boardTime()): Item =
    store.newItem(customer.companyId, mapOf("customer_id" to customer.id, "operate_time" to operateTime, "description" to ""))
        .also { store.records.add(it) }

/** Stores a budget edited by [editor], of [amount] yuan, in [status], made at [createTime]. */
fun MsServer.putBoardBudget(editor: User, amount: Double, status: Int, createTime: String = boardTime()): Item =
    store.newItem(editor.companyId, mapOf(
        "budget_total_amount" to amount, "total_sale" to amount.toString(), "budget_status" to status,
        "budget_editor_name" to editor.name, "budget_editor_phone" to editor.phone,
        "create_time" to createTime, "update_time" to createTime,
    )).also { store.budgets[it.id] = it }

/** Stores a flow: income (flow_direct 1) or expense, of a project (its id) or base (0), done or not. */
fun MsServer.putBoardFlow(companyId: Int, income: Boolean, amount: Double, projectId: Int = 0, done: Boolean = true, occurTime: String = boardTime()): Item =
    store.newItem(companyId, mapOf(
        "flow_direct" to if (income) 1 else 0, "amount" to amount, "project_id" to projectId,
        "flow_done" to if (done) 1 else 0, "occur_time" to occurTime,
    )).also { store.flows[it.id] = it }
