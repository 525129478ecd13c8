package org.obrovo.msapp.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import org.obrovo.msapp.modules.customer.todo.detail.TodoDetailActivity;
import org.json.JSONObject;

public class OpenClickActivity extends Activity {
    private final static String TAG = "OpenClickActivity";
    private TextView mTextView;
    private final static String KEY_MSGID = "msg_id";
    private final static String KEY_WHICH_PUSH_SDK = "rom_type";
    private final static String KEY_TITLE = "n_title";
    private final static String KEY_CONTENT = "n_content";
    private final static String KEY_EXTRAS = "n_extras";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);

        handleOpenClick();
    }


    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知");

        String contentType = null;
        if (getIntent().getData() != null) {
            contentType = getIntent().getData().toString();
        }

        // TextUtils.isEmpty treats null and "" alike, so an empty data URI string also falls back
        // to the extras.
        if (TextUtils.isEmpty(contentType)) {
            if (getIntent().getExtras() != null) {
                contentType = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        Log.w(TAG, "msg content is " + contentType);
        // With no text from either source, the method returns here, and nothing is reported or
        // started.
        if (TextUtils.isEmpty(contentType)) {
            return;
        }

        try {
            // From here, any exception is logged and this activity finishes without opening the
            // detail screen.
            JSONObject extrasJson = new JSONObject(contentType);
            String messageID = extrasJson.optString(KEY_MSGID);
            // optInt yields 0 when the key is missing, and the byte cast keeps only the low eight
            // bits, e.g. 258 becomes 2.
            byte whichPushSDK = (byte) extrasJson.optInt(KEY_WHICH_PUSH_SDK);

            getPushSDKName(whichPushSDK);
            extrasJson.optString(KEY_TITLE);
            extrasJson.optString(KEY_CONTENT);
            String extras = extrasJson.optString(KEY_EXTRAS);
            // optString returns "" for a missing n_extras, and parsing "" throws JSONException,
            // which the catch below handles.
            JSONObject jsonObject = new JSONObject(extras);
            int todoId = jsonObject.getInt("todo_id");
            // 统计推送打开率
            JPushInterface.reportNotificationOpened(OpenClickActivity.this, messageID, whichPushSDK);
            Intent main = new Intent(getApplicationContext(), TodoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_todo_id", todoId);
            main.putExtras(bundle);
            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getApplicationContext().startActivity(main);
            OpenClickActivity.this.finish();
        } catch (Throwable throwable) {
            Log.e(TAG, "parse notification extras failed", throwable);
            OpenClickActivity.this.finish();
        }

    }

    /**
     * Maps the code to a name through the switch. A code with no case, such as 7 or any negative
     * value, returns the default "jpush".
     */
    private String getPushSDKName(byte whichPushSDK) {
        String name = "jpush";
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
        }

        return name;
    }
}
