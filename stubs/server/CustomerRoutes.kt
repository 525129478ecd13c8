// Part of the backend stand-in (see MsServer.kt): customers, their sources, followers and statuses.
package server

import java.text.SimpleDateFormat
import java.util.Date

/** A customer source of a company (where its customers come from), added through the app. */
class CustomerSource(val id: Int, val companyId: Int, val name: String)

/** A follower role a customer can be given colleagues for (a fixed code list). */
class FollowerRole(val type: Int, val name: String, val description: String)

val followerRoles = listOf(
    FollowerRole(1, "设计师", "负责客户的量房、方案设计与效果图，跟进设计阶段的沟通。"),
    FollowerRole(2, "项目经理", "负责客户的施工现场，安排工期、材料与验收。"),
    FollowerRole(3, "业务员", "负责客户的接洽与跟进，推动签约与回款。"),
)

/** The customer phases (status_id 1..9) the app shows, and the overall state each one means. */
val customerPhases = listOf("意向", "定金", "量房", "设计", "预算", "签合同", "施工", "完成", "丢单")

/** global_status of a phase: 0 跟进, 1 成交, 2 流失, 3 完结 (the app's Constants.CUSTOMER_STATUS_*). */
fun globalStatusOf(statusId: Int) = when (statusId) {
    in 1..5 -> 0
    6, 7 -> 1
    9 -> 2
    else -> 3
}

const val PERMISSION_WRITE_CUSTOMER = 401
const val PERMISSION_READ_ALL_CUSTOMER = 402

val MsServer.customerSources: MutableList<CustomerSource> get() = store.extra("customerSources") { mutableListOf() }

private fun now(pattern: String) = SimpleDateFormat(pattern).format(Date())

/** The customer's followers per role type: a map role type -> user ids, kept in its item. */
@Suppress("UNCHECKED_CAST")
fun roleFollowers(customer: Item) = customer.fields.getOrPut("role_followers") { mutableMapOf<Int, List<Int>>() } as MutableMap<Int, List<Int>>

/** Adds an entry to the customer's timeline (shown by the records screens). */
fun MsServer.addCustomerAction(customer: Item, name: String, operator: String?) {
    store.customerActions.add(store.newItem(customer.companyId, mapOf(
        "customer_id" to customer.id, "action_name" to name,
        "action_time" to now("yyyy-MM-dd HH:mm"), "operator_name" to operator,
    )))
}

/**
 * Seeds a customer of [companyId] as the back office would put it (tests of other areas use it);
 * it is stored and timed like one created in the app, with a "新建客户" timeline entry.
 */
fun MsServer.putCustomer(
    companyId: Int, name: String, phone: String, community: String = "", room: String = "",
    statusId: Int = 1, followerId: Int? = null, sourceId: Int? = null, budget: Double = 0.0,
    customerType: Int = 1, address: String = "", description: String = "", createTime: String? = null,
): Item {
    val follower = followerId?.let { store.users[it] } ?: store.users.values.first { it.companyId == companyId }
    val customer = store.newItem(companyId, mapOf(
        "customer_name" to name, "customer_phone" to phone, "customer_address" to address,
        "community_name" to community, "room_number" to room, "customer_source_id" to sourceId,
        "status_id" to statusId, "global_status" to globalStatusOf(statusId), "customer_budget" to budget,
        "customer_type" to customerType, "description" to description, "follower_id" to follower.id,
        "create_time" to (createTime ?: now("yyyy-MM-dd HH:mm:ss")),
        "update_time" to (createTime?.take(16) ?: now("yyyy-MM-dd HH:mm")),
    ))
    store.customers[customer.id] = customer
    addCustomerAction(customer, "新建客户", follower.name)
    putCustomerProject(customer, follower)
    return customer
}

/** Adds a customer source to [companyId]; its id. */
fun MsServer.putCustomerSource(companyId: Int, name: String): Int {
    if (customerSources.any { it.companyId == companyId && it.name == name }) throw ApiError(1, "该来源已存在")
    return CustomerSource(store.newId(), companyId, name).also { customerSources.add(it) }.id
}

private fun MsServer.customerOf(user: User, id: Int?): Item =
    id?.let { store.customers[it] }?.takeIf { it.companyId == user.companyId } ?: throw ApiError(1, "客户不存在")

private fun requireWrite(user: User) {
    if (PERMISSION_WRITE_CUSTOMER !in user.permissions) throw ApiError(1, "没有编辑客户的权限")
}

