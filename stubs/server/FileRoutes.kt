// Part of the backend stand-in (see MsServer.kt): upload policies, the multipart upload at the
// host a policy names, and the stored files served back at their URLs.
package server

import com.sun.net.httpserver.HttpExchange
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StoredFile(val name: String, val type: String, val bytes: ByteArray)

private const val ACCESS_ID = "ms-stand-in"
private val secret = UUID.randomUUID().toString().toByteArray()

private fun sign(policy: String): String {
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(SecretKeySpec(secret, "HmacSHA1"))
    return Base64.getEncoder().encodeToString(mac.doFinal(policy.toByteArray()))
}

/** The URL a stored file is served at, or the value itself when it is no stored key. */
fun MsServer.fileUrl(key: String?): String? = if (key != null && store.files.containsKey(key)) hostUrl + key else key

/** A file reference as the app sends it back (a key or an URL of ours) turned into its key. */
fun MsServer.fileKey(value: String?): String? = value?.removePrefix(hostUrl)

fun MsServer.fileRoutes() {
    route("GET", "file/upload/policy") { call ->
        call.user()
        val name = call.require("file_name")
        val used = store.files.values.sumOf { it.bytes.size.toLong() }
        if (used >= store.uploadQuotaBytes) throw ApiError(1, "存储空间不足")
        val key = "files/${UUID.randomUUID()}/${name.substringAfterLast('/')}"
        // The policy holds only the key, with no expiration and no conditions, and upload accepts
        // a form only when its key equals that key. Alibaba Cloud OSS, whose PostObject form
        // fields this imitates, rejects a policy without an expiration and enforces every
        // condition the policy lists, such as a content-length range or a key prefix.
        val policy = Base64.getEncoder().encodeToString("""{"key":"$key"}""".toByteArray())
        mapOf("accessid" to ACCESS_ID, "policy" to policy, "signature" to sign(policy), "key" to key, "host" to hostUrl)
    }
    rawHandlers["/files/"] = { exchange ->
        val file = store.files[exchange.requestURI.rawPath.removePrefix("/")]
        if (file == null) send(exchange, 404, "text/plain", "not found".toByteArray())
        else send(exchange, 200, file.type, file.bytes)
    }
    rawHandlers["/"] = { exchange -> upload(exchange) }
}

/** The multipart POST to the policy's host: the policy's signature and key must hold. */
private fun MsServer.upload(exchange: HttpExchange) {
    if (exchange.requestMethod != "POST" || exchange.requestURI.rawPath != "/") {
        return send(exchange, 404, "text/plain", "not found".toByteArray())
    }
    val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val boundary = type.substringAfter("boundary=", "").trim('"')
    val parts = parseMultipart(exchange.requestBody.readBytes(), boundary)
    val policy = parts["policy"]?.second?.toString(Charsets.UTF_8)
    val key = parts["key"]?.second?.toString(Charsets.UTF_8)
    val file = parts["file"]
    val policyKey = policy?.let { String(Base64.getDecoder().decode(it)) }?.substringAfter("\"key\":\"")?.substringBefore("\"")
    if (policy == null || parts["signature"]?.second?.toString(Charsets.UTF_8) != sign(policy) ||
        parts["OSSAccessKeyId"]?.second?.toString(Charsets.UTF_8) != ACCESS_ID || key == null || key != policyKey || file == null
    ) {
        return send(exchange, 403, "text/plain", "upload refused".toByteArray())
    }
    store.files[key] = StoredFile(key.substringAfterLast('/'), file.first, file.second)
    send(exchange, 204, "text/plain", ByteArray(0))
}

/** name -> (content type, bytes) of each part. */
private fun parseMultipart(body: ByteArray, boundary: String): Map<String, Pair<String, ByteArray>> {
    val result = mutableMapOf<String, Pair<String, ByteArray>>()
    if (boundary.isEmpty()) return result
    val text = String(body, Charsets.ISO_8859_1)
    for (chunk in text.split("--$boundary")) {
        val headerEnd = chunk.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headers = chunk.substring(0, headerEnd)
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
        val partType = Regex("Content-Type: *([^\r\n]*)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
        val data = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
        result[name] = partType to data.toByteArray(Charsets.ISO_8859_1)
    }
    return result
}
