/*
 * Runs CameraActivity under Robolectric with Camera shadowed by TestCamera, whose static jpeg
 * field picks the path: a set value lets the camera open and becomes the picture the shutter
 * returns, while null makes open throw. One test checks the 26 filter thumbnails and follows a
 * shutter tap through the saved file, the ImageStore bitmap and the intent to ShowImgActivity. The
 * other checks that a failed open leaves a PermissionDialog that back does not close and whose ok
 * finishes the activity. Each test sets jpeg before building the activity, since open runs in
 * onCreate.
 */
package com.dravilor.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravilor.camera.activity.CameraActivity;
import com.dravilor.camera.activity.ShowImgActivity;
import com.dravilor.camera.dialog.PermissionDialog;
import com.dravilor.camera.filter.FilterResources;
import com.dravilor.data.cache.ImageStore;
import com.photoedit.selfie.camera.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraActivityTest.TestCamera.class)
public class CameraActivityTest {
    /** A camera that fails to open when it has no jpeg, and otherwise takes that jpeg. */
    @Implements(Camera.class)
    public static class TestCamera extends ShadowCamera {
        /**
         * Static because open is static; every test shares it, so each sets it first.
         */
        static byte[] jpeg;
        @RealObject Camera real;

        @Implementation
        protected static Camera open() {
            if (jpeg == null) throw new RuntimeException("Fail to connect to camera service");
            // Delegates to Robolectric's own camera shadow to get a usable camera.
            return ShadowCamera.open();
        }

        @Implementation
        public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback callback) {
            // Calls the JPEG callback at once on the calling thread, so the save and the next
            // activity start happen inside performClick.
            callback.onPictureTaken(jpeg, real);
        }
    }

    @Test
    public void shutterSavesAndShowsThePicture() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An all-black 2000x1600 JPEG; the same bytes must come back from the saved file.
        ImageIO.write(new BufferedImage(2000, 1600, BufferedImage.TYPE_INT_RGB), "jpg", out);
        TestCamera.jpeg = out.toByteArray();
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        LinearLayout filters = activity.findViewById(R.id.filters);
        assertEquals(26, filters.getChildCount());
        for (int position = 0; position < 26; position++) {
            ImageView thumb = (ImageView) filters.getChildAt(position);
            assertEquals(FilterResources.getThumbRes(position), shadowOf(thumb.getDrawable()).getCreatedFromResId());
        }

        activity.findViewById(R.id.shutter).performClick();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImgActivity.class.getName(), shown.getComponent().getClassName());
        File file = new File(shown.getStringExtra("filePath"));
        // The byte-for-byte comparison shows the activity writes the camera's data unchanged.
        assertArrayEquals(TestCamera.jpeg, Files.readAllBytes(file.toPath()));
        Bitmap bitmap = (Bitmap) ImageStore.get("bitmap", false);
        // Reads without removing, and checks that the two-pass decode kept both sides within the
        // screen.
        assertTrue(bitmap.getWidth() <= App.getScreenWidth() && bitmap.getHeight() <= App.getScreenHeight());
    }

    @Test
    public void failingCameraShowsPermissionDialogWhoseOkCloses() {
        TestCamera.jpeg = null;
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        // Back must not close the dialog, so the user can leave only through ok.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        // Ok's callback calls finish on the activity.
        assertTrue(activity.isFinishing());
    }
}
