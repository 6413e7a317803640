package com.meltaro.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for one value: shows the message and a text field at once; OK hands the text to
 * okClickListener, Cancel closes.
 */
public abstract class AppAlert {

	public AppAlert(Activity activity, String message, String inputType) {
		final EditText txtValue = new EditText(activity);
		if (inputType.equals("Numeric")) {
			txtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setView(txtValue)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						okClickListener(txtValue.getText().toString());
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	public abstract void okClickListener(String strValue);
}
