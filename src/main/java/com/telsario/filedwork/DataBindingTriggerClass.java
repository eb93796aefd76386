/*
 * Declares an empty public class with no fields or methods.
 */
package com.telsario.filedwork;

public class DataBindingTriggerClass {
}
