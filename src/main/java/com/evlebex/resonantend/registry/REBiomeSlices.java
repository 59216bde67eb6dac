/*
 * Declares an empty class with no fields or methods.
 */
package com.evlebex.resonantend.registry;

public class REBiomeSlices {
}
