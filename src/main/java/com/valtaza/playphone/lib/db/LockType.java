/*
 * Kinds of lock a task can be, stored by name in the lock_type column.
 */
package com.valtaza.playphone.lib.db;

public enum LockType {
    SIMPLE
}
