package com.dravilor.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.photoedit.selfie.camera.R;

/**
 * Asks before an action. Ok closes the dialog and calls the callback; back and an outside touch
 * only close it.
 */
public class ConfirmDialog extends Dialog{

    /**
     * The callback is used only after ok.
     */
    public ConfirmCallback callback;

    public ConfirmDialog(Context context,ConfirmCallback callback) {
        super(context, R.style.bottom_menu_dialog);
        this.callback=callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already closed when
                // the callback finishes the activity.
                dismiss();
                callback.onConfirm();
            }
        });
    }
}
