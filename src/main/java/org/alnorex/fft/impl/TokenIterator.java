/*
 * Package-private iterator over String tokens, adding typed getters that return int, long or
 * String values.
 */
package org.alnorex.fft.impl;

import java.util.Iterator;

interface TokenIterator extends Iterator<String> {
    int getInt();
    long getLong();
    String getString();
}
