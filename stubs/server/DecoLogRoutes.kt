// Part of the backend stand-in (see MsServer.kt): a customer's site logs, schedule and templates.
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

class DecoSchedule(var beginDate: LocalDate, var days: Int)

class DecoLogFile(val id: Int, val key: String, val name: String)

class DecoLog(
    val id: Int, val customerId: Int, var phaseId: Int, var logDate: String, var events: String,
    var content: String, val creatorId: Int, val files: MutableList<DecoLogFile> = mutableListOf(),
)

class DecoTemplate(val id: Int, val companyId: Int, var title: String, var content: String)

/** The site-log data: schedules by customer id, logs and templates by id. */
class DecoLogData {
    val schedules = mutableMapOf<Int, DecoSchedule>()
    val logs = linkedMapOf<Int, DecoLog>()
    val templates = linkedMapOf<Int, DecoTemplate>()
}

/** The stand-in's fixed code list of construction phases. */
val DECO_PHASES = listOf(1 to "开工", 2 to "水电", 3 to "泥木", 4 to "油漆", 5 to "竣工")

val Store.decoLog: DecoLogData get() = extra("decolog") { DecoLogData() }

private fun MsServer.customerOf(user: User, id: Int?): Item =
    id?.let { store.customers[it] }?.takeIf { it.companyId == user.companyId } ?: throw ApiError(1, "客户不存在")

private fun date(text: String): LocalDate = try {
    LocalDate.parse(text)
} catch (e: DateTimeParseException) {
    throw ApiError(1, "日期格式不正确")
}

private fun MsServer.logOf(user: User, id: Int?): DecoLog {
    val log = id?.let { store.decoLog.logs[it] } ?: throw ApiError(1, "日志不存在")
    customerOf(user, log.customerId)
    return log
}

fun MsServer.decoLogItem(log: DecoLog): Map<String, Any?> {
    val phase = DECO_PHASES.first { it.first == log.phaseId }.second
    val customer = store.customers[log.customerId]
    return mapOf(
        "id" to log.id,
        "title" to phase,
        "events" to log.events,
        "content" to log.content,
        "customer_id" to log.customerId,
        "phase_id" to log.phaseId,
        "phase_name" to phase,
        "creator_name" to store.users[log.creatorId]?.name,
        "log_date" to log.logDate,
        "fileUrls" to log.files.map { mapOf("file_id" to it.id.toString(), "file_name" to it.name, "file_url" to fileUrl(it.key)) },
        "share_title" to "${customer?.get("customer_name")}的施工日志（$phase ${log.logDate}）",
    )
}

/** Reads and checks the fields a log is added or updated with, into [log]. */
private fun MsServer.fillLog(call: Call, log: DecoLog) {
    val json = call.json ?: throw ApiError(1, "缺少参数")
    val phase = call.int("phase_id")
    if (DECO_PHASES.none { it.first == phase }) throw ApiError(1, "请选择施工阶段")
    val logDate = call.require("log_date")
    date(logDate)
    val content = call.str("content")?.takeIf { it.isNotBlank() } ?: throw ApiError(1, "请填写施工日志详情")
    val added = json.getAsJsonArray("add_files")?.map { it.asJsonObject } ?: emptyList<JsonObject>()
    val keys = added.map { fileKey(it.get("file_url")?.asString) ?: "" }
    if (keys.any { it !in store.files }) throw ApiError(1, "文件不存在")
    log.phaseId = phase!!
    log.logDate = logDate
    log.events = call.str("events") ?: ""
    log.content = content
    val deleted = call.ints("delete_files")
    log.files.removeIf { it.id in deleted }
    added.forEachIndexed { i, file ->
        log.files.add(DecoLogFile(store.newId(), keys[i], file.get("file_name")?.asString ?: keys[i].substringAfterLast('/')))
    }
}

private fun html(s: String?) = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>")

/** The page a log's link opens: a small HTML page made from the stored log (no login: it is shared). */
fun MsServer.decoLogPage(id: Int?): String? {
    val log = id?.let { store.decoLog.logs[it] } ?: return null
    val item = decoLogItem(log)
    val customer = store.customers[log.customerId]
    val images = log.files.joinToString("") { "<img src=\"${fileUrl(it.key)}\" width=\"100%\">" }
    return """<!DOCTYPE html><html><head><meta charset="utf-8"><title>${html(item["share_title"] as String)}</title></head><body>
        |<h3>${html(customer?.get("community_name") as String?)}-${html(customer?.get("customer_name") as String?)}</h3>
        |<p>${html(item["phase_name"] as String)} ${html(log.logDate)} 来自 ${html(item["creator_name"] as String?)}</p>
        |<p>${html(log.events)}</p><p>${html(log.content)}</p>$images</body></html>""".trimMargin()
}

