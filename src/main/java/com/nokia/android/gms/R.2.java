/*
 * R itself declares no members; the R$-named tables are separate top-level classes, not nested
 * inside it.
 */
package com.nokia.android.gms;

public final class R {}
