/*
 * Splits one line into string tokens up front and hands them out in order, parsing numbers on
 * request; an empty token list makes every read throw NoSuchElementException.
 */
package org.alnorex.fft.impl;

import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import org.alnorex.fft.FlatFileFormat;
import org.alnorex.fft.Transformer;

/**
 * Cuts a line at each separator char, or by the widths; a line of another width has no tokens.
 */
class LineTokenIterator implements TokenIterator {
    private final Iterator<String> tokens;

    LineTokenIterator(String line, FlatFileFormat format) {
        List<String> list = new ArrayList<>();
        if (format.columnSeparator() == Transformer.ColumnSeparator.CHARACTER) {
            // The -1 limit keeps trailing empty tokens, so "3;4;" yields three, and quoting makes
            // the separator char literal.
            Collections.addAll(list, line.split(Pattern.quote(String.valueOf(format.separator())), -1));
        } else if (line.length() == IntStream.of(format.lengths()).sum()) {
            int start = 0;
            for (int length : format.lengths()) {
                // start advances by each width and trim strips padding: " 42ab   " with widths 3
                // and 5 gives "42" and "ab".
                list.add(line.substring(start, start += length).trim());
            }
        }
        tokens = list.iterator();
    }

    public boolean hasNext() {
        return tokens.hasNext();
    }

    public String next() {
        return tokens.next();
    }

    public int getInt() {
        return Integer.parseInt(next());
    }

    public long getLong() {
        return Long.parseLong(next());
    }

    public String getString() {
        return next();
    }
}
