/*
 * Checks under Robolectric that a DialogDismissListener closes a shown AlertDialog when a view
 * that uses it as its click listener is clicked. The listener is built with null as its first
 * argument.
 */
package com.quatetor;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogDismissListenerTest {

	@Test
	public void clickDismissesTheDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("?").show();
		View view = new View(activity);
		view.setOnClickListener(new DialogDismissListener(null, dialog));
		view.performClick();
		assertFalse(dialog.isShowing());
	}
}
