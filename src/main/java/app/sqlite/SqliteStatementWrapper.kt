/*
 * Adapts an Android SQLiteStatement to SqlStatement, passing update/delete and insert execution
 * straight through to it.
 */
package app.sqlite

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(delegate: SQLiteStatement) :
  SqliteStatementBase(delegate), SqlStatement {

  /**
   * Keeps a typed reference to the same statement given to the base class, so both execute calls
   * reach it directly.
   */
  private val statement: SQLiteStatement = delegate

  override fun executeUpdateDelete(): Int {
    return statement.executeUpdateDelete()
  }

  override fun executeInsert(): Long {
    return statement.executeInsert()
  }
}
