// Part of the backend stand-in (see MsServer.kt): the in-memory data it keeps.
package server

class Company(val id: Int, var name: String)

class User(
    val id: Int,
    var phone: String,
    var name: String,
    val companyId: Int,
    var isAdmin: Boolean,
    var password: String? = null,
    var role: String = "",
    val permissions: MutableSet<Int> = mutableSetOf(),
    var registrationId: String? = null,
)

/**
 * A stored piece of the company's data (a customer, budget, flow, project, record, timeline entry):
 * its id, its company and its fields under the JSON names the app uses.
 */
class Item(val id: Int, val companyId: Int, val fields: MutableMap<String, Any?> = linkedMapOf()) {
    operator fun get(key: String): Any? = fields[key]
    operator fun set(key: String, value: Any?) {
        fields[key] = value
    }
}

/** A published release of the app, put by the back office. */
class Release(val version_number: Int, val version_name: String, val description: String, val download_url: String)

class Store {
    /** The permission items the app knows, by group: (group name, [(item id, item name)]). */
    val permissionCatalogue = listOf(
        "预算" to listOf(1 to "预算编制权限", 2 to "预算审批权限", 3 to "预算模板管理"),
        "财务" to listOf(101 to "编辑账务流水权限", 102 to "查看账务流水权限", 103 to "查看账务预警权限"),
        "公司" to listOf(201 to "公司管理人员权限", 202 to "公司信息操作权限"),
        "看板" to listOf(301 to "业务数据看板", 302 to "财务数据看板"),
        "客户" to listOf(401 to "编辑跟进客户权限", 402 to "查看全部客户权限"),
    )

    val companies = mutableMapOf<Int, Company>()
    val users = linkedMapOf<Int, User>()
    val smsCodes = mutableMapOf<String, String>()
    var release: Release? = null
    val todos = mutableListOf<Todo>()
    val files = mutableMapOf<String, StoredFile>()
    val customers = linkedMapOf<Int, Item>()
    /** Each customer's timeline: customer_id, action_name, action_time, operator_name. */
    val customerActions = mutableListOf<Item>()
    /** Follow-up records: customer_id and the record's fields. */
    val records = mutableListOf<Item>()
    /** Budgets, put by the company's back office. */
    val budgets = linkedMapOf<Int, Item>()
    /** Finance flows, base ones and (with a project id) project ones. */
    val flows = linkedMapOf<Int, Item>()
    val projects = linkedMapOf<Int, Item>()
    /** Each area's own data, by name (see the route files). */
    val extras = mutableMapOf<String, Any>()
    var uploadQuotaBytes = 50L * 1024 * 1024
    private var nextId = 1

    fun newId(): Int = nextId++

    fun newItem(companyId: Int, fields: Map<String, Any?> = emptyMap()): Item = Item(newId(), companyId, LinkedHashMap(fields))

    /** The area data stored under [name], made by [create] the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> extra(name: String, create: () -> T): T = extras.getOrPut(name, create) as T

    init {
        val company = Company(newId(), "示例装饰公司")
        companies[company.id] = company
        val admin = User(newId(), ADMIN_PHONE, "管理员", company.id, true, ADMIN_PASSWORD, "管理员")
        permissionCatalogue.forEach { (_, items) -> items.forEach { admin.permissions.add(it.first) } }
        users[admin.id] = admin
    }

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.phone == phone }

    companion object {
        const val ADMIN_PHONE = "13800000000"
        const val ADMIN_PASSWORD = "ms123456"
    }
}
