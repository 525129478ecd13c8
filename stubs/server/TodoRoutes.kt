// Part of the backend stand-in (see MsServer.kt): to-dos, who they notify and who confirmed.
package server

import java.text.SimpleDateFormat
import java.util.Date

class Todo(
    val id: Int, val customerId: Int, val title: String, val content: String, val creatorId: Int,
    val notifyIds: List<Int>, val confirmedIds: MutableSet<Int> = mutableSetOf(),
    val createTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date()),
)

fun MsServer.todoItem(todo: Todo) = mapOf(
    "title" to todo.title,
    "content" to todo.content,
    "address" to store.customers[todo.customerId]?.let { "${it["community_name"] ?: ""} ${it["room_number"] ?: ""}".trim() },
    "create_time" to todo.createTime,
    "create_user_name" to store.users[todo.creatorId]?.name,
    "todo_id" to todo.id,
    "customer_id" to todo.customerId,
    "unconfirmed_num" to todo.notifyIds.count { it !in todo.confirmedIds },
)

fun MsServer.todoAdd(call: Call, user: User): Any? {
    val title = call.require("title")
    val content = call.require("content")
    val notify = call.ints("notify_user_ids").distinct()
    if (notify.isEmpty()) throw ApiError(1, "请选择通知人")
    if (notify.any { store.users[it]?.companyId != user.companyId }) throw ApiError(1, "通知人不存在")
    val customerId = call.int("customer_id") ?: 0
    if (store.customers[customerId]?.companyId != user.companyId) throw ApiError(1, "客户不存在")
    store.todos.add(Todo(store.newId(), customerId, title, content, user.id, notify))
    return null
}

/** The to-do [call] names by todo_id, if it belongs to [user]'s company. */
private fun MsServer.todoOf(call: Call, user: User): Todo =
    store.todos.firstOrNull { it.id == call.int("todo_id") && store.users[it.creatorId]?.companyId == user.companyId }
        ?: throw ApiError(1, "待办不存在")

/** The to-dos of [customerId] (0: all) that [user] started and that [user] received. */
private fun MsServer.todosOf(user: User, customerId: Int): Pair<List<Todo>, List<Todo>> {
    val ofCustomer = store.todos.filter { customerId == 0 || it.customerId == customerId }
    return ofCustomer.filter { it.creatorId == user.id } to ofCustomer.filter { user.id in it.notifyIds }
}

fun MsServer.todoRoutes() {
    route("GET", "todo/received") { call ->
        val user = call.user()
        val received = store.todos.filter { user.id in it.notifyIds && user.id !in it.confirmedIds }.map { todoItem(it) }
        mapOf("total_num" to received.size, "item_list" to received)
    }
    // todo_type 1: the ones the user started, 2: the ones the user received; newest first, by page.
    route("GET", "todo/list") { call ->
        val user = call.user()
        val (sent, received) = todosOf(user, call.int("customer_id") ?: 0)
        val todos = when (call.int("todo_type")) {
            1 -> sent
            2 -> received
            else -> throw ApiError(1, "待办类型错误")
        }.reversed()
        val size = call.int("page_size") ?: 20
        val page = todos.drop(((call.int("page_index") ?: 1) - 1).coerceAtLeast(0) * size).take(size)
        mapOf("total_num" to todos.size, "item_list" to page.map { todoItem(it) })
    }
    route("GET", "todo/total_num") { call ->
        val (sent, received) = todosOf(call.user(), call.int("customer_id") ?: 0)
        mapOf("created_todo_num" to sent.size, "received_todo_num" to received.size)
    }
    // confirm_button: 1 for a notified user who has not confirmed, 2 once confirmed, 0 for others.
    route("GET", "todo/detail") { call ->
        val user = call.user()
        val todo = todoOf(call, user)
        val users = todo.notifyIds.mapNotNull { store.users[it] }.map {
            mapOf(
                "confirm_status" to if (it.id in todo.confirmedIds) 1 else 0,
                "user_id" to it.id, "user_name" to it.name, "user_avatar" to null, "user_phone" to it.phone,
            )
        }
        val button = when (user.id) {
            in todo.confirmedIds -> 2
            in todo.notifyIds -> 1
            else -> 0
        }
        todoItem(todo) + mapOf("confirm_button" to button, "users" to users)
    }
    route("POST", "todo/confirm") { call ->
        val user = call.user()
        val todo = todoOf(call, user)
        if (user.id !in todo.notifyIds) throw ApiError(1, "你不是该待办的通知人")
        if (!todo.confirmedIds.add(user.id)) throw ApiError(1, "已确认过该待办")
        null
    }
    // The colleagues a to-do can notify: the company's other users.
    route("GET", "todo/can/notify/user/list") { call ->
        val user = call.user()
        val users = store.users.values.filter { it.companyId == user.companyId && it.id != user.id }.map {
            mapOf("confirm_status" to 0, "user_id" to it.id, "user_name" to it.name, "user_avatar" to null, "user_phone" to it.phone)
        }
        mapOf("users" to users)
    }
}
