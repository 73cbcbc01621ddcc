/*
 * Click listener that closes the AlertDialog it was constructed with whenever the clicked view
 * fires.
 */
package com.quatetor;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final DialogOwner owner;
	final AlertDialog dialog;

	DialogDismissListener(DialogOwner owner, AlertDialog alertDialog) {
		this.owner = owner;
		this.dialog = alertDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
