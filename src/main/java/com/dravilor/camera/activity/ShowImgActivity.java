/*
 * Preview screen for a captured photo: it shows the bitmap held in ImageStore under "bitmap" and
 * uses the file path from the "filePath" extra for editing, deleting and sharing. Edit hands the
 * path to PhotoEditor and closes. Delete asks for confirmation through ConfirmDialog and closes
 * only if the file was removed. Share sends a file URI and locks its button for a second. A banner
 * ad is placed in the GG container.
 */
package com.dravilor.camera.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bestcamera.ads.AdManager;
import com.bestcamera.editor.ui.PhotoEditor;
import com.photoedit.selfie.camera.R;
import com.dravilor.data.cache.ImageStore;
import com.dravilor.camera.dialog.ConfirmCallback;
import com.dravilor.camera.dialog.ConfirmDialog;

import java.io.File;

public class ShowImgActivity extends AppCompatActivity {
    /**
     * Null when the intent has no "filePath" extra; edit and delete then do nothing, and the share
     * button gets no listener.
     */
    private String imagePath;
    /**
     * Same object as this, kept so the dialog callback can finish the activity.
     */
    private Activity hostActivity;
    private View shareButton;
    @Override
    public void finish() {
        // Every exit, including the button handlers, goes through this override, so each one gets
        // the left-to-right slide.
        super.finish();
        overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and strings come from com.dravilor.camera.R, while view ids and animations come
        // from the imported com.photoedit.selfie.camera.R.
        setContentView(com.dravilor.camera.R.layout.activity_show_img);
        hostActivity=this;
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePath == null) {
                    return;
                }
                Intent intent=new Intent(ShowImgActivity.this, PhotoEditor.class);
                // PhotoEditor receives the same path under the key "imageUrl".
                intent.putExtra("imageUrl", imagePath);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePath == null) {
                    return;
                }
                ConfirmDialog confirmDialog= new ConfirmDialog(ShowImgActivity.this, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        boolean delete=new File(imagePath).delete();
                        if (delete) Toast.makeText(ShowImgActivity.this,ShowImgActivity.this.getResources().getString(com.dravilor.camera.R.string.delete_done),Toast.LENGTH_SHORT).show();
                        else Toast.makeText(ShowImgActivity.this,ShowImgActivity.this.getResources().getString(com.dravilor.camera.R.string.delete_failed),Toast.LENGTH_SHORT).show();
                        // On failure only the toast is shown and the screen stays open, so the
                        // user still sees the photo.
                        if (delete) hostActivity.finish();
                    }
                });
                confirmDialog.show();
            }
        });
        // The click listeners above read this field when clicked, which can only happen after
        // onCreate returns, so setting it here is in time.
        imagePath=getIntent().getStringExtra("filePath");
        if (imagePath != null) {
            shareButton=findViewById(R.id.fl_share);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the button for 1000 ms stops repeated taps from starting several
                    // share activities; reenableShare turns it back on.
                    shareButton.setClickable(false);
                    handler.postDelayed(reenableShare, 1000);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
                    share.setType("image/*");
                    try {
                        startActivity(share);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ShowImgActivity.this,"Share failed!",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(this,"Load picture failed!",Toast.LENGTH_SHORT).show();
        }
        ImageView imageView=findViewById(R.id.showImg);
        imageView.setImageBitmap((Bitmap) ImageStore.get("bitmap", true));
        Log.e("!", "已展示:" + System.currentTimeMillis());

        RelativeLayout container=findViewById(R.id.GG);
        AdManager.getInstance().showBanner(container);
    }

    Handler handler=new Handler();
    /**
     * Posted only from the share listener, which exists only when shareButton was assigned.
     */
    Runnable reenableShare = new Runnable() {
        @Override
        public void run() {
            shareButton.setClickable(true);
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
