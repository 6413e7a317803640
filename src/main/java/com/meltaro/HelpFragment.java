/*
 * Shows help text in a dialog titled with the app name, with two close controls that both dismiss
 * it.
 */
package com.meltaro;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class HelpFragment extends DialogFragment {
	View rootView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_help, container, false);
		getDialog().setTitle(R.string.app_name);
		// The help string resource is a format pattern; the app name fills its placeholder, and
		// Html.fromHtml renders its markup in the label.
		String infoStrWithAppName = String.format(getString(R.string.help), "Door Hanging Toran Idea");
		((TextView)rootView.findViewById(R.id.lblHelpContent)).setText(Html.fromHtml(infoStrWithAppName));
		// The button and the image each dismiss the dialog the same way.
		rootView.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener(){	
			@Override
			public void onClick(View v) {
				HelpFragment.this.dismiss();
			}
		});
		rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener(){	
			@Override
			public void onClick(View v) {
				HelpFragment.this.dismiss();
			}
		});
		return rootView;
	}
}
