/*
 * Gatekeeper activity that starts CameraActivity only when the device has a camera and, on Android
 * 6.0 and later, both the camera and external-storage write permissions are granted. Without a
 * camera it shows a toast and closes. If either permission is missing it asks for both, and the
 * result callback decides whether to open the camera. Every path ends in finish(), so this
 * activity never stays on the back stack.
 */
package com.dravilor.camera.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class PermissionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 判断是否支持摄像头
        if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            // API高于6.0，需要请求权限是否打开
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // Request code 1 is not checked in the callback, so any result that reaches it
                    // is treated as this request.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    startActivity(new Intent(this,CameraActivity.class));
                    // Finishing here keeps Back from returning to this activity, which sets no
                    // content view.
                    finish();
                }
            } else {
                // API低于6.0，直接进行拍照或拍摄
                startActivity(new Intent(PermissionActivity.this,CameraActivity.class));
                finish();
            }
        }else {
            Toast.makeText(PermissionActivity.this, "No Camera detected!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * 录像摄像权限请求回调具体实现
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fewer than two results, such as the empty array of a cancelled request, counts as
        // denied.
        if(grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(PermissionActivity.this, "Permission denied,app would crash!", Toast.LENGTH_LONG).show();
        } else {
            startActivity(new Intent(PermissionActivity.this,CameraActivity.class));
        }
        // Runs after both outcomes, so a denial closes the activity without opening the camera.
        finish();
    }
}
