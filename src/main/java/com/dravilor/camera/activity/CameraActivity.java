/*
 * Shows a live camera preview under a strip of 26 filter thumbnails. On a shutter tap it writes
 * the JPEG bytes to a timestamped file in the public Pictures folder, decodes a screen-sized
 * bitmap from that file, parks the bitmap in ImageStore under "bitmap" and starts ShowImgActivity
 * with the file path. onCreate opens the camera first; if that throws, it shows a PermissionDialog
 * whose callback closes the screen, and it skips all preview and shutter wiring. The camera field
 * is shared by the preview callback, the shutter and onDestroy, which releases it only when it was
 * opened.
 */
package com.dravilor.camera.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravilor.camera.App;
import com.dravilor.camera.dialog.ConfirmCallback;
import com.dravilor.camera.dialog.PermissionDialog;
import com.dravilor.camera.filter.FilterResources;
import com.dravilor.data.cache.ImageStore;
import com.photoedit.selfie.camera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera preview and filter strip. The shutter saves the picture and opens it in ShowImgActivity.
 */
public class CameraActivity extends AppCompatActivity {
    /**
     * Null until Camera.open succeeds, and it stays null when opening fails, which is why
     * onDestroy checks it.
     */
    private Camera camera;
    private PermissionDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        LinearLayout filters=findViewById(R.id.filters);
        // Positions 0 to 25 inclusive give 26 thumbnails; each view takes its default style and
        // its image from FilterResources by position.
        for (int position = 0; position <= 25; position++) {
            ImageView thumb=new ImageView(this, null, 0, FilterResources.getStyleRes(position));
            thumb.setImageResource(FilterResources.getThumbRes(position));
            filters.addView(thumb);
        }
        try {
            camera=Camera.open();
        } catch (RuntimeException e) {
            // No camera permission, or the camera is busy.
            permissionDialog=new PermissionDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    permissionDialog.dismiss();
                    finish();
                }
            });
            permissionDialog.show();
            // Returning here leaves the preview surface and shutter unwired, so no later code
            // touches the null camera.
            return;
        }
        ((SurfaceView) findViewById(R.id.preview)).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                } catch (IOException e) {
                    Log.e("CameraActivity", "preview failed", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        findViewById(R.id.shutter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the JPEG callback is given; the shutter and raw callbacks are null.
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        showPicture(data);
                        // The camera stops its preview after taking a picture, so it is restarted
                        // here once the picture has been handled.
                        camera.startPreview();
                    }
                });
            }
        });
    }

    private void showPicture(byte[] jpeg) {
        File dir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the Pictures folder if it is absent; the result is not checked, so a missing
        // folder shows up as the IOException below.
        dir.mkdirs();
        // The timestamp has one-second resolution, and Locale.US keeps the digits ASCII on any
        // device locale; two pictures in the same second share a name, and FileOutputStream
        // replaces the earlier file.
        File file=new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        try (FileOutputStream out=new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            Log.e("CameraActivity", "save failed", e);
            // Without a saved file there is nothing to decode or show, so the screen stays on the
            // preview.
            return;
        }
        // Halves the size until the picture fits the screen.
        BitmapFactory.Options options=new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize=1;
        // The sample size doubles until both sides fit, using integer division; a 2000x1600
        // picture on a 1080x1920 screen fails at 1 (2000 > 1080) and passes at 2 (1000 and 800).
        while (options.outWidth / options.inSampleSize > App.getScreenWidth()
                || options.outHeight / options.inSampleSize > App.getScreenHeight()) {
            options.inSampleSize*=2;
        }
        options.inJustDecodeBounds=false;
        // The second pass decodes the pixels, scaled down by inSampleSize.
        Bitmap bitmap=BitmapFactory.decodeFile(file.getPath(), options);
        // The bitmap goes through ImageStore rather than the intent, and ShowImgActivity takes it
        // back under the same key.
        ImageStore.put("bitmap", bitmap);
        Intent intent=new Intent(this, ShowImgActivity.class);
        intent.putExtra("filePath", file.getPath());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera field stays null when open failed in onCreate.
        if (camera != null) {
            camera.release();
        }
    }
}
