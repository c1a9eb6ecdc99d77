/*
 * Declares a package-private class with no fields or methods.
 */
package com.cyneno.fire.main.filter;

class FilterEmpty {
}
