/*
 * Forwards a view click to the activity's onMenuItemClick with the menu item stored at
 * construction; the clicked view itself is never looked at.
 */
package app.startup;

import android.view.MenuItem;
import android.view.View;

import com.obrorex.indianvpn.activities.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final MenuItem item;

	@Override
	public final void onClick(View view) {
		MainActivity mainActivity = this.activity;
		MenuItem menuItem = this.item;
		// Every click passes the same item, so one listener is needed per menu item.
		mainActivity.onMenuItemClick(menuItem);
	}

	public MainMenuClickListener(MainActivity mainActivity, MenuItem menuItem) {
		this.activity = mainActivity;
		this.item = menuItem;
	}
}
