// Part of the backend stand-in (see MsServer.kt): login, the user and the app's start-up calls.
package server

import kotlin.random.Random

fun MsServer.userInfo(user: User) = mapOf(
    "user_phone" to user.phone,
    "user_name" to user.name,
    "user_avatar" to "",
    "user_role" to user.role,
    "company_name" to store.companies[user.companyId]?.name,
    "perm_ids" to user.permissions.sorted(),
)

fun MsServer.loginAnswer(call: Call, user: User): Any {
    login(call, user.id)
    return mapOf(
        "user_id" to user.id,
        "first_set_flag" to if (user.password == null) 1 else 0,
        "is_admin" to if (user.isAdmin) 1 else 0,
        "user_info" to userInfo(user),
    )
}

fun MsServer.permissionList(user: User) = store.permissionCatalogue.mapIndexed { index, (group, items) ->
    mapOf("id" to index + 1, "name" to group, "permissions" to items.map { (id, name) ->
        mapOf("item_id" to id, "item_name" to name, "selected" to if (id in user.permissions) 1 else 0)
    })
}

fun isPhone(phone: String?) = phone != null && phone.length == 11 && phone.startsWith("1") && phone.all { it.isDigit() }

fun MsServer.sendSms(phone: String?): String {
    if (!isPhone(phone)) throw ApiError(1, "手机号格式不正确")
    val code = "%04d".format(Random.nextInt(10000))
    store.smsCodes[phone!!] = code
    return ""
}

fun MsServer.userRoutes() {
    route("GET", "user/sms") { call ->
        val phone = call.str("phone_number")
        if (isPhone(phone) && store.userByPhone(phone!!) == null) throw ApiError(1, "该手机号尚未注册")
        sendSms(phone)
    }
    route("POST", "user/login") { call ->
        val phone = call.require("phone_number")
        val user = store.userByPhone(phone) ?: throw ApiError(1, "该手机号尚未注册")
        if (call.int("login_type") == 1) {
            if (user.password == null || user.password != call.str("password")) throw ApiError(1, "账号或密码错误")
        } else {
            if (store.smsCodes[phone] == null || store.smsCodes[phone] != call.str("sms_code")) throw ApiError(1, "验证码错误")
            store.smsCodes.remove(phone)
        }
        loginAnswer(call, user)
    }
    route("GET", "user/info") { call -> userInfo(call.user()) }
    route("GET", "permission/list") { call ->
        val me = call.user()
        val user = call.int("user_id")?.let { store.users[it] }?.takeIf { it.companyId == me.companyId } ?: me
        permissionList(user)
    }
    route("GET", "version/latest") { call -> call.user(); store.release }
    // The app posts its push registration id to todo/add with that one field.
    route("POST", "todo/add") { call ->
        val user = call.user()
        call.str("registration_id")?.let { user.registrationId = it; return@route null }
        todoAdd(call, user)
    }
}
