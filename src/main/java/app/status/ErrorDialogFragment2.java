package app.status;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.common.internal.Preconditions;

/**
 * Hosts a caller-supplied dialog in a DialogFragment and forwards cancel events to an optional
 * listener.
 */
public class ErrorDialogFragment2 extends DialogFragment {
  private Dialog dialog = null;
  private DialogInterface.OnCancelListener cancelListener = null;
  private Dialog ownedDialog;

  public ErrorDialogFragment2() {
    super();
  }

  /**
   * Create a dialog to display in a wrapping {@code ErrorDialogFragment2}.
   *
   * @param errorDialog The dialog to display.
   * @param optionalCancelListener A DialogInterface.OnCancelListener to forward
   * cancel calls to; may be null.
   */
  public static ErrorDialogFragment2 newInstance(Dialog errorDialog,
      DialogInterface.OnCancelListener optionalCancelListener) {
    ErrorDialogFragment2 dialogFragment2 = new ErrorDialogFragment2();
    errorDialog = Preconditions.checkNotNull(errorDialog, "Cannot display null dialog");
    // Clears listeners already set on the dialog before this fragment hosts it.
    errorDialog.setOnCancelListener(null);
    errorDialog.setOnDismissListener(null);
    dialogFragment2.dialog = errorDialog;
    // A null listener leaves the field null, so onCancel then does nothing.
    if (optionalCancelListener != null) {
      dialogFragment2.cancelListener = optionalCancelListener;
    }
    return dialogFragment2;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Without a supplied dialog, a plain AlertDialog is built once and reused on later calls.
    Dialog retVal = dialog;
    if (retVal == null) {
      setCancelable(false);
      if (ownedDialog == null) {
        ownedDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getContext())).create();
      }
      retVal = ownedDialog;
    }
    return retVal;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }
}
