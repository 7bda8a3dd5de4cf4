package com.bestcamera.editor.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Stand-in for the photo editor library: it shows the picture in the file named by the "imageUrl"
 * extra, with no editing.
 */
public class PhotoEditor extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageUrl")));
        setContentView(imageView);
    }
}
