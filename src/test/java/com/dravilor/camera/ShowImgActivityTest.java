/*
 * Checks ShowImgActivity, the screen that shows a picture just taken, under Robolectric. launch
 * sets it up as CameraActivity does: a 4x4 bitmap in ImageStore under "bitmap" and the file path
 * as the "filePath" extra, left out when the file is null. The tests cover the stored bitmap and
 * one banner view, back with its slide animations, and edit handing the path to PhotoEditor. They
 * also cover delete behind a ConfirmDialog that closes the screen only once the file is removed,
 * share sending the file and blocking taps for a second, and the toast when no path is given.
 */
package com.dravilor.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bestcamera.editor.ui.PhotoEditor;
import com.dravilor.camera.activity.ShowImgActivity;
import com.dravilor.camera.dialog.ConfirmDialog;
import com.dravilor.data.cache.ImageStore;
import com.photoedit.selfie.camera.R;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowImgActivityTest {
    /**
     * Gives each test its own files, deleted after it.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Only this bitmap's identity matters, checked with assertSame.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

    /** Starts the screen as the camera screen does. */
    private ShowImgActivity launch(File file) {
        // The store is static and the screen removes the entry, so each launch puts the bitmap
        // again.
        ImageStore.put("bitmap", bitmap);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImgActivity.class);
        if (file != null) intent.putExtra("filePath", file.getPath());
        return Robolectric.buildActivity(ShowImgActivity.class, intent).setup().get();
    }

    @Test
    public void showsStoredPictureAndBannerAndBackSlidesOut() throws Exception {
        ShowImgActivity activity = launch(folder.newFile());
        assertSame(bitmap, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.showImg)).getDrawable()).getBitmap());
        // The screen must have taken the bitmap out with remove, leaving nothing behind.
        assertNull(ImageStore.get("bitmap", false));
        // A single child in the GG container means exactly one banner view was added.
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.GG)).getChildCount());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        // Back finishes with the screen entering from the left and leaving to the right.
        assertEquals(R.anim.in_from_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.out_to_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void editOpensEditorWithTheFileAndCloses() throws Exception {
        File file = folder.newFile();
        ShowImgActivity activity = launch(file);
        activity.findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditor.class.getName(), edit.getComponent().getClassName());
        // The editor reads the path from the imageUrl extra, not filePath.
        assertEquals(file.getPath(), edit.getStringExtra("imageUrl"));
        assertTrue(activity.isFinishing());
    }

    private ShowImgActivity deleteConfirmed(File file) {
        ShowImgActivity activity = launch(file);
        activity.findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog);
        dialog.findViewById(R.id.ok).performClick();
        // Ok dismisses the dialog before its callback runs.
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void deleteClosesOnlyWhenTheFileIsGone() throws Exception {
        // Passing a non-empty folder as the path makes the delete fail, so the screen must stay
        // open.
        File folderWithFile = folder.newFolder();
        new File(folderWithFile, "kept").createNewFile();
        assertFalse(deleteConfirmed(folderWithFile).isFinishing());
        assertEquals("Picture not deleted", ShadowToast.getTextOfLatestToast());

        File file = folder.newFile();
        assertTrue(deleteConfirmed(file).isFinishing());
        assertFalse(file.exists());
        assertEquals("Picture deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFileAndWaitsASecond() throws Exception {
        File file = folder.newFile();
        ShowImgActivity activity = launch(file);
        View share = activity.findViewById(R.id.fl_share);
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.parse("file://" + file.getPath()), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share view is disabled right after the tap.
        assertFalse(share.isClickable());
        // Advancing the main looper one second runs the delayed task that makes it clickable
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(share.isClickable());
    }

    @Test
    public void withoutFilePathToastsAndEditDoesNothing() {
        ShowImgActivity activity = launch(null);
        // The toast appears during setup when the extra is missing.
        assertEquals("Load picture failed!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.edit).performClick();
        // Edit starts nothing without a path, and the screen stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
