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
    "address" to "",
    "create_time" to todo.createTime,
    "create_user_name" to store.users[todo.creatorId]?.name,
    "todo_id" to todo.id,
    "customer_id" to todo.customerId,
    "unconfirmed_num" to todo.notifyIds.count { it !in todo.confirmedIds },
)

fun MsServer.todoAdd(call: Call, user: User): Any? {
    val title = call.require("title")
    val content = call.require("content")
    val notify = call.ints("notify_user_ids")
    if (notify.isEmpty()) throw ApiError(1, "请选择通知人")
    store.todos.add(Todo(store.newId(), call.int("customer_id") ?: 0, title, content, user.id, notify))
    return null
}

fun MsServer.todoRoutes() {
    route("GET", "todo/received") { call ->
        val user = call.user()
        val received = store.todos.filter { user.id in it.notifyIds && user.id !in it.confirmedIds }.map { todoItem(it) }
        mapOf("total_num" to received.size, "item_list" to received)
    }
}
