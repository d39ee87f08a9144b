/*
 * Forwards Program binding calls to an Android SQLiteProgram and holds no state but that program;
 * indices are 1-based, as in SQLite, so the first placeholder is index 1.
 */
package sqlite;

import db.Program;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements Program {
	@Override
	public final void bindBlob(int index, byte[] value) {
		this.program.bindBlob(index, value);
	}

	@Override
	public final void close() {
		this.program.close();
	}

	@Override
	public final void bindNull(int index) {
		this.program.bindNull(index);
	}

	@Override
	public final void bindLong(int index, long value) {
		this.program.bindLong(index, value);
	}

	@Override
	public final void bindDouble(int index, double value) {
		this.program.bindDouble(index, value);
	}

	@Override
	public final void bindString(int index, String value) {
		// SQLiteProgram rejects a null string with IllegalArgumentException, so nulls go through
		// bindNull.
		this.program.bindString(index, value);
	}

	public SqliteProgramWrapper(SQLiteProgram program) {
		this.program = program;
	}

	public final SQLiteProgram program;
}
