@file:JvmName("b0_2")

package androidx.work.impl

import androidx.work.Logger

private val a: String = Logger.tagWithPrefix("WrkDbPathHelper")

/**
 * Suffixes of SQLite side files that sit beside the main database file.
 */
private val b: Array<String> = arrayOf("-journal", "-shm", "-wal")

/**
 * Returns database files suffixes [ "-journal", "-shm", "-wal" ].
 */
fun a(): Array<String> = b

fun b(): String = a
