/*
 * Builds the open helper from a configuration, passing its context, name, callback and no-backup
 * flag unchanged.
 */
package sqlite;

import db.OpenHelper;

public final class ConfigFactory implements OpenHelper.Factory {
	@Override
	public final OpenHelper create(OpenHelper.Configuration configuration) {
		return new SqliteOpenHelperWrapper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
	}
}
