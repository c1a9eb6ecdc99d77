/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cyneno.fire.order;

class OrderPlaceholder {
}
