/*
 * Bottom popup that shares one item as a web link to WeChat chat, WeChat moments or QQ.
 * initPopupContent builds the link from shareType and the item id, starts loading the thumbnail,
 * and wires each button. Every share button shares and then dismisses.
 */
package org.obrovo.msapp.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.obrovo.msapp.R
import org.obrovo.msapp.supports.WxShareUtils

class ShareDialog(val activity: Activity, val shareType: Int,
                  val shareItemId: Int,
                  val title: String, val description: String,
                  val imageUrl: String) :

    BottomPopupView(activity) {

    companion object {
        // 1 装修记录  2 报表
        val SHARE_TYPE_LOG = 1
        val SHARE_TYPE_DATA = 2
    }


    /**
     * Stays empty when shareType matches neither constant.
     */
    var url :String = ""
    override fun onCreate() {

        super.onCreate()

    }

    //创建微信 API 实例
    fun getWXApi() : IWXAPI{ return WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true) }

    override fun initPopupContent() {

        super.initPopupContent()


        if(shareType == SHARE_TYPE_LOG) {

            // For example, type 1 with item 42 gives the miaosuan domain's URL followed by
            // customer/decoration_log/42.
            url = RetrofitUrlManager.getInstance().fetchDomain("miaosuan").url().toString()+ "customer/decoration_log/$shareItemId"

        }else if(shareType== SHARE_TYPE_DATA) {
            url = RetrofitUrlManager.getInstance().fetchDomain("miaosuan").url().toString()+ "customer/data/$shareItemId"
        }




        findViewById<ImageView>(R.id.ivCancel).setOnClickListener{

            dismiss()

        }

        // Starts null and is set only when Glide delivers the image, so a share tapped before then
        // passes null as the thumbnail.
        var bitmap: Bitmap? = null

        // The load is asynchronous, and its result is kept only in the captured local above.
        Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource
            }


            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })

        findViewById<RelativeLayout>(R.id.rlWechat).setOnClickListener{
            // SESSION and FRIENDS pick the WeChat target; both send the same link, text and
            // thumbnail.
            WxShareUtils.shareWeb(context,WxShareUtils.SHARE_TYPE_SESSION,"YOUR_WX_APP_ID",url,title,description,bitmap)
            dismiss()
        }


        findViewById<RelativeLayout>(R.id.rlFriend).setOnClickListener{

            WxShareUtils.shareWeb(context,WxShareUtils.SHARE_TYPE_FRIENDS,"YOUR_WX_APP_ID",url,title,description,bitmap)
            dismiss()



        }

        findViewById<RelativeLayout>(R.id.rlQQ).setOnClickListener{

            // QQ gets the image URL itself, not the loaded bitmap.
            WxShareUtils.shareToQQ(activity,imageUrl,url,title,description)
            dismiss()

        }


    }



    /**
     * The popup base class inflates this layout before initPopupContent looks up its views.
     */
    override fun getImplLayoutId(): Int {

        return R.layout.dialog_share

    }


}
