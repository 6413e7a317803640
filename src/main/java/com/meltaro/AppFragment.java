package com.meltaro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.meltaro.utility.L;

/**
 * Base of the app's screens: navigation between them and the dialogs, toasts and logs they share.
 */
public abstract class AppFragment extends Fragment {
	private ProgressDialog progressDialog;

	/**
	 * Goes to the destination that shows the fragment's class, with the fragment's arguments. When
	 * that destination is already on the back stack, it is popped first, so Back does not loop.
	 */
	protected void showFragment(Fragment fragment) {
		NavController navController = NavHostFragment.findNavController(this);
		for (NavDestination destination : navController.getGraph()) {
			if (destination instanceof FragmentNavigator.Destination
					&& ((FragmentNavigator.Destination) destination).getClassName().equals(fragment.getClass().getName())) {
				navController.navigate(destination.getId(), fragment.getArguments(),
						new NavOptions.Builder().setPopUpTo(destination.getId(), true).build());
				return;
			}
		}
	}

	protected void goBack() {
		NavController navController = NavHostFragment.findNavController(this);
		if (navController.getPreviousBackStackEntry() == null || !navController.popBackStack()) {
			getActivity().finish();
		}
	}

	protected void showHelp() {
		new HelpFragment().show(getParentFragmentManager(), "help");
	}

	protected void alert(int messageId) {
		new AlertDialog.Builder(getActivity()).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
	}

	protected void toast(int messageId) {
		Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
	}

	protected void toast(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	protected void debug(String message) {
		L.debug(message);
	}

	protected void showLoading(String message) {
		progressDialog = ProgressDialog.show(getActivity(), null, message, true);
	}

	protected void hideLoading() {
		progressDialog.dismiss();
	}

	/**
	 * Closes the options menu if it is open.
	 */
	protected void disableMenu() {
		getActivity().closeOptionsMenu();
	}
}
