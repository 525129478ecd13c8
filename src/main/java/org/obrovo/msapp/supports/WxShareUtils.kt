/*
 * Static helpers that hand a link to another app. shareWeb builds a WeChat web-page message and
 * sends it through the open SDK's API object. shareToQQ launches the QQ app with a plain-text send
 * intent. Each helper first checks that the target app is present, and shows a toast and returns
 * if it is not. bitmapToThumbData turns an optional bitmap into the JPEG bytes used as the card
 * thumbnail.
 */
package org.obrovo.msapp.supports

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.obrovo.msapp.widget.ToastUtils
import java.io.ByteArrayOutputStream

/**
 * Shares a web link to WeChat (chat or moments) through the WeChat open SDK, or to QQ through
 * the QQ app's share intent.
 */
class WxShareUtils {
    companion object {
        /**
         * 分享到微信好友会话
         */
        const val SHARE_TYPE_SESSION = SendMessageToWX.Req.WXSceneSession

        /**
         * 分享到微信朋友圈
         */
        const val SHARE_TYPE_FRIENDS = SendMessageToWX.Req.WXSceneTimeline

        /**
         * Restricts the share intent to this package, so no chooser appears.
         */
        private const val QQ_PACKAGE_NAME = "com.tencent.mobileqq"

        /**
         * Thumbnail edge length in pixels. The bitmap is scaled to THUMB_SIZE by THUMB_SIZE, so
         * non-square images are stretched.
         */
        private const val THUMB_SIZE = 150

        /**
         * Shares url as a web page card. shareType is SHARE_TYPE_SESSION or SHARE_TYPE_FRIENDS;
         * a null thumbnail sends the card without an image. Nothing is sent when WeChat is not
         * installed.
         */
        @JvmStatic
        fun shareWeb(
            context: Context,
            shareType: Int,
            appId: String,
            url: String?,
            title: String?,
            description: String?,
            thumbBitmap: Bitmap?
        ) {
            // A new API object is made on every call, and it is registered with appId only once
            // WeChat is known to be installed.
            val api = WXAPIFactory.createWXAPI(context, appId, true)
            if (!api.isWXAppInstalled()) {
                ToastUtils.show("您还未安装微信客户端")
                return
            }
            api.registerApp(appId)

            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            thumbBitmap?.let { msg.thumbData = bitmapToThumbData(it) }

            val req = SendMessageToWX.Req()
            // Appending the current time gives each request its own transaction string.
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = msg
            req.scene = shareType
            api.sendReq(req)
        }

        /**
         * Hands the link to the QQ app through its share intent as text (title, description and
         * url). The plain intent cannot carry a remote image, so imageUrl is not sent. Nothing is
         * sent when QQ is not installed.
         */
        @JvmStatic
        fun shareToQQ(
            activity: Activity,
            imageUrl: String?,
            url: String?,
            title: String?,
            description: String?
        ) {
            // Null and empty parts are dropped: title "T", description null and url "U" give
            // "T\nU".
            val text = listOf(title, description, url)
                .filter { !it.isNullOrEmpty() }
                .joinToString("\n")
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage(QQ_PACKAGE_NAME)
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            // resolveActivity returns null when no activity in that package handles the intent,
            // which covers QQ being absent.
            if (intent.resolveActivity(activity.packageManager) == null) {
                ToastUtils.show("您还未安装QQ客户端")
                return
            }
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show("您还未安装QQ客户端")
            }
        }

        /**
         * Scales the image down to a square thumbnail and encodes it as JPEG, lowering the quality
         * until it fits WeChat's thumbnail size limit.
         */
        private fun bitmapToThumbData(bitmap: Bitmap): ByteArray {
            val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            // Quality steps through 90, 80 and so on down to 20. After the try at 20 the loop
            // stops even if the bytes are still over the limit, and those bytes are returned.
            var quality = 90
            var bytes: ByteArray
            do {
                val output = ByteArrayOutputStream()
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, output)
                bytes = output.toByteArray()
                quality -= 10
            } while (bytes.size > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 10)
            // createScaledBitmap can return the source itself when no scaling is needed. Only a
            // separate copy is recycled, so the caller's bitmap stays usable.
            if (thumb != bitmap) {
                thumb.recycle()
            }
            return bytes
        }
    }
}
