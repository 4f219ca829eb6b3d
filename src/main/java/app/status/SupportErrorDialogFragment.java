/*
 * Wraps a given Dialog in a support DialogFragment so the fragment manager can show it.
 * newInstance stores the dialog along with an optional cancel listener, onCreateDialog hands the
 * dialog back, and onCancel forwards cancel events to that listener. When the fragment has no
 * stored dialog, as when it is made through the public no-argument constructor, it shows a blank,
 * non-cancelable AlertDialog that it creates once.
 */
package app.status;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.common.internal.Preconditions;

public class SupportErrorDialogFragment extends DialogFragment {
  private Dialog dialog = null;
  private DialogInterface.OnCancelListener cancelListener = null;
  private Dialog ownedDialog;

  public SupportErrorDialogFragment() {
    super();
  }

  /**
   * Create a dialog to display in a wrapping {@code SupportErrorDialogFragment}.
   *
   * @param errorDialog The dialog to display.
   * @param optionalCancelListener A DialogInterface.OnCancelListener to forward
   * cancel calls to; may be null.
   */
  public static SupportErrorDialogFragment newInstance(Dialog errorDialog,
      DialogInterface.OnCancelListener optionalCancelListener) {
    SupportErrorDialogFragment dialogFragment = new SupportErrorDialogFragment();
    errorDialog = Preconditions.checkNotNull(errorDialog, "Cannot display null dialog");
    // Clears the listeners already on the dialog, so any cancel handling set by its creator does
    // not run alongside this fragment's onCancel.
    errorDialog.setOnCancelListener(null);
    errorDialog.setOnDismissListener(null);
    dialogFragment.dialog = errorDialog;
    if (optionalCancelListener != null) {
      dialogFragment.cancelListener = optionalCancelListener;
    }
    return dialogFragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog retVal = dialog;
    if (retVal == null) {
      setCancelable(false);
      if (ownedDialog == null) {
        // The fallback dialog is created only once and kept in ownedDialog, so repeated
        // onCreateDialog calls return the same instance.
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
    // The listener is optional, and without one a cancel is simply ignored here.
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }
}
