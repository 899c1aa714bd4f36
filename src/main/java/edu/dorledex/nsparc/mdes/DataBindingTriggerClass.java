package edu.dorledex.nsparc.mdes;

/**
 * Intentionally empty.
 */

public class DataBindingTriggerClass {
}