fun MsServer.decoLogRoutes() {
    route("GET", "customer/decolog/date") { call ->
        val customer = customerOf(call.user(), call.int("customer_id"))
        val schedule = store.decoLog.schedules[customer.id]
        mapOf(
            "has_set_date" to (schedule != null),
            "begin_date" to schedule?.beginDate?.toString(),
            "deco_days" to schedule?.days,
            "passed_days" to schedule?.let { ChronoUnit.DAYS.between(it.beginDate, LocalDate.now()).coerceAtLeast(0) },
        )
    }
    route("POST", "customer/decolog/date") { call ->
        val customer = customerOf(call.user(), call.int("customer_id"))
        val begin = date(call.require("begin_date"))
        val days = call.int("deco_days") ?: 0
        if (days <= 0) throw ApiError(1, "请设置施工预估工期")
        store.decoLog.schedules[customer.id] = DecoSchedule(begin, days)
        null
    }
    route("GET", "customer/decolog/phase/list") { call ->
        call.user()
        DECO_PHASES.map { mapOf("id" to it.first, "name" to it.second) }
    }
    route("GET", "customer/decolog/list") { call ->
        val customer = customerOf(call.user(), call.int("customer_id"))
        val page = (call.int("page_index") ?: 1).coerceAtLeast(1)
        val size = (call.int("page_size") ?: 20).coerceAtLeast(1)
        val logs = store.decoLog.logs.values.filter { it.customerId == customer.id }
            .sortedWith(compareByDescending<DecoLog> { it.logDate }.thenByDescending { it.id })
        mapOf("total_num" to logs.size, "item_list" to logs.drop((page - 1) * size).take(size).map { decoLogItem(it) })
    }
    route("GET", "customer/decolog/detail") { call -> decoLogItem(logOf(call.user(), call.int("log_id"))) }
    route("POST", "customer/decolog/add") { call ->
        val user = call.user()
        val customer = customerOf(user, call.int("customer_id"))
        val log = DecoLog(store.newId(), customer.id, 0, "", "", "", user.id)
        fillLog(call, log)
        store.decoLog.logs[log.id] = log
        null
    }
    route("POST", "customer/decolog/update") { call ->
        val log = logOf(call.user(), call.int("log_id"))
        if (call.int("customer_id") != log.customerId) throw ApiError(1, "日志不属于该客户")
        fillLog(call, log)
        null
    }
    route("GET", "customer/decolog/template/list") { call ->
        val user = call.user()
        store.decoLog.templates.values.filter { it.companyId == user.companyId }
            .map { mapOf("id" to it.id, "title" to it.title, "content" to it.content) }
    }
    fun checked(call: Call, template: DecoTemplate) {
        val title = call.str("title")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(1, "请填写模板标题")
        val content = call.str("content")?.takeIf { it.isNotBlank() } ?: throw ApiError(1, "请填写模板内容")
        if (title.length > 20) throw ApiError(1, "模板标题的最大长度不能超过20个字")
        if (content.length > 500) throw ApiError(1, "模板内容的最大长度不能超过500个字")
        template.title = title
        template.content = content
    }
    route("POST", "customer/decolog/template/add") { call ->
        val template = DecoTemplate(store.newId(), call.user().companyId, "", "")
        checked(call, template)
        store.decoLog.templates[template.id] = template
        null
    }
    fun templateOf(call: Call): DecoTemplate {
        val user = call.user()
        return call.int("template_id")?.let { store.decoLog.templates[it] }?.takeIf { it.companyId == user.companyId }
            ?: throw ApiError(1, "模板不存在")
    }
    route("POST", "customer/decolog/template/update") { call -> checked(call, templateOf(call)); null }
    route("DELETE", "customer/decolog/template/delete") { call ->
        store.decoLog.templates.remove(templateOf(call).id)
        null
    }

    rawHandlers["/api/customer/decoration_log/"] = { exchange ->
        val page = decoLogPage(exchange.requestURI.rawPath.substringAfterLast('/').toIntOrNull())
        if (page == null) send(exchange, 404, "text/plain", "not found".toByteArray())
        else send(exchange, 200, "text/html;charset=utf-8", page.toByteArray())
    }
}
