// Part of the backend stand-in (see MsServer.kt): a customer's follow-up records and data items.
package server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/** One data item of a customer (customer/data/...): its files are (file id, name, stored key). */
class CustomerData(
    val id: Int, val customerId: Int, var name: String, var description: String, val creatorName: String,
    val createTime: String, val files: MutableList<Triple<Int, String, String>> = mutableListOf(),
)

/** The company's logo URL, put by the back office (company/base/info; none by default). */
val Store.companyLogos: MutableMap<Int, String> get() = extra("companyLogos") { mutableMapOf() }

val Store.customerData: MutableList<CustomerData> get() = extra("customerData") { mutableListOf() }

private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

/** The customer the call names under customer_id, in the user's company. */
private fun MsServer.recordCustomer(call: Call, user: User): Item {
    val id = call.int("customer_id") ?: throw ApiError(1, "缺少参数 customer_id")
    return store.customers[id]?.takeIf { it.companyId == user.companyId } ?: throw ApiError(1, "客户不存在")
}

/** The stored keys of the files in [name] (a list of {file_url, file_name}), each an upload of ours. */
private fun MsServer.uploadedFiles(call: Call, name: String): List<Pair<String, String>> =
    call.json?.getAsJsonArray(name)?.map { it as JsonObject }?.map {
        val key = fileKey(it.get("file_url")?.takeIf { u -> !u.isJsonNull }?.asString)
        if (key == null || !store.files.containsKey(key)) throw ApiError(1, "文件未上传")
        (it.get("file_name")?.takeIf { n -> !n.isJsonNull }?.asString ?: key.substringAfterLast('/')) to key
    } ?: emptyList()

private fun MsServer.dataItem(data: CustomerData) = mapOf(
    "id" to data.id,
    "customer_id" to data.customerId,
    "name" to data.name,
    "description" to data.description,
    "create_time" to data.createTime,
    "creator_name" to data.creatorName,
    "fileUrls" to data.files.map { (id, name, key) -> mapOf("file_id" to id.toString(), "file_name" to name, "file_url" to fileUrl(key)) },
)

private fun MsServer.customerDataOf(call: Call, user: User, name: String): CustomerData {
    val id = call.int(name) ?: throw ApiError(1, "缺少参数 $name")
    return store.customerData.firstOrNull { it.id == id && store.customers[it.customerId]?.companyId == user.companyId }
        ?: throw ApiError(1, "资料不存在")
}

private fun checkDescription(description: String) {
    if (description.length > 500) throw ApiError(1, "描述不能超过500字")
}

fun MsServer.recordRoutes() {
    route("GET", "customer/record/detail") { call ->
        val customer = recordCustomer(call, call.user())
        mapOf(
            "summary_list" to store.customerActions.filter { it["customer_id"] == customer.id }.reversed().map {
                mapOf("action_name" to it["action_name"], "action_time" to it["action_time"], "operator_name" to it["operator_name"])
            },
            "record_list" to store.records.filter { it["customer_id"] == customer.id }.reversed().map {
                mapOf(
                    "follow_type" to it["follow_type"], "description" to it["description"], "operator" to it["operator"],
                    "operate_time" to it["operate_time"], "files" to (it["files"] as List<*>).map { key -> fileUrl(key as String) },
                )
            },
        )
    }
    route("POST", "customer/record/add") { call ->
        val user = call.user()
        val customer = recordCustomer(call, user)
        val followType = call.int("follow_type") ?: 0
        if (followType !in 0..1) throw ApiError(1, "跟进方式不正确")
        val description = call.require("description")
        val files = uploadedFiles(call, "add_files").map { it.second }
        if (files.size > 9) throw ApiError(1, "最多上传9张图片")
        val notify = call.ints("notify_user_ids")
        if (notify.any { store.users[it]?.companyId != user.companyId }) throw ApiError(1, "通知人不存在")
        val time = now()
        store.records.add(store.newItem(user.companyId, mapOf(
            "customer_id" to customer.id, "follow_type" to followType, "description" to description, "files" to files,
            "operator_id" to user.id, "operator" to user.name, "operate_time" to time, "notify_user_ids" to notify,
        )))
        store.customerActions.add(store.newItem(user.companyId, mapOf(
            "customer_id" to customer.id, "action_name" to "添加跟进记录：$description", "action_time" to time, "operator_name" to user.name,
        )))
        null
    }
    route("GET", "company/base/info") { call ->
        mapOf("logo" to (store.companyLogos[call.user().companyId] ?: ""))
    }
    route("GET", "customer/data/list") { call ->
        val customer = recordCustomer(call, call.user())
        val pageIndex = call.int("page_index") ?: 1
        val pageSize = call.int("page_size") ?: 20
        val all = store.customerData.filter { it.customerId == customer.id }.reversed()
        val page = all.drop((pageIndex - 1).coerceAtLeast(0) * pageSize).take(pageSize)
        mapOf(
            "total_num" to all.size,
            "item_list" to page.groupBy { it.createTime.substring(0, 10) }.map { (date, items) ->
                mapOf("create_date" to date, "dataItemVOS" to items.map { dataItem(it) })
            },
        )
    }
    route("GET", "customer/data/detail") { call -> dataItem(customerDataOf(call, call.user(), "data_id")) }
    route("POST", "customer/data/add") { call ->
        val user = call.user()
        val customer = recordCustomer(call, user)
        val description = call.str("description") ?: ""
        checkDescription(description)
        val files = uploadedFiles(call, "add_files")
        if (files.isEmpty()) throw ApiError(1, "请上传资料图片")
        val data = CustomerData(store.newId(), customer.id, call.str("name") ?: "", description, user.name, now())
        files.forEach { (name, key) -> data.files.add(Triple(store.newId(), name, key)) }
        store.customerData.add(data)
        null
    }
    route("POST", "customer/data/update") { call ->
        val user = call.user()
        val data = customerDataOf(call, user, "customer_data_id")
        val description = call.str("description") ?: ""
        checkDescription(description)
        val added = uploadedFiles(call, "add_files")
        val deleted = call.ints("delete_files")
        data.name = call.str("name") ?: ""
        data.description = description
        data.files.removeAll { it.first in deleted }
        added.forEach { (name, key) -> data.files.add(Triple(store.newId(), name, key)) }
        null
    }
}
