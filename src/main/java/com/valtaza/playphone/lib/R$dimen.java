/*
 * Declares an empty final class with no fields or methods.
 */
package com.valtaza.playphone.lib;

public final class R$dimen {}
