/*
 * Tests feed text through a transformer with the test itself as listener, which records each
 * record's toString or the rejected line prefixed by "? " in seen and returns more to continue or
 * stop.
 */
package org.alnorex.fft;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;

public class TransformerTest implements RecordListener {
    @FlatFileFormat(separator = ';', columns = {"id", "size", "name"})
    public static class Row {
        int id;
        private long size;
        String name;

        public String toString() {
            return id + "/" + size + "/" + name;
        }
    }

    @FlatFileFormat(columnSeparator = Transformer.ColumnSeparator.FIXLENGTH, lengths = {3, 5}, columns = {"id", "name"})
    public static class Fixed {
        int id;
        String name;
    }

    final List<String> seen = new ArrayList<>();
    /**
     * Set false to make every callback stop the parse.
     */
    boolean more = true;

    public boolean foundRecord(Object record) {
        seen.add(record.toString());
        return more;
    }

    public boolean unresolvableRecord(String line) {
        seen.add("? " + line);
        return more;
    }

    @Test
    public void streamHandsRecordsAndUnresolvableLinesInOrder() {
        // Line two fails parsing "x" as a long, and line three keeps its empty name.
        String text = "1;20000000000;a b\n2;x;c\n3;4;\n";
        TransformerFactory.getTransformer(Row.class).parseFlatFile(new ByteArrayInputStream(text.getBytes()), this);
        assertEquals(Arrays.asList("1/20000000000/a b", "? 2;x;c", "3/4/"), seen);
    }

    @Test
    public void fileStopsAtFirstFalse() throws IOException {
        File file = File.createTempFile("fft", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "1;2;a\n3;4;b\n".getBytes());
        // Only the first line is delivered because its callback returns false.
        more = false;
        TransformerFactory.getTransformer(Row.class).parseFlatFile(file, this);
        assertEquals(Arrays.asList("1/2/a"), seen);
    }

    @Test
    public void fixLengthTrimsPaddingAndRejectsShortLine() {
        Transformer transformer = TransformerFactory.getTransformer(Fixed.class);
        // Eight chars match the widths 3 and 5.
        Fixed fixed = (Fixed) transformer.loadRecord(" 42ab   ");
        assertEquals(42, fixed.id);
        assertEquals("ab", fixed.name);
        // Five chars differ from the sum 8, so there are no tokens and the result is null.
        assertNull(transformer.loadRecord(" 42ab"));
    }
}
