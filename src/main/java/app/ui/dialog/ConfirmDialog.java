/*
 * Shows a bottom-anchored yes/no dialog and forwards the choice to a ConfirmListener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ui.Anims;
import ui.IdRes;
import ui.LayoutRes;

public class ConfirmDialog {
    private Dialog dialog;
    private ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        // clickListener is a field initializer, so it already exists when setUpDialog attaches it
        // to both buttons, and listener is set before the constructor returns and any click can
        // arrive.
        setUpDialog(context);

        this.listener = listener;

    }

    private void setUpDialog(Context context) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutRes.dialog_confirm);
        // The window setup matches the other dialogs here: transparent background, full width,
        // content height, bottom gravity and no dimming.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = Anims.DialogAnimation;
        dialog.getWindow().setDimAmount(0);
        wmlp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wmlp);

        dialog.findViewById(IdRes.no_btn).setOnClickListener(clickListener);
        dialog.findViewById(IdRes.yes_btn).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Yes calls onConfirm and no calls onCancel, and the dialog is dismissed after either;
            // a click from any other view returns early and leaves the dialog open.
            int id = v.getId();
            if (id == IdRes.no_btn) {
                listener.onCancel();
            } else if (id == IdRes.yes_btn) {
                listener.onConfirm();
            } else {
                return;
            }

            dialog.dismiss();
        }
    };
    public void show() {

        dialog.show();
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
