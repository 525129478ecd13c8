// Part of the backend stand-in (see MsServer.kt): the account: registration, password, suggestions, system info, logout.
package server

/** A suggestion a user sent from the app. */
class Suggestion(val userId: Int, val content: String, val time: Long = System.currentTimeMillis())

val MsServer.suggestions get() = store.extra("suggestions") { mutableListOf<Suggestion>() }

/** Phones whose register SMS code was verified, waiting for user/mobile/register. */
val MsServer.verifiedPhones get() = store.extra("verifiedPhones") { mutableSetOf<String>() }

/** The vendor's support contact and back-office address: fixed data of the stand-in. */
val SYSTEM_INFO = mapOf(
    "hotline" to "400-820-1688",
    "wechat" to "miaosuan_kefu",
    "web_url" to "https://admin.miaosuan.example",
)

fun checkPassword(pwd: String?): String {
    if (pwd == null || pwd.length !in 6..18) throw ApiError(1, "密码长度需在6到18位之间")
    return pwd
}

fun MsServer.accountRoutes() {
    route("GET", "user/system/info") { call -> call.user(); SYSTEM_INFO }
    route("POST", "user/pwd/modify") { call ->
        call.user().password = checkPassword(call.str("pwd"))
        null
    }
    route("POST", "user/suggestion/submit") { call ->
        suggestions.add(Suggestion(call.user().id, call.require("content")))
        null
    }
    route("POST", "user/logout") { call ->
        call.user()
        logout(call)
        null
    }
    route("GET", "user/register/sms") { call ->
        val phone = call.str("phone_number")
        if (isPhone(phone) && store.userByPhone(phone!!) != null) throw ApiError(1, "该手机号已注册")
        sendSms(phone)
    }
    route("GET", "user/register/sms/verify") { call ->
        val phone = call.require("phone_number")
        if (store.smsCodes[phone] == null || store.smsCodes[phone] != call.str("sms_code")) throw ApiError(1, "验证码错误")
        store.smsCodes.remove(phone)
        verifiedPhones.add(phone)
        null
    }
    route("POST", "user/mobile/register") { call ->
        val phone = call.require("phone_number")
        if (store.userByPhone(phone) != null) throw ApiError(1, "该手机号已注册")
        if (phone !in verifiedPhones) throw ApiError(1, "请先验证手机号")
        val name = call.require("user_name")
        val company = Company(store.newId(), call.require("company_name"))
        val user = User(store.newId(), phone, name, company.id, true, checkPassword(call.str("password")), "管理员")
        store.permissionCatalogue.forEach { (_, items) -> items.forEach { user.permissions.add(it.first) } }
        store.companies[company.id] = company
        store.users[user.id] = user
        verifiedPhones.remove(phone)
        loginAnswer(call, user)
    }
}