/** The customers [user] sees: all of the company's with the read-all permission, else those they follow. */
private fun MsServer.visibleCustomers(user: User) = store.customers.values
    .filter { it.companyId == user.companyId }
    .filter { PERMISSION_READ_ALL_CUSTOMER in user.permissions || isFollower(it, user.id) }
    .sortedWith(compareByDescending<Item> { it["update_time"] as String }.thenByDescending { it.id })

private fun isFollower(customer: Item, userId: Int) =
    customer["follower_id"] == userId || roleFollowers(customer).values.any { userId in it }

fun MsServer.sourceName(customer: Item) = customerSources.firstOrNull { it.id == customer["customer_source_id"] }?.name ?: ""

private fun MsServer.follower(user: User) =
    mapOf("id" to user.id, "user_name" to user.name, "user_phone" to user.phone, "user_role" to user.role)

private fun MsServer.listItem(c: Item) = mapOf(
    "id" to c.id, "customer_name" to c["customer_name"], "community_name" to c["community_name"],
    "room_number" to c["room_number"], "status_id" to c["status_id"],
    "status" to customerPhases[(c["status_id"] as Int) - 1], "global_status" to c["global_status"],
    "customer_source_id" to c["customer_source_id"], "customer_source" to sourceName(c),
    "customer_budget" to c["customer_budget"], "update_time" to c["update_time"],
    "follower_id" to c["follower_id"], "follower_name" to (c["follower_id"] as Int?)?.let { store.users[it] }?.name,
)

private fun page(call: Call, items: List<Item>, answer: (Item) -> Any): Any {
    val size = call.int("page_size") ?: 20
    val index = call.int("page_index") ?: 1
    return mapOf("total_num" to items.size, "item_list" to items.drop(((index - 1) * size).coerceAtLeast(0)).take(size).map(answer))
}

