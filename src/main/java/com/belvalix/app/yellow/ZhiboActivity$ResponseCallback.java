/*
 * Receives the result of the network fetch for a ZhiboActivity. A success starts a ParseTask on
 * the result array, and an error only closes the shared loading dialog.
 */
package com.belvalix.app.yellow;

import app.update.DialogUtils;
import app.update.NetworkHelper;

// com.belvalix.app.yellow.ZhiboActivity$ResponseCallback : NetworkHelper.ResponseCallback interface implementation
public final class ZhiboActivity$ResponseCallback implements NetworkHelper.ResponseCallback {
  public final ZhiboActivity activity;

  public ZhiboActivity$ResponseCallback(final ZhiboActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(final Object[] results) {
    try {
      new ZhiboActivity$ResponseCallback$ParseTask(this, activity, results).execute();
    } catch (final Exception _error) {
    }
  }

  @Override
  public final void onError() {
    DialogUtils.loadingDialog.dismiss();
  }
}
