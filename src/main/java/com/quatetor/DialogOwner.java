/*
 * Declares an empty package-private interface with no methods for implementers to supply.
 */
package com.quatetor;

interface DialogOwner {
}
