// Part of the backend stand-in (see MsServer.kt): finance: flows, their types, projects and contracts.
//
// store.flows holds Items with: finance_type (0 project flow, 1 base flow, as the app's list reads
// it), project_id, flow_direct (0 expense, 1 income), flow_type_id, flow_type (its name),
// trade_type_id, trade_type (its name), flow_done (1 paid/received), amount, related_name,
// description, contract_id, occur_time, recorder_name, update_time, series_number, related_files
// (file_id, file_name, file_url = stored file key).
// store.projects holds Items with: project_name, owner_name, owner_phone, creator_id,
// creator_name, create_time, update_time; contracts are Items in the "contracts" extra with
// finance_project_id, contract_name, contract_amount, paid_period, amount_way (0 ratio, 1 money),
// first_num..fourth_num and related_files. A project is 0 (to be entered) until it has a
// contract, then 1 (in progress).
package server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/** A flow type (kind "base" or "project", flowType 0 expense / 1 income) or, with flowType -1, a trade type. */
class FinanceType(val id: Int, val companyId: Int, val kind: String, val flowType: Int, val name: String)

private const val PERM_WRITE = 101
private const val PERM_READ = 102

private fun now(pattern: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(pattern).format(Date())

/** The fixed platform types (company 0) every company sees; they cannot be deleted. */
private fun MsServer.types(): MutableList<FinanceType> = store.extra("financeTypes") {
    mutableListOf<FinanceType>().apply {
        for (kind in listOf("base", "project")) {
            add(FinanceType(store.newId(), 0, kind, 0, "材料费"))
            add(FinanceType(store.newId(), 0, kind, 1, "工程款"))
        }
        add(FinanceType(store.newId(), 0, "trade", -1, "现金"))
        add(FinanceType(store.newId(), 0, "trade", -1, "银行转账"))
    }
}

private fun MsServer.contracts(): MutableList<Item> = store.extra("contracts") { mutableListOf<Item>() }

private fun Call.reader(): User = user().also { if (PERM_READ !in it.permissions) throw ApiError(103, "暂无权限查看财务数据") }
private fun Call.writer(): User = user().also { if (PERM_WRITE !in it.permissions) throw ApiError(103, "暂无权限编辑资金流水") }

private fun Any?.num(): Double = (this as? Number)?.toDouble() ?: 0.0

private fun <T> List<T>.page(call: Call): Map<String, Any> {
    val index = (call.int("page_index") ?: 1).coerceAtLeast(1)
    val size = (call.int("page_size") ?: 20).coerceAtLeast(1)
    return mapOf("total_num" to this.size, "item_list" to drop((index - 1) * size).take(size))
}

// ---- flows ----

private fun MsServer.typeList(user: User, kind: String, flowType: Int) =
    types().filter { (it.companyId == 0 || it.companyId == user.companyId) && it.kind == kind && it.flowType == flowType }
        .map { mapOf("id" to it.id, "name" to it.name, "company_id" to it.companyId) }

private fun MsServer.addType(call: Call, kind: String, flowType: Int, nameParam: String): Any? {
    val user = call.writer()
    val name = call.require(nameParam).trim()
    if (name.isEmpty()) throw ApiError(1, "名称不能为空")
    if (typeList(user, kind, flowType).any { it["name"] == name }) throw ApiError(1, "该类型已存在")
    types().add(FinanceType(store.newId(), user.companyId, kind, flowType, name))
    return null
}

private fun MsServer.deleteType(call: Call, kind: String, idParam: String): Any? {
    val user = call.writer()
    val id = call.int(idParam) ?: throw ApiError(1, "缺少参数 $idParam")
    val type = types().firstOrNull { it.id == id && it.kind == kind && (it.companyId == 0 || it.companyId == user.companyId) }
        ?: throw ApiError(1, "类型不存在")
    if (type.companyId == 0) throw ApiError(1, "平台类型不可删除")
    types().remove(type)
    return null
}

private fun doneText(direct: Int, done: Int) = if (direct == 1) (if (done == 1) "已收" else "未收") else (if (done == 1) "已付" else "未付")

private fun MsServer.projectName(flow: Item) = (flow["project_id"] as? Int)?.let { store.projects[it]?.get("project_name") as? String }

fun MsServer.flowRow(flow: Item) = mapOf(
    "id" to flow.id,
    "finance_type" to flow["finance_type"],
    "project_id" to flow["project_id"],
    "flow_title" to projectName(flow),
    "flow_source" to (projectName(flow) ?: "基础流水"),
    "occur_time" to flow["occur_time"],
    "update_time" to flow["update_time"],
    "series_number" to flow["series_number"],
    "amount" to flow["amount"],
    "upper_amount" to null,
    "flow_type" to flow["flow_type"],
    "flow_direct" to flow["flow_direct"],
    "flow_status" to doneText(flow["flow_direct"] as Int, flow["flow_done"] as Int),
    "flow_done" to flow["flow_done"],
    "trade_type" to flow["trade_type"],
    "related_name" to (flow["related_name"] ?: ""),
    "recorder_name" to flow["recorder_name"],
    "description" to (flow["description"] ?: ""),
)

@Suppress("UNCHECKED_CAST")
private fun MsServer.files(owner: Item) = (owner["related_files"] as List<Map<String, Any?>>).map {
    mapOf("file_id" to it["file_id"], "file_name" to it["file_name"], "file_url" to fileUrl(it["file_url"] as String))
}

private fun MsServer.flowDetail(flow: Item) = flowRow(flow) + mapOf(
    "flow_type_name" to flow["flow_type"],
    "flow_type_id" to flow["flow_type_id"],
    "trade_type_name" to flow["trade_type"],
    "trade_type_id" to flow["trade_type_id"],
    "contract_id" to flow["contract_id"],
    "contract_name" to (flow["contract_id"] as? Int)?.let { id -> contracts().firstOrNull { it.id == id }?.get("contract_name") },
    "related_files" to files(flow),
)

/** Totals over done flows: income, expense and their difference. */
private fun totals(flows: List<Item>): Map<String, Double> {
    val done = flows.filter { it["flow_done"] == 1 }
    val income = done.filter { it["flow_direct"] == 1 }.sumOf { it["amount"].num() }
    val expense = done.filter { it["flow_direct"] == 0 }.sumOf { it["amount"].num() }
    return mapOf("current_amount" to income - expense, "total_income" to income, "total_expense" to expense)
}

private fun MsServer.flowOf(call: Call, user: User, project: Boolean): Item {
    val id = call.int("flow_record_id") ?: throw ApiError(1, "缺少参数 flow_record_id")
    return store.flows[id]?.takeIf { it.companyId == user.companyId && (it["project_id"] != null) == project }
        ?: throw ApiError(1, "流水不存在")
}

/** Adds the body's add_files (uploaded keys) to and removes its delete_files/del_files ids from [owner]. */
@Suppress("UNCHECKED_CAST")
private fun MsServer.applyFiles(owner: Item, body: JsonObject, deleteName: String) {
    val files = owner["related_files"] as MutableList<Map<String, Any?>>
    body.getAsJsonArray(deleteName)?.map { it.asInt }?.let { ids -> files.removeIf { it["file_id"] in ids } }
    body.getAsJsonArray("add_files")?.forEach {
        val file = it.asJsonObject
        val key = fileKey(file.get("file_url")?.asString)
        if (key == null || !store.files.containsKey(key)) throw ApiError(1, "文件未上传")
        files.add(mapOf("file_id" to store.newId(), "file_name" to (file.get("file_name")?.asString ?: key.substringAfterLast('/')), "file_url" to key))
    }
}

/** Creates ([flow] null) or updates a flow from the JSON body; a project flow belongs to [projectId]. */
private fun MsServer.saveFlow(call: Call, user: User, flow: Item?, projectId: Int?): Any? {
    val body = call.json ?: throw ApiError(1, "缺少参数")
    val item = flow ?: store.newItem(user.companyId, mapOf("related_files" to mutableListOf<Map<String, Any?>>()))
    val direct = call.int("flow_direct") ?: item["flow_direct"] as? Int ?: throw ApiError(1, "缺少参数 flow_direct")
    if (direct !in 0..1) throw ApiError(1, "流水方向不正确")
    val kind = if (projectId != null) "project" else "base"
    val typeId = call.int("flow_type_id") ?: item["flow_type_id"] as? Int ?: throw ApiError(1, "请选择流水类型")
    val type = types().firstOrNull { it.id == typeId && it.kind == kind && (it.companyId == 0 || it.companyId == user.companyId) }
        ?: if (typeId == item["flow_type_id"]) null else throw ApiError(1, "流水类型不存在")
    val tradeId = call.int("trade_type_id") ?: item["trade_type_id"] as? Int ?: throw ApiError(1, "请选择交易方式")
    val trade = types().firstOrNull { it.id == tradeId && it.kind == "trade" && (it.companyId == 0 || it.companyId == user.companyId) }
        ?: if (tradeId == item["trade_type_id"]) null else throw ApiError(1, "交易方式不存在")
    val amount = call.str("flow_amount")?.toDoubleOrNull() ?: item["amount"] as? Double ?: throw ApiError(1, "请输入金额")
    if (amount <= 0) throw ApiError(1, "金额必须大于0")
    val done = call.int("flow_done") ?: item["flow_done"] as? Int ?: throw ApiError(1, "请选择付款状态")
    val contractId = call.int("contract_id") ?: item["contract_id"] as? Int
    if (contractId != null && contracts().none { it.id == contractId && it["finance_project_id"] == projectId }) throw ApiError(1, "合同不存在")
    val occur = call.str("occur_time") ?: item["occur_time"] as? String ?: now("yyyy-MM-dd")
    applyFiles(item, body, "delete_files")
    item["finance_type"] = if (projectId != null) 0 else 1
    item["project_id"] = projectId
    item["flow_direct"] = direct
    item["flow_type_id"] = typeId
    type?.let { item["flow_type"] = it.name }
    item["trade_type_id"] = tradeId
    trade?.let { item["trade_type"] = it.name }
    item["amount"] = amount
    item["flow_done"] = done
    item["contract_id"] = contractId
    item["occur_time"] = occur
    call.str("related_name")?.let { item["related_name"] = it }
    call.str("description")?.let { item["description"] = it }
    item["recorder_name"] = user.name
    item["update_time"] = now()
    if (item["series_number"] == null) item["series_number"] = "LS%08d".format(item.id)
    store.flows[item.id] = item
    return null
}

// ---- projects and contracts ----

private fun MsServer.projectOf(user: User, id: Int?): Item =
    id?.let { store.projects[it] }?.takeIf { it.companyId == user.companyId } ?: throw ApiError(1, "项目不存在")

private fun MsServer.projectContracts(projectId: Int) = contracts().filter { it["finance_project_id"] == projectId }

private val numNames = listOf("first_num", "second_num", "third_num", "fourth_num")

/** Each period's money, from its ratio of the contract amount or as given. */
private fun periodMoney(contract: Item): List<Double> = numNames.take(contract["paid_period"] as Int).map {
    val n = contract[it].num()
    if (contract["amount_way"] == 0) n * contract["contract_amount"].num() / 100 else n
}

private fun MsServer.contractRow(contract: Item): Map<String, Any?> {
    val paid = store.flows.values.filter { it["contract_id"] == contract.id && it["flow_direct"] == 1 && it["flow_done"] == 1 }.sumOf { it["amount"].num() }
    var sum = 0.0
    val alreadyPaid = periodMoney(contract).takeWhile { sum += it; sum <= paid + 0.005 }.size
    return contract.fields.filterKeys { it != "related_files" } + mapOf(
        "id" to contract.id, "company_id" to contract.companyId, "already_paid_period" to alreadyPaid, "related_files" to files(contract),
    )
}

/** Stores a project of [creator]'s company, waiting for its contract; [customerId] is the customer it was made for. */
private fun MsServer.putProject(creator: User, name: Any?, owner: Any?, phone: Any?, customerId: Int? = null): Item {
    val project = store.newItem(creator.companyId, mapOf(
        "project_name" to name, "owner_name" to owner, "owner_phone" to phone, "budget_id" to null, "customer_id" to customerId,
        "creator_id" to creator.id, "creator_name" to creator.name, "create_time" to now(), "update_time" to now(),
    ))
    store.projects[project.id] = project
    return project
}

/** The finance project that each customer has from the start, named and owned after it. */
fun MsServer.putCustomerProject(customer: Item, creator: User) {
    putProject(creator, customer["customer_name"], customer["customer_name"], customer["customer_phone"], customer.id)
}

/** 0 (to be entered) until [project] has a contract, then 1 (in progress). */
fun MsServer.projectStatus(project: Item) = if (projectContracts(project.id).isEmpty()) 0 else 1

private fun MsServer.projectSums(project: Item): Map<String, Any?> {
    val flows = store.flows.values.filter { it["project_id"] == project.id }
    fun sum(direct: Int, done: Int) = flows.filter { it["flow_direct"] == direct && it["flow_done"] == done }.sumOf { it["amount"].num() }
    val contracts = projectContracts(project.id)
    return project.fields + mapOf(
        "id" to project.id,
        "company_id" to project.companyId,
        "status" to projectStatus(project),
        "total_contract_amount" to contracts.sumOf { it["contract_amount"].num() },
        "current_amount" to sum(1, 1) - sum(0, 1),
        "finished_income" to sum(1, 1),
        "unfinished_income" to sum(1, 0),
        "finished_expenses" to sum(0, 1),
        "unfinished_expenses" to sum(0, 0),
        "total_flow_number" to flows.size,
        "income_flow_number" to flows.count { it["flow_direct"] == 1 },
        "expense_flow_number" to flows.count { it["flow_direct"] == 0 },
        "unfinished_expense_number" to flows.count { it["flow_direct"] == 0 && it["flow_done"] == 0 },
    )
}

private fun MsServer.saveContract(call: Call, user: User, contract: Item?): Any? {
    val body = call.json ?: throw ApiError(1, "缺少参数")
    val project = projectOf(user, call.int("finance_project_id") ?: contract?.get("finance_project_id") as? Int)
    val name = call.require("contract_name").trim()
    val amount = call.str("contract_amount")?.toDoubleOrNull() ?: throw ApiError(1, "请输入合同金额")
    if (amount <= 0) throw ApiError(1, "合同金额必须大于0")
    val periods = call.int("paid_period") ?: throw ApiError(1, "请选择付款期数")
    if (periods !in 1..4) throw ApiError(1, "付款期数为1到4期")
    val way = call.int("amount_way") ?: throw ApiError(1, "请选择付款输入方式")
    if (way !in 0..1) throw ApiError(1, "付款输入方式不正确")
    val nums = numNames.mapIndexed { i, n -> if (i < periods) call.str(n)?.toDoubleOrNull() ?: 0.0 else 0.0 }
    if (nums.any { it < 0 }) throw ApiError(1, "每期金额不能为负")
    val total = nums.sum()
    if (way == 0 && Math.abs(total - 100) > 0.01) throw ApiError(1, "比例总和必须等于100%")
    if (way == 1 && Math.abs(total - amount) > 0.01) throw ApiError(1, "合计金额必须等于合同总金额")
    val item = contract ?: store.newItem(user.companyId, mapOf("related_files" to mutableListOf<Map<String, Any?>>()))
    applyFiles(item, body, "del_files")
    item["finance_project_id"] = project.id
    item["contract_name"] = name
    item["contract_amount"] = amount
    item["paid_period"] = periods
    item["amount_way"] = way
    numNames.forEachIndexed { i, n -> item[n] = if (i < periods) nums[i] else null }
    if (contract == null) contracts().add(item)
    project["update_time"] = now()
    return null
}

fun MsServer.financeRoutes() {
    // flows
    route("GET", "finance/flow/list") { call ->
        val user = call.reader()
        val flows = store.flows.values.filter { it.companyId == user.companyId }.filter {
            when (call.int("finance_type") ?: 0) {
                1 -> it["project_id"] != null
                2 -> it["project_id"] == null
                else -> true
            }
        }.sortedByDescending { it.id }
        totals(flows) + flows.map { flowRow(it) }.page(call)
    }
    route("GET", "finance/base/flow/summary") { call ->
        val user = call.reader()
        totals(store.flows.values.filter { it.companyId == user.companyId })
    }
    route("GET", "finance/base/flow/detail") { call -> val u = call.reader(); flowDetail(flowOf(call, u, false)) }
    route("GET", "finance/project/flow/detail") { call -> val u = call.reader(); flowDetail(flowOf(call, u, true)) }
    route("DELETE", "finance/base/flow/delete") { call -> val u = call.writer(); store.flows.remove(flowOf(call, u, false).id); null }
    route("DELETE", "finance/project/flow/delete") { call -> val u = call.writer(); store.flows.remove(flowOf(call, u, true).id); null }
    route("POST", "finance/base/flow/create") { call -> saveFlow(call, call.writer(), null, null) }
    route("POST", "finance/base/flow/update") { call -> val u = call.writer(); saveFlow(call, u, flowOf(call, u, false), null) }
    route("POST", "finance/project/flow/create") { call ->
        val u = call.writer()
        saveFlow(call, u, null, projectOf(u, call.int("finance_project_id")).id)
    }
    route("POST", "finance/project/flow/update") { call ->
        val u = call.writer()
        val flow = flowOf(call, u, true)
        saveFlow(call, u, flow, flow["project_id"] as Int)
    }
    // flow types and trade types
    for (kind in listOf("base", "project")) {
        route("GET", "finance/$kind/flow/type/list") { call -> typeList(call.reader(), kind, call.int("flow_type") ?: 0) }
        route("POST", "finance/$kind/flow/type/add") { call ->
            val flowType = call.int("flow_type")?.takeIf { it in 0..1 } ?: throw ApiError(1, "流水方向不正确")
            addType(call, kind, flowType, "flow_name")
        }
        route("DELETE", "finance/$kind/flow/type/delete") { call -> deleteType(call, kind, "flow_type_id") }
    }
    route("GET", "finance/base/trade/type/list") { call -> typeList(call.reader(), "trade", -1) }
    route("POST", "finance/base/trade/type/add") { call -> addType(call, "trade", -1, "trade_name") }
    route("DELETE", "finance/base/trade/type/delete") { call -> deleteType(call, "trade", "trade_type_id") }

    // projects
    route("GET", "finance/project/status/summary") { call ->
        val user = call.reader()
        val statuses = store.projects.values.filter { it.companyId == user.companyId }.map { projectStatus(it) == 1 }
        mapOf("total_count" to statuses.size, "init_count" to statuses.count { !it }, "start_count" to statuses.count { it })
    }
    route("GET", "finance/project/list") { call ->
        val user = call.reader()
        val status = call.int("status")
        store.projects.values.filter { it.companyId == user.companyId }.sortedByDescending { it.id }
            .map { projectSums(it) }.filter { status == null || status == -1 || it["status"] == status }.page(call)
    }
    route("POST", "finance/project/create") { call ->
        val user = call.writer()
        val name = call.require("project_name").trim()
        val owner = call.require("owner_name").trim()
        val phone = call.require("owner_phone").trim()
        if (!isPhone(phone)) throw ApiError(1, "业主电话格式不正确")
        mapOf("finance_project_id" to putProject(user, name, owner, phone).id)
    }
    route("GET", "finance/project/detail/{id}") { call ->
        val user = call.reader()
        val project = projectOf(user, call.path("id").toIntOrNull())
        projectSums(project) + mapOf("contractVOS" to projectContracts(project.id).map { contractRow(it) })
    }
    route("GET", "finance/project/flow/list") { call ->
        val user = call.reader()
        val project = projectOf(user, call.int("finance_project_id"))
        val filter = call.int("filter_type") ?: -1
        val flows = store.flows.values.filter { it["project_id"] == project.id && (filter == -1 || it["flow_direct"] == filter) }
            .sortedByDescending { it.id }
        (if (call.int("sort_order") == 1) flows.reversed() else flows).map { flowRow(it) }.page(call)
    }
    // contracts
    route("GET", "finance/project/contract/list") { call ->
        val user = call.reader()
        projectContracts(projectOf(user, call.int("project_id")).id).map { contractRow(it) }
    }
    route("POST", "finance/project/contract/create") { call -> saveContract(call, call.writer(), null) }
    route("POST", "finance/project/contract/update") { call ->
        val user = call.writer()
        val id = call.int("id") ?: throw ApiError(1, "缺少参数 id")
        saveContract(call, user, contracts().firstOrNull { it.id == id && it.companyId == user.companyId } ?: throw ApiError(1, "合同不存在"))
    }
}
