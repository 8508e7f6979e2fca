/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.draroza.driver;

public class DataBindingTriggerClass {
}
