/*
 * Removes the app's database file by name, rather than emptying tables.
 */
package ar.com.lorvabex.xbox.utilities

import android.content.Context

internal fun deleteAppDatabase(context: Context) {
  context.deleteDatabase("database-playstation")
}
