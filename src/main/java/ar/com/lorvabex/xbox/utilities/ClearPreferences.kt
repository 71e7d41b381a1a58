/*
 * Wipes the helper's stored preferences, apart from any database tables.
 */
package ar.com.lorvabex.xbox.utilities

internal fun clearPreferences(dbHelper: DBHelper) {
  dbHelper.preferencesHelper.clear()
}