/** Checks and stores the form fields a create or update carries; [create] requires the required ones. */
private fun MsServer.applyCustomerForm(call: Call, user: User, customer: Item, create: Boolean) {
    fun given(name: String) = create || call.str(name) != null
    if (given("customer_name")) customer["customer_name"] = call.str("customer_name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(1, "请输入客户姓名")
    if (given("customer_phone")) {
        val phone = call.str("customer_phone")
        if (!isPhone(phone)) throw ApiError(1, "手机号格式不正确")
        if (store.customers.values.any { it.companyId == user.companyId && it.id != customer.id && it["customer_phone"] == phone }) {
            throw ApiError(1, "该手机号已经录入，请勿重复录入")
        }
        customer["customer_phone"] = phone
    }
    if (given("community_name")) customer["community_name"] = call.str("community_name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(1, "请输入项目名称")
    if (given("customer_type")) customer["customer_type"] = call.int("customer_type")?.takeIf { it in 1..3 } ?: throw ApiError(1, "请选择客户类别")
    if (call.str("customer_status") != null || create) {
        val status = call.int("customer_status") ?: 1
        if (status !in 1..customerPhases.size) throw ApiError(1, "客户状态不正确")
        customer["status_id"] = status
        customer["global_status"] = globalStatusOf(status)
    }
    call.int("customer_source")?.let { id ->
        if (customerSources.none { it.id == id && it.companyId == user.companyId }) throw ApiError(1, "客户来源不存在")
        customer["customer_source_id"] = id
    }
    if (given("customer_budget")) {
        val budget = call.str("customer_budget")?.let { it.toDoubleOrNull() ?: throw ApiError(1, "预算金额不正确") } ?: 0.0
        if (budget < 0) throw ApiError(1, "预算金额不正确")
        customer["customer_budget"] = budget
    }
    if (given("follower_id")) {
        val follower = call.int("follower_id")?.let { store.users[it] }?.takeIf { it.companyId == user.companyId }
        if (call.str("follower_id") != null && follower == null) throw ApiError(1, "跟进人不存在")
        customer["follower_id"] = (follower ?: user).id
    }
    for (name in listOf("customer_address", "room_number", "description")) {
        if (given(name)) customer[name] = call.str(name) ?: ""
    }
    customer["update_time"] = now("yyyy-MM-dd HH:mm")
}

fun MsServer.customerRoutes() {
    route("GET", "customer/list") { call ->
        val user = call.user()
        val status = call.int("customer_status") ?: 0
        val source = call.int("customer_source") ?: 0
        val followerId = call.int("follower_id") ?: 0
        page(call, visibleCustomers(user).filter {
            (status == 0 || it["status_id"] == status) && (source == 0 || it["customer_source_id"] == source) &&
                (followerId == 0 || isFollower(it, followerId))
        }) { listItem(it) }
    }
    route("GET", "customer/search") { call ->
        val user = call.user()
        val key = call.require("search_key").trim()
        page(call, visibleCustomers(user).filter { c ->
            listOf("customer_name", "customer_phone", "community_name", "room_number", "customer_address")
                .any { (c[it] as String?)?.contains(key, ignoreCase = true) == true }
        }) { listItem(it) }
    }
    route("GET", "customer/exist") { call ->
        val user = call.user()
        val phone = call.require("phone_number")
        store.customers.values.any { it.companyId == user.companyId && it["customer_phone"] == phone }
    }
    route("POST", "customer/add") { call ->
        val user = call.user()
        requireWrite(user)
        val customer = store.newItem(user.companyId, mapOf("create_time" to now("yyyy-MM-dd HH:mm:ss"), "customer_source_id" to null))
        applyCustomerForm(call, user, customer, true)
        store.customers[customer.id] = customer
        addCustomerAction(customer, "新建客户", user.name)
        putCustomerProject(customer, user)
        customer.id
    }
    route("POST", "customer/update") { call ->
        val user = call.user()
        requireWrite(user)
        val customer = customerOf(user, call.int("customer_id"))
        // Checked on a copy, so a refused update changes nothing.
        val edited = Item(customer.id, customer.companyId, LinkedHashMap(customer.fields))
        applyCustomerForm(call, user, edited, false)
        customer.fields.putAll(edited.fields)
        addCustomerAction(customer, "编辑客户信息", user.name)
        null
    }
    route("POST", "customer/status/change") { call ->
        val user = call.user()
        requireWrite(user)
        val customer = customerOf(user, call.int("customer_id"))
        val status = call.int("customer_status")?.takeIf { it in 1..customerPhases.size } ?: throw ApiError(1, "客户状态不正确")
        customer["status_id"] = status
        customer["global_status"] = globalStatusOf(status)
        customer["update_time"] = now("yyyy-MM-dd HH:mm")
        addCustomerAction(customer, "客户状态变更为：${customerPhases[status - 1]}", user.name)
        null
    }
    route("DELETE", "customer/delete") { call ->
        val user = call.user()
        requireWrite(user)
        store.customers.remove(customerOf(user, call.int("customer_id")).id)
        null
    }
    route("GET", "customer/detail") { call ->
        val user = call.user()
        val c = customerOf(user, call.int("customer_id"))
        val project = store.projects.values.firstOrNull { it["customer_id"] == c.id }
        listItem(c) + mapOf(
            "customer_phone" to c["customer_phone"], "customer_address" to c["customer_address"],
            "customer_type" to c["customer_type"], "description" to c["description"],
            "finance_project_id" to project?.id, "finance_status" to (project?.let { projectStatus(it) } ?: 0),
            "role_types" to followerRoles.map { role ->
                mapOf("role_type" to role.type, "role_name" to role.name, "role_description" to role.description,
                    "users" to roleFollowers(c)[role.type].orEmpty().mapNotNull { store.users[it] }.map { follower(it) })
            },
        )
    }
    route("GET", "customer/source/list") { call ->
        val user = call.user()
        customerSources.filter { it.companyId == user.companyId }
            .map { mapOf("id" to it.id, "source_name" to it.name, "can_delete" to true) }
    }
    route("POST", "customer/source/add") { call ->
        val user = call.user()
        requireWrite(user)
        putCustomerSource(user.companyId, call.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(1, "请输入来源名称"))
    }
    route("DELETE", "customer/source/delete") { call ->
        val user = call.user()
        requireWrite(user)
        val id = call.int("source_id")
        if (!customerSources.removeIf { it.id == id && it.companyId == user.companyId }) throw ApiError(1, "客户来源不存在")
        null
    }
    route("GET", "customer/follower/list") { call ->
        val user = call.user()
        store.users.values.filter { it.companyId == user.companyId }.map { follower(it) }
    }
    route("POST", "customer/follower/add") { call ->
        val user = call.user()
        requireWrite(user)
        val customer = customerOf(user, call.int("customer_id"))
        val role = followerRoles.firstOrNull { it.type == call.int("role_type") } ?: throw ApiError(1, "角色不存在")
        val ids = call.ints("follower_ids").distinct()
        if (ids.isEmpty() || ids.size > 4) throw ApiError(1, "请选择1至4位${role.name}")
        val users = ids.map { id -> store.users[id]?.takeIf { it.companyId == user.companyId } ?: throw ApiError(1, "跟进人不存在") }
        roleFollowers(customer)[role.type] = ids
        customer["update_time"] = now("yyyy-MM-dd HH:mm")
        addCustomerAction(customer, "设置${role.name}：${users.joinToString("、") { it.name }}", user.name)
        null
    }
}
