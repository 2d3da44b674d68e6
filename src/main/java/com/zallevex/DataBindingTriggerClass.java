/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.zallevex;

public class DataBindingTriggerClass {
}
