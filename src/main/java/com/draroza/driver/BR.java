/*
 * Declares one binding-variable id, _all, whose value is zero.
 */
package com.draroza.driver;

@SuppressWarnings("ALL")
public class BR {
    public static final int _all = 0;
}
