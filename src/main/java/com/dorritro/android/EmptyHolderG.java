/*
 * Final class with no members, holding no state or behavior.
 */
package com.dorritro.android;

public final class EmptyHolderG {
}
