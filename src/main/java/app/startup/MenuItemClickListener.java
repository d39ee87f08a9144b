/*
 * Routes a click on a view to the activity's onMenuItemClick, passing the menu item captured when
 * the listener was built and ignoring the view.
 */
package app.startup;

import android.view.MenuItem;
import android.view.View;

import com.obrorex.indianvpn.activities.MainActivity;

public final class MenuItemClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final MenuItem item;

	@Override
	public final void onClick(View view) {
		MainActivity mainActivity = this.activity;
		MenuItem menuItem = this.item;
		// The item is fixed per instance, so each entry needs its own listener.
		mainActivity.onMenuItemClick(menuItem);
	}

	public MenuItemClickListener(MainActivity mainActivity, MenuItem menuItem) {
		this.activity = mainActivity;
		this.item = menuItem;
	}
}
