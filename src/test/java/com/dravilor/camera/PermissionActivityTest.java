/*
 * Drives PermissionActivity, the gate before the camera screen, under Robolectric. Every test
 * starts with the camera feature present, then varies the granted permissions or the feature. Both
 * permissions granted opens CameraActivity and finishes the gate; no camera shows a toast and
 * finishes; one missing permission triggers a request for both with code 1, whose result decides
 * whether the camera opens. The first test also checks that App is the running application and
 * that its screen size comes from the display metrics.
 */
package com.dravilor.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.dravilor.camera.activity.CameraActivity;
import com.dravilor.camera.activity.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * The application Robolectric builds from the manifest; grants and feature flags are set on it
     * before launch.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void hasCamera() {
        // Runs before each test, so only noCameraToastsAndFinishes, which clears the flag, sees no
        // camera.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    private PermissionActivity launch() {
        return Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /** The app's start: App from the manifest, then the gate opens the camera screen. */
    @Test
    public void startWithPermissionsOpensCamera() {
        assertSame(App.class, app.getClass());
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, App.getScreenWidth());
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, App.getScreenHeight());
        shadowOf(app).grantPermissions(permissions);
        PermissionActivity gate = launch();
        assertEquals(CameraActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void noCameraToastsAndFinishes() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        PermissionActivity gate = launch();
        assertEquals("No Camera detected!", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void missingPermissionIsRequestedAndOnlyAGrantOpensCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = launch();
        ShadowActivity gate = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = gate.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Both permissions are requested even though CAMERA is already granted.
        assertArrayEquals(permissions, request.requestedPermissions);
        assertFalse(activity.isFinishing());
        // Drains the intent the permission request started, so the next read returns the gate's
        // own start.
        gate.getNextStartedActivity(); // the permission controller

        // 0 is PackageManager.PERMISSION_GRANTED; with every entry granted, the camera opens
        // without a toast.
        activity.onRequestPermissionsResult(1, permissions, new int[] {0, 0});
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(CameraActivity.class.getName(), gate.getNextStartedActivity().getComponent().getClassName());
        // -1 is PERMISSION_DENIED; one denial out of two is enough to toast, skip the camera and
        // finish.
        activity.onRequestPermissionsResult(1, permissions, new int[] {0, -1});
        assertEquals("Permission denied,app would crash!", ShadowToast.getTextOfLatestToast());
        assertNull(gate.getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
