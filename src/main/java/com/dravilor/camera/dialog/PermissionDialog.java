/*
 * Dialog in the bottom_menu_dialog style that cannot be cancelled and whose OK button runs the
 * supplied callback. The dialog never dismisses itself, so the callback must close it.
 */
package com.dravilor.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.photoedit.selfie.camera.R;

public class PermissionDialog extends Dialog{

    /**
     * Must not be null: the OK click calls it without a check.
     */
    public ConfirmCallback callback;
    public Context context;

    public PermissionDialog(Context context,ConfirmCallback callback) {
        super(context, R.style.bottom_menu_dialog);
        this.context=context;
        this.callback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_dialog);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        });
        // With both turned off, neither Back nor an outside touch can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
