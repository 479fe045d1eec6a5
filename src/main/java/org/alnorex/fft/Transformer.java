package org.alnorex.fft;

import java.io.File;
import java.io.InputStream;

/**
 * Turns flat file lines into beans. Both parseFlatFile overloads report results through the
 * listener and return nothing. loadRecord handles a single line without a listener.
 */
public interface Transformer {
    /**
     * <p>Parse the inputStream, producing objects with the supplied <code>RecordListener</code>.
     * For each line in the input, the Transformer will create an object and call the listener
     * to handle it.</p>
     * <p>Line by line processing eliminates the need to hold the whole flat file in memory,
     * and opens up for parallelism of things like preparing future records and persisting past one.</p>
     *
     * @param inputStream flat file to parse
     * @param listener to handle lines from the file, and errors which arise.
     */
    void parseFlatFile(InputStream inputStream, RecordListener listener);

    /**
     * <p>Parse the flatfile, producing objects with the supplied <code>RecordListener</code>.
     * For each line in the flatfile, the Transformer will create an object and call the listener
     * to handle it.</p>
     * <p>Line by line processing eliminates the need to hold the whole flat file in memory,
     * and opens up for parallelism of things like preparing future records and persisting past one.</p>
     *
     * @param flatFile to parse
     * @param listener to handle lines from the file, and errors which arise.
     */
    void parseFlatFile(File flatFile, RecordListener listener);

    /**
     * <p>Loads a line from the flat file, and returns a bean shaped by the format
     * with the fields in the given line populated.</p>
     *
     * @param line a string from a flatfile.
     * @return the bean for the line, or null when the line cannot be resolved
     */
    Object loadRecord(String line);

    /**
     * How the columns in a line are delimited: by a separator character, or by fixed widths.
     */
    public static enum ColumnSeparator {
        CHARACTER, FIXLENGTH;
    }
}
