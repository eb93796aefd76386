/*
 * Holds integer ids 0 to 2 for the binding variable names.
 */
package com.telsario.filedwork;

public class BR {
    public static final int _all = 0;

    public static final int consignee = 1;

    public static final int viewModel = 2;
}
