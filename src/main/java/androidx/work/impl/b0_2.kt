@file:JvmName("b0_2")

package androidx.work.impl

import d1.j_2

private val a: String = j_2.i("WrkDbPathHelper")

/**
 * Suffixes of SQLite side files that sit beside the main database file.
 */
private val b: Array<String> = arrayOf("-journal", "-shm", "-wal")

/**
 * Returns database files suffixes [ "-journal", "-shm", "-wal" ].
 */
fun a(): Array<String> = b

fun b(): String = a
