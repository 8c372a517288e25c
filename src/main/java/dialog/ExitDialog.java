/*
 * AlertDialog whose exit_tips message and OK and Cancel buttons are all set up in the constructor,
 * so a caller only needs to call show.
 */
package dialog;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import coolcat.cr.R;

/**
 * Asks whether to leave the app; yes sends action.op.exit inside the app.
 */
public final class ExitDialog extends AlertDialog {

    public ExitDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.exit_tips));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) ->
                context.sendBroadcast(new Intent("action.op.exit").setPackage(context.getPackageName())));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
    }
}
