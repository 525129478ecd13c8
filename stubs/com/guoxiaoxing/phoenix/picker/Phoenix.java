// Stand-in for the Phoenix picker (not served on Maven Central): starts the platform's picker/camera Intent and turns its result into local files.
package com.guoxiaoxing.phoenix.picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private static final String TAG = "Phoenix";

    /** Application context remembered by the last start(), used to read the picked content. */
    private static volatile Context appContext;
    /** maxPickNumber of the last start(); extra picked items are dropped. */
    private static volatile int lastMaxPick = Integer.MAX_VALUE;

    private Phoenix() {
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    /** Called by {@link PhoenixOption#start}: builds and fires the platform Intent. */
    public static void launch(Activity activity, PhoenixOption option, int type, int requestCode) {
        if (activity == null) {
            return;
        }
        appContext = activity.getApplicationContext();
        int max = option.getMaxPickNumber();
        lastMaxPick = max > 0 ? max : Integer.MAX_VALUE;

        if (type == PhoenixOption.TYPE_TAKE_PICTURE) {
            // Without EXTRA_OUTPUT the camera app returns the photo as a Bitmap extra "data".
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                activity.startActivityForResult(camera, requestCode);
                return;
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "no camera app, falling back to the content picker", e);
            }
        }

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(option.getFileType() == MimeType.ofImage() ? "image/*" : "*/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (max > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(pick, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no content picker available", e);
        }
    }

    /**
     * Reads the picker's result Intent: every returned Uri (getClipData() or getData()), or the
     * camera's Bitmap, is copied into a file under the app's cache dir. Never returns null.
     */
    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        Context context = context();
        if (context == null) {
            Log.w(TAG, "no context to read the picked content");
            return out;
        }

        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri u = clip.getItemAt(i).getUri();
                if (u != null) {
                    uris.add(u);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        File baseDir = new File(context.getCacheDir(), "phoenix");
        long stamp = System.currentTimeMillis();
        // Picked files are copied byte for byte, so none of Phoenix's own compression is applied,
        // whatever enableCompress and compressPictureFilterSize were set to.
        for (int i = 0; i < uris.size() && out.size() < lastMaxPick; i++) {
            File file = copyToCache(context, uris.get(i), new File(baseDir, stamp + "_" + i));
            if (file != null) {
                out.add(new MediaEntity(file.getAbsolutePath()));
            }
        }

        if (uris.isEmpty()) {
            Object extra = data.getExtras() != null ? data.getExtras().get("data") : null;
            if (extra instanceof Bitmap) {
                File dir = new File(baseDir, String.valueOf(stamp));
                File file = new File(dir, "IMG_" + stamp + ".jpg");
                if ((dir.isDirectory() || dir.mkdirs()) && writeBitmap((Bitmap) extra, file)) {
                    out.add(new MediaEntity(file.getAbsolutePath()));
                }
            }
        }
        return out;
    }

    private static Context context() {
        if (appContext != null) {
            return appContext;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                appContext = (Context) app;
            }
        } catch (Throwable ignored) {
        }
        return appContext;
    }

    private static File copyToCache(Context context, Uri uri, File dir) {
        ContentResolver resolver = context.getContentResolver();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, fileName(resolver, uri));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(target);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return target;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            target.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static String fileName(ContentResolver resolver, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor c = null;
            try {
                c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (c != null && c.moveToFirst() && !c.isNull(0)) {
                    name = c.getString(0);
                }
            } catch (RuntimeException ignored) {
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        if (name == null || name.isEmpty()) {
            String last = uri.getLastPathSegment();
            if (last != null && last.contains(".")) {
                name = last;
            }
        }
        if (name == null || name.isEmpty()) {
            String ext = null;
            try {
                String mime = resolver.getType(uri);
                if (mime != null) {
                    ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
                }
            } catch (RuntimeException ignored) {
            }
            name = "IMG_" + System.currentTimeMillis() + "." + (ext != null ? ext : "jpg");
        }
        return name.replace('/', '_');
    }

    private static boolean writeBitmap(Bitmap bitmap, File file) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            Log.w(TAG, "cannot write camera picture", e);
            return false;
        } finally {
            closeQuietly(os);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
